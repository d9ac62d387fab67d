package app.payment;

import B6.u0_2;

import S.D1_2;
import S.d4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 with three bodies chosen by variant; the shared constants below cover each of
 * them.
 */
public final class VoucherScreenLambda implements Function2 {
    public static final VoucherScreenLambda VOUCHER_HINT = new VoucherScreenLambda(0);
    public static final VoucherScreenLambda EMPTY = new VoucherScreenLambda(1);
    public static final VoucherScreenLambda ICON = new VoucherScreenLambda(2);
    /**
     * Only 0 and 1 have their own branch. Any other value falls through to the icon body.
     */
    public final int variant;

    public VoucherScreenLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    Z.q_2 composer = (Z.q_2) composerObject;
                    // When the low two bits of the changed argument equal 2 and composer.B() is
                    // true, composer.P() runs instead of drawing the hint.
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        d4_2.b("Ingrese el n\u00famero de voucher", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.a;
                }
            case 1:
                {
                    Z.q_2 composer = (Z.q_2) composerObject;
                    // Variant 1 draws nothing either way. It only performs the same B()/P() check.
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    }
                    return Unit.a;
                }
            default:
                {
                    Z.q_2 composer = (Z.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // The icon gets 18 through c_2.j on l0.m_2.r. The trailing 432 and 8 are
                        // passed unchanged.
                        D1_2.b(u0_2.b0(), null, androidx.compose.foundation.layout.c_2.j(l0.m_2.r, 18), 0L, composer,
                                432, 8);
                    }
                    return Unit.a;
                }
        }
    }
}
