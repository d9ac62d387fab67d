/*
 * Sets a selection handle's semantics each time the block runs. It reads the current packed
 * position from the provider and derives visibility from it. It then stores a SelectionHandleInfo,
 * built by handleInfo, under foundation's handle-info key.
 */
package selection;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics of a selection handle: which handle it is, where it points, which side it hangs from and
 * whether it is shown (foundation's SelectionHandleInfo, which Java may name).
 */
public final class HandleSemantics implements Function1<SemanticsPropertyReceiver, Unit> {
    private final HandlePositionProvider positionProvider;
    private final boolean isStartHandle;
    private final boolean isLeft;

    public HandleSemantics(HandlePositionProvider positionProvider, boolean isStartHandle, boolean isLeft) {
        this.positionProvider = positionProvider;
        this.isStartHandle = isStartHandle;
        this.isLeft = isLeft;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        long position = positionProvider.provide();
        // The high 32 bits of a packed Offset hold x as float bits. Offset.Unspecified keeps NaN
        // there, so a handle with no place reads as hidden, while any real x, even 0f, reads as
        // visible.
        boolean visible = !Float.isNaN(Float.intBitsToFloat((int) (position >> 32)));
        // Start or end comes from isStartHandle, and the anchor side from isLeft. The packed
        // position is passed on whole; handleInfo unpacks it.
        receiver.set(SelectionHandlesKt.getSelectionHandleInfoKey(), SelectionHandlePartsKt.handleInfo(
                isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd, position,
                isLeft ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right, visible));
        return Unit.INSTANCE;
    }
}
