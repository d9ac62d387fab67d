/*
 * Supplies the cash desk fragment's screen content as a two-argument Compose lambda, selected by
 * variant. Variant 0 draws CashBoxDetailScaffold with a back action that pops the parent fragment
 * manager's back stack. Any other variant wraps a new variant-0 instance in
 * ReceiptHelper.ThemedContainer, so the themed form is the entry point and the plain form is its
 * content.
 */
package app.navigation3;

import androidx.fragment.app.FragmentManager;

import app.actions2.ActionFunctionReference;
import app.binding.adapters.ReceiptHelper;
import app.cashbox.ui.CashBoxDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import lambdas.ComposableLambdas;

import androidx.compose.runtime.Composer;

public final class BackStackLambda implements Function2 {
    public final int variant;
    /**
     * Read on each composition, so the parent FragmentManager is looked up afresh every time the
     * content recomposes.
     */
    public final CashDeskFragment fragment;

    public BackStackLambda(CashDeskFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // 0: screen content; otherwise: the content wrapped in the theme
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // The low two bits of the changed flags equal 2 when no input changed; when
                    // the composer also allows skipping, the group is skipped and the previous
                    // output is kept.
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        composer.startReplaceGroup(-1959883483);
                        // The popBackStack reference is remembered and rebuilt only when the
                        // parent FragmentManager instance changes or nothing is stored yet, so
                        // recomposition reuses one callback object.
                        boolean changed = composer.changed(parentFragmentManager);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            ActionFunctionReference reference = new ActionFunctionReference(0, parentFragmentManager,
                                    FragmentManager.class, "popBackStack", "popBackStack()V", 0, 6);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        KFunction function = (KFunction) remembered;
                        composer.endReplaceGroup();
                        // The remembered reference is passed as the scaffold's no-argument back
                        // action.
                        CashBoxDetailScreenKt.CashBoxDetailScaffold((Function0) function, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A fresh variant-0 lambda is created on each call, but composableLambda
                        // registers it under a fixed key, which ties it to one stable group in the
                        // composer.
                        ReceiptHelper.ThemedContainer(
                                (Function2) ComposableLambdas.composableLambda(2133852946, new BackStackLambda(fragment, 0), composer),
                                composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
