package app.returns2;

import S.D1_2;
import S.d4_2;

import Z.q_2;

import app.maps.PricingComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each instance draws one fixed piece of the return dialog, chosen by kind; the shared static
 * instances are the only ones created here, with kinds 0 to 4.
 */
public final class ReturnDialogLambda implements Function2 {
    public static final ReturnDialogLambda confirmReturn = new ReturnDialogLambda(0);
    public static final ReturnDialogLambda returnTitle = new ReturnDialogLambda(1);
    public static final ReturnDialogLambda reasonLabel = new ReturnDialogLambda(2);
    public static final ReturnDialogLambda emptyText = new ReturnDialogLambda(3);
    public static final ReturnDialogLambda emptyLabel = new ReturnDialogLambda(4);
    /**
     * Kinds 1 and 4 run the same code, and any kind other than 0 to 3 falls into the default
     * branch.
     */
    public final int kind;

    public ReturnDialogLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch skips when nothing changed and the composer allows skipping.
        switch (this.kind) {
            case 0:
                q_2 composerImpl = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    d4_2.b("Confirmar devolución", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                q_2 composerImpl2 = (q_2) obj;
                // Only the low two bits of the second argument are tested; the value 2 is the only
                // one that allows the skip.
                int changed = ((Number) obj2).intValue() & 3;
                Unit unit = Unit.INSTANCE;
                if (changed == 2 && composerImpl2.B()) {
                    composerImpl2.P();
                    return unit;
                }
                // The back icon is passed an empty description string.
                D1_2.b(PricingComposables.arrowBackIcon(), "", null, 0L, composerImpl2, 48, 12);
                return unit;
            case 2:
                q_2 composerImpl3 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl3.B()) {
                    composerImpl3.P();
                } else {
                    d4_2.b("Motivo de la devolución", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                q_2 composerImpl4 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl4.B()) {
                    composerImpl4.P();
                } else {
                    // This branch passes an empty text, so it draws no visible characters.
                    d4_2.b("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            // Reached by kind 4 and by any kind value not listed above.
            default:
                q_2 composerImpl5 = (q_2) obj;
                int changed2 = ((Number) obj2).intValue() & 3;
                Unit unit2 = Unit.INSTANCE;
                if (changed2 == 2 && composerImpl5.B()) {
                    composerImpl5.P();
                    return unit2;
                }
                D1_2.b(PricingComposables.arrowBackIcon(), "", null, 0L, composerImpl5, 48, 12);
                return unit2;
        }
    }
}
