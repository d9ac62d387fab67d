/*
 * Two composable bodies share one Function2, picked by switching_field. Case 0 (SCREEN_CONTENT)
 * draws the keyboard-arrow-right vector icon. Any other value (ICON_CONTENT uses 1) draws the
 * ic_navbar_back drawable in a modifier that is sized 42 and padded. Each call takes the Composer
 * and an int of change flags, tints the icon with the content color read from ColorSchemeLocal,
 * passes an empty content description and returns Unit.
 */
package app.conversion;

import com.dorsaren.makipos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.material.ColorSchemeLocal;
import app.compose.material.Icon;
import app.ui.products.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.ui.screens.SalesScreens;
import androidx.compose.ui.Modifier;

public final class PreviewContentLambda implements Function2 {
    public static final PreviewContentLambda ICON_CONTENT = new PreviewContentLambda(1);
    public static final PreviewContentLambda SCREEN_CONTENT = new PreviewContentLambda(0);
    // Selects which composable body this instance runs
    public final int switching_field;

    public PreviewContentLambda(int classId) {
        this.switching_field = classId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) p1;
                // Skips only when nothing changed and the composer allows skipping
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Icon.imageVectorIcon(SalesScreens.keyboardArrowRight(), "", null, composer.consume(ColorSchemeLocal.key).getContentColor(), composer, 48, 4);
                } else {
                    // Calling skipToGroupEnd keeps the composer's group structure intact when the
                    // icon is not emitted again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                // This uses the same skip rule as case 0. The group is jumped over only when the
                // flags' low two bits equal 2 and the composer allows skipping; otherwise the icon
                // is drawn.
                if ((((Number) p2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Icon.painterIcon(ComposeUtils.vectorResourcePainter(R.drawable.ic_navbar_back, composer2, 6), "",
                            modifiers.Paddings.padding(modifiers.Sizes.size(Modifier.Companion, 42), 5, 0.0f, 0.0f, 0.0f, 14),
                            composer2.consume(ColorSchemeLocal.key).getContentColor(), composer2, 432, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
