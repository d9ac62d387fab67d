/*
 * Three shared composable lambdas chosen by variant. Variant 0 shows the voucher-number prompt
 * text, 1 draws nothing, and any other value draws a close icon of size 18. Each variant first
 * checks the same skip condition on the change flag and calls skipToGroupEnd when it holds.
 * ScreenComposables wraps the three constants below.
 */
package app.payment;

import androidx.compose.ui.Modifier;

import app.compose.material.Icon;

import app.compose.material.Text;

import androidx.compose.runtime.Composer;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import modifiers.Sizes;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VoucherScreenLambda implements Function2 {
    /**
     * Apart from variant these objects hold no state, so one instance of each can be shared by
     * every composition.
     */
    public static final VoucherScreenLambda VOUCHER_HINT = new VoucherScreenLambda(0);
    public static final VoucherScreenLambda EMPTY = new VoucherScreenLambda(1);
    public static final VoucherScreenLambda ICON = new VoucherScreenLambda(2);
    public final int variant;

    public VoucherScreenLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // When the low two bits of the changed argument equal 2 and composer.getSkipping() is
                    // true, composer.skipToGroupEnd() runs instead of drawing the hint.
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The prompt is a fixed Spanish literal with no resource lookup, so
                        // changing the wording means editing this string. The trailing 6, 0 and
                        // 131070 are passed unchanged.
                        Text.show("Ingrese el n\u00famero de voucher", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            // Variant 1 draws nothing on either path; the check only lets the composer skip the
            // empty group.
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Every variant other than 0 and 1 lands here, not just 2, so a new variant needs its
            // own case above this one.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The icon gets size 18 on Modifier.Companion. The trailing 432 and 8 are
                        // passed unchanged.
                        Icon.fromVector(CloseKt.getClose(Icons.Filled.INSTANCE), null, Sizes.size(Modifier.Companion, 18), 0L, composer,
                                432, 8);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
