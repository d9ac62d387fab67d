/*
 * Supplies the onboarding fragment's product screen as a Compose lambda, selected by variant.
 * Variant 0 remembers five callbacks bound to the fragment, each in its own replace group and
 * rebuilt only when the fragment instance changes. It passes them, with the fragment's view model,
 * to OnBoardingProductScreen. Any other variant wraps a new variant-0 instance in
 * ReceiptHelper.ThemedContainer.
 */
package app.onboarding;

import app.purchase2.MultiActionRef;
import app.binding.adapters.ReceiptHelper;
import app.mellevik.CallbackAdapter;
import app.product.ui.ProductScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import lambdas.ComposableLambdas;

import androidx.compose.runtime.Composer;

public final class OnBoardingListLambda implements Function2 {
    public final int variant;
    public final OnBoardingFragment fragment;

    public OnBoardingListLambda(OnBoardingFragment fragment, int variant) {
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
                    // When the low two bits of the flags equal 2 no input changed, and if the
                    // composer permits skipping, the whole screen is skipped.
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Each callback sits in its own replace group with a distinct fixed key,
                        // so its remembered slot matches the same group across recompositions;
                        // changing a key or the group order discards the stored values.
                        composer.startReplaceGroup(-1701967663);
                        OnBoardingFragment selectorOwner = this.fragment;
                        boolean changed = composer.changed(selectorOwner);
                        Object selectorValue = composer.rememberedValue();
                        // The empty sentinel is fetched once and reused by all five remember
                        // checks.
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || selectorValue == empty) {
                            // Builds a reference to openListSelector, which takes a selector and a
                            // boolean; that matches the Function2 cast applied further down.
                            selectorValue = new MultiActionRef(2, selectorOwner, OnBoardingFragment.class, "openListSelector",
                                    "openListSelector(Lcom/dorsaren/makipos/app/onboarding/list/OnBoardingListSelector;Z)V",
                                    0, 13);
                            composer.updateRememberedValue(selectorValue);
                        }
                        KFunction function = (KFunction) selectorValue;
                        composer.endReplaceGroup();
                        OnBoardingFragment owner = this.fragment;
                        // The view model is read on every composition rather than remembered.
                        ProductFormViewModel viewModel = owner.getViewModel();
                        composer.startReplaceGroup(-1701964244);
                        OnBoardingFragment scannerOwner = this.fragment;
                        boolean changed1 = composer.changed(scannerOwner);
                        Object scannerValue = composer.rememberedValue();
                        if (changed1 || scannerValue == empty) {
                            // A one-argument reference to openScanner, cast to Function1 below.
                            scannerValue = new CallbackAdapter(1, scannerOwner, OnBoardingFragment.class, "openScanner",
                                    "openScanner(Ljava/lang/String;)V", 0, 9);
                            composer.updateRememberedValue(scannerValue);
                        }
                        KFunction function1 = (KFunction) scannerValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1701959655);
                        OnBoardingFragment pricesOwner = this.fragment;
                        boolean changed2 = composer.changed(pricesOwner);
                        Object pricesValue = composer.rememberedValue();
                        if (changed2 || pricesValue == empty) {
                            CallbackAdapter adapter = new CallbackAdapter(1, pricesOwner, OnBoardingFragment.class,
                                    "onAddPricesPerConversion", "onAddPricesPerConversion(Ljava/lang/String;)V", 0, 10);
                            composer.updateRememberedValue(adapter);
                            pricesValue = adapter;
                        }
                        KFunction function2 = (KFunction) pricesValue;
                        composer.endReplaceGroup();
                        // function4 holds the onAddPricesPerConversion reference and function5
                        // holds the openScanner reference; the call below passes them in that
                        // order, so swapping the variables swaps the callbacks.
                        Function2 function3 = (Function2) function;
                        Function1 function4 = (Function1) function2;
                        Function1 function5 = (Function1) function1;
                        composer.startReplaceGroup(-1701962524);
                        // These two groups key on owner, which is the same fragment the earlier
                        // groups compare against.
                        boolean changed3 = composer.changed(owner);
                        Object actionValue = composer.rememberedValue();
                        if (changed3 || actionValue == empty) {
                            actionValue = new LazyDialogFunction(owner, 1);
                            composer.updateRememberedValue(actionValue);
                        }
                        Function0 function6 = (Function0) actionValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1701957482);
                        boolean changed4 = composer.changed(owner);
                        Object biActionValue = composer.rememberedValue();
                        if (changed4 || biActionValue == empty) {
                            biActionValue = new FragmentResultHandler(owner, 5);
                            composer.updateRememberedValue(biActionValue);
                        }
                        Function2 function7 = (Function2) biActionValue;
                        composer.endReplaceGroup();
                        // Passes the selector, prices, view model, scanner, and the two remembered
                        // fragment-bound functions in the order the call expects.
                        ProductScreens.OnBoardingProductScreen(function3, function4, viewModel, function5, function6,
                                function7, composer, 512);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The same fragment instance is handed to the inner variant-0 lambda, so
                        // the themed wrapper and the content share one owner.
                        ReceiptHelper.ThemedContainer(
                                (Function2) ComposableLambdas.composableLambda(-1900794157, new OnBoardingListLambda(this.fragment, 0),
                                        composer),
                                composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
