/*
 * Renders the supplier screen of a SupplierPromoFragment in Compose, optionally inside a themed
 * container. With id 1, invoke wraps a new id 0 instance as a composable lambda and passes it to
 * ReceiptHelper.ThemedContainer. With id 0, it reads the current value of the fragment's
 * stateFlow, remembers two SupplierSuccessCallback instances, and passes them with the stored
 * changed value to SupplierFormContent.supplierScreen. The same fragment reference reaches the
 * wrapper, the inner content and both callbacks.
 */
package app.ui.supplier;

import app.binding.adapters.ReceiptHelper;
import androidx.compose.runtime.Composer;
import lambdas.ComposableLambdas;
import app.supplier.DocumentLookupViewModel;
import app.supplier.SupplierFormContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SupplierPanelLambda implements Function2 {
    public final int id;
    public final SupplierPromoFragment state;
    public final int changed;

    public SupplierPanelLambda(SupplierPromoFragment state, int changed, int i) {
        this.id = i;
        this.state = state;
        this.changed = changed;
    }

    private Object supplierScreen(Composer composer, int flags) {
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SupplierPromoFragment state = this.state;
            DocumentLookupViewModel value = state.stateFlow.getValue();
            // Each callback is remembered and only rebuilt when the fragment instance changes.
            composer.startReplaceGroup(132101497);
            boolean stateChanged = composer.changedInstance(state);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel means this slot was never filled, as on the first composition, so
            // a callback is created then even if the fragment is unchanged.
            if (stateChanged || remembered == empty) {
                remembered = new SupplierSuccessCallback(state, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onSuccess = (Function0) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(132107143);
            boolean stateChangedAgain = composer.changedInstance(state);
            Object rememberedBack = composer.rememberedValue();
            if (stateChangedAgain || rememberedBack == empty) {
                rememberedBack = new SupplierSuccessCallback(state, 1);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            composer.endReplaceGroup();
            SupplierFormContent.supplierScreen(value, onSuccess, onBack, this.changed, composer, 0);
        }
        return Unit.INSTANCE;
    }

    private Object themedScreen(Composer composer, int flags) {
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The nested id 0 instance gets the same fragment and changed value, so the container
            // draws the supplier screen itself.
            ReceiptHelper.ThemedContainer((Function2) ComposableLambdas.composableLambda(353800135, new SupplierPanelLambda(this.state, this.changed, 0), composer), composer, 6);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0:
                return supplierScreen((Composer) p1, ((Number) p2).intValue());
            default:
                return themedScreen((Composer) p1, ((Number) p2).intValue());
        }
    }
}
