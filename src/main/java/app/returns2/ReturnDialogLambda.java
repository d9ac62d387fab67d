/*
 * Provides five stateless composable bodies for the return screens, each a shared static instance
 * whose kind picks the branch of invoke. invoke receives a Composer and the changed flags as a
 * Number. Kinds 0, 2 and 3 draw a text with Text.show, while kind 1 and every other kind draw the
 * arrow-back icon from PricingComposables. ReturnLambdas and ReturnFieldLambdas wrap these
 * instances in ComposableLambdaImpl.
 */
package app.returns2;

import app.compose.material.Icon;

import app.compose.material.Text;


import androidx.compose.runtime.Composer;

import app.maps.PricingComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReturnDialogLambda implements Function2 {
    /**
     * What gets drawn follows the kind, not the field name: returnTitle (kind 1) and emptyLabel
     * (kind 4) both draw the icon.
     */
    public static final ReturnDialogLambda confirmReturn = new ReturnDialogLambda(0);
    public static final ReturnDialogLambda returnTitle = new ReturnDialogLambda(1);
    public static final ReturnDialogLambda reasonLabel = new ReturnDialogLambda(2);
    public static final ReturnDialogLambda emptyText = new ReturnDialogLambda(3);
    public static final ReturnDialogLambda emptyLabel = new ReturnDialogLambda(4);
    /**
     * Only 0 to 3 have their own branch; 4 and any other value run the default branch.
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
                Composer composerImpl = (Composer) obj;
                // Example: flags 6 give 6 & 3 = 2, so the group is skipped if the composer allows
                // it, while flags 3 give 3 and the text is drawn again.
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Text.show("Confirmar devolución", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composerImpl2 = (Composer) obj;
                // Kind 1 and the default branch keep Unit in a local and return early after
                // skipping, which has the same outcome as the if/else form of the text branches.
                int changed = ((Number) obj2).intValue() & 3;
                Unit unit = Unit.INSTANCE;
                if (changed == 2 && composerImpl2.getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                    return unit;
                }
                Icon.fromVector(PricingComposables.arrowBackIcon(), "", null, 0L, composerImpl2, 48, 12);
                return unit;
            case 2:
                Composer composerImpl3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl3.getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    Text.show("Motivo de la devolución", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composerImpl4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl4.getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    Text.show("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer composerImpl5 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue() & 3;
                Unit unit2 = Unit.INSTANCE;
                if (changed2 == 2 && composerImpl5.getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                    return unit2;
                }
                Icon.fromVector(PricingComposables.arrowBackIcon(), "", null, 0L, composerImpl5, 48, 12);
                return unit2;
        }
    }
}
