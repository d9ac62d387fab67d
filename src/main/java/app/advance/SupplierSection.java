/*
 * Builds the supplier-advance screen in two layers chosen by kind. The default kind wraps a new
 * kind-0 instance, with the same supplier and SupplierAdvanceFragment, in a composable lambda and
 * hands it to ReceiptHelper.ThemedContainer. Kind 0 then remembers a back callback tied to the
 * fragment and calls PricingComposables.SupplierAdvanceScreen with the supplier and that callback.
 */
package app.advance;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import app.binding.adapters.ReceiptHelper;
import app.callbacks.DispatchFunction2;
import app.maps.PricingComposables;

import com.dorsaren.makipos.data.model.Supplier;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SupplierSection implements Function2 {

    /**
     * A value of 0 draws the screen itself; any other value draws the themed wrapper around a
     * kind-0 instance.
     */
    public final int kind;
    public final Supplier supplier;
    /**
     * Captured by the remembered DispatchFunction2 in kind 0 and compared by instance to decide
     * when that callback is rebuilt.
     */
    public final SupplierAdvanceFragment formState;

    public SupplierSection(Supplier supplier, SupplierAdvanceFragment formState, int kind) {
        this.kind = kind;
        this.supplier = supplier;
        this.formState = formState;
    }
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        switch (kind) {
            case 0:
                if ((flags & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else {
                    // composer.V here is paired with composer.endReplaceGroup() below. Any code added
                    // between them falls inside that pair.
                    composer.startReplaceGroup(1020152009);
                    SupplierAdvanceFragment state = this.formState;
                    // changedInstance compares the fragment against the one seen on the previous
                    // pass. Passing a different fragment object therefore forces a new callback
                    // below.
                    boolean rememberChanged = composer.changedInstance(state);
                    Object value = composer.rememberedValue();
                    // The DispatchFunction2 is rebuilt only when composer.changedInstance(state) is true or the
                    // stored value is Composer.Companion.getEmpty(). Otherwise the value from composer.rememberedValue() is reused as
                    // onBack.
                    if (rememberChanged || value == Composer.Companion.getEmpty()) {
                        // The dispatcher is cast to Function0 a few lines down, so it must
                        // implement that interface or the cast throws ClassCastException.
                        value = new DispatchFunction2(state, 25);
                        composer.updateRememberedValue(value);
                    }
                    Function0 onBack = (Function0) value;
                    composer.endReplaceGroup();
                    // The supplier goes in as passed to the constructor; only the callback comes
                    // from the remembered slot.
                    PricingComposables.SupplierAdvanceScreen(supplier, onBack, composer, 0);
                }
                break;
            default:
                // composableLambda keeps one wrapper per key in the composition and updates its
                // body on each pass. The freshly created kind-0 instance therefore replaces the
                // previous one without changing the wrapper's identity.
                if ((flags & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else ReceiptHelper.ThemedContainer(
                        (Function2) ComposableLambdaKt.composableLambda(composer, -1789362169, true, new SupplierSection(supplier, formState, 0)),
                        composer, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
