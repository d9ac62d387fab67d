/*
 * Provides four small composable contents as one Function2; its shared instances differ only by
 * switchIndex. Mode 0 shows the text "Productos varios", modes 1 and 2 show icons from two painter
 * resources tinted with the primary color, and mode 3 shows the text "0.00". invoke receives a
 * Composer and the changed flags as plain Objects and casts them.
 */
package app.ui.express;

import app.compose.material.IconCalls;
import app.compose.material.TextCalls;



import androidx.compose.runtime.Composer;

import app.ui.products.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductContentLambda implements Function2 {

    /**
     * Instances hold only switchIndex, so one shared instance per mode is enough.
     */
    public static final ProductContentLambda miscProductsLambda = new ProductContentLambda(0);
    public static final ProductContentLambda iconProductLambda = new ProductContentLambda(1);

    public static final ProductContentLambda iconBoxLambda = new ProductContentLambda(2);

    public static final ProductContentLambda zeroPriceLambda = new ProductContentLambda(3);

    public ProductContentLambda(int i) {
        this.switchIndex = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (switchIndex) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                // Content is emitted unless the low two bits of changedArg equal 2 and
                // composer.getSkipping() returns true; then only composer.skipToGroupEnd() runs.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextCalls.show("Productos varios", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The icon has an empty content description and takes its tint from
                    // ComposeUtils.primaryColor, which is read within the current composition.
                    IconCalls.fromPainter(ComposeUtils.painterResource(2131231109, composer, 6), "", null, ComposeUtils.primaryColor(composer, 0), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same as mode 1, apart from a different painter resource id.
                    IconCalls.fromPainter(ComposeUtils.painterResource(2131230925, composer, 6), "", null, ComposeUtils.primaryColor(composer, 0), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any index other than 0, 1 or 2 lands here; the constructor does not range-check its
            // value, so unknown indexes also show "0.00".
            default -> {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextCalls.show("0.00", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final int switchIndex;
}
