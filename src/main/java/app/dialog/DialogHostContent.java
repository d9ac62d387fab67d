/*
 * Supplies two composable bodies for a sheet fragment, chosen by kind. The default kind wraps a
 * fresh kind-0 instance through ComposableLambdas.rememberLambda and hands it to
 * ReceiptHelper.ThemedContainer, so kind 0 runs as that container's content. Kind 0 remembers a
 * function reference to the sheet's dismiss method and passes it to
 * OrderComposables.showFilterDialog as a no-argument callback. Both kinds skip their body when the
 * low two bits of the flags argument equal 2 and the composer reports that it may skip.
 */
package app.dialog;

import app.binding.adapters.ReceiptHelper;
import app.functions.FunctionReferenceAdapter;
import androidx.compose.runtime.Composer;
import app.ui.orderfilter.OrderComposables;
import lambdas.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class DialogHostContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 shows the filter dialog, and any other value wraps a kind-0
     * instance in the themed container.
     */
    public final int kind;
    public final ComposeSheetFragment sheet;

    public DialogHostContent(ComposeSheetFragment composeSheetFragment, int kind) {
        this.kind = kind;
        this.sheet = composeSheetFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Opens a replace group that must be closed by endReplaceGroup before
                        // showFilterDialog runs, so the remembered reference keeps its own slot.
                        composer.startReplaceGroup(137639252);
                        ComposeSheetFragment composeSheetFragment = this.sheet;
                        boolean changed = composer.changed(composeSheetFragment);
                        Object remembered = composer.rememberedValue();
                        // Remember the dismiss reference until the sheet changes
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            FunctionReferenceAdapter reference = new FunctionReferenceAdapter(0, composeSheetFragment,
                                    ComposeSheetFragment.class, "dismiss", "dismiss()V", 0, 3);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        // The cast holds because the only value this group ever stores is the
                        // reference created just above, which is also passed on as a Function0.
                        KFunction function = (KFunction) remembered;
                        composer.endReplaceGroup();
                        OrderComposables.showFilterDialog((Function0) function, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The sheet captured here is handed unchanged to the inner kind-0
                        // instance, so the dismiss reference targets the same fragment.
                        ReceiptHelper.ThemedContainer(
                                (Function2) ComposableLambdas.rememberLambda(-201038298, new DialogHostContent(this.sheet, 0),
                                        composer),
                                composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
