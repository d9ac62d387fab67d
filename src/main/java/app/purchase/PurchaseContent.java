/*
 * Builds the Compose content of PurchaseFragment. The default kind wraps a kind-0 instance for the
 * same fragment in ReceiptHelper.ThemedContainer, and kind 0 draws PurchaseScreen. Kind 0 reads
 * the view model from the fragment's viewModelHolder on every composition. It passes two
 * callbacks, PurchaseDialogActions kind 1 to open the supplier list and kind 2 to pop the back
 * stack, each cached in a remembered slot keyed on the fragment.
 */
package app.purchase;

import app.binding.adapters.ReceiptHelper;

import lambdas.ComposableLambdas;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PurchaseContent implements Function2 {
    public final int kind;
    public final PurchaseFragment fragment;

    public PurchaseContent(PurchaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) rawComposer;
                    // When the low two bits equal 2 and the composer allows skipping, the previous
                    // output is kept.
                    if ((((Number) rawChanged).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        PurchaseFragment fragment = this.fragment;
                        PurchaseViewModel value = fragment.viewModelHolder.getValue();
                        composer.startReplaceGroup(1716338412);
                        // changed compares with equals, so the callback is rebuilt on the first
                        // composition or when an unequal fragment arrives.
                        boolean changed = composer.changed(fragment);
                        Object remembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || remembered == empty) {
                            remembered = new PurchaseDialogActions(fragment, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onOpenSuppliers = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The back callback has its own group whose slot follows the supplier
                        // callback's, so the two remember steps must keep this order.
                        composer.startReplaceGroup(1716342625);
                        boolean changedAgain = composer.changed(fragment);
                        Object rememberedBack = composer.rememberedValue();
                        if (changedAgain || rememberedBack == empty) {
                            rememberedBack = new PurchaseDialogActions(fragment, 2);
                            composer.updateRememberedValue(rememberedBack);
                        }
                        Function0 onBack = (Function0) rememberedBack;
                        composer.endReplaceGroup();
                        PurchaseScreens.PurchaseScreen(value, onOpenSuppliers, onBack, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) rawComposer;
                    if ((((Number) rawChanged).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Wraps a new kind-0 instance for the same fragment as the themed
                        // container's content.
                        ReceiptHelper.ThemedContainer((Function2) ComposableLambdas.rememberComposableLambda(-1436870553, new PurchaseContent(this.fragment, 0), composer), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
