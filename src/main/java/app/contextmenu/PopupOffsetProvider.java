/*
 * Positions a popup at a fixed offset from its anchor's top-left corner. A helper adjusts each
 * axis against the popup and window sizes.
 */
package app.contextmenu;

import app.density.IntBounds;
import app.density.LayoutDirection;
import app.navigation2.ComposeUiHelpers;
import app.popup.PositionProvider;

public final class PopupOffsetProvider implements PositionProvider {
    public final long offset;

    public PopupOffsetProvider(long offset) {
        this.offset = offset;
    }

    @Override
    public final long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        // packed values carry x in the high 32 bits and y in the low 32 bits
        int x = android.support.v4.media.session.c_2.i(anchorBounds.left + (int) (this.offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr);
        // The vertical axis passes true unconditionally, while the horizontal axis passes whether
        // the layout is left-to-right. Only x therefore reacts to layout direction.
        int y = android.support.v4.media.session.c_2.i(anchorBounds.top + (int) (this.offset & 0xffffffffL), (int) (popupSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true);
        // The result is repacked in the same layout as the inputs, with x in the high half and y
        // in the low half.
        return ComposeUiHelpers.packIntPair(x, y);
    }
}
