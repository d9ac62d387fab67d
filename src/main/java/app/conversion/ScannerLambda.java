/*
 * Composable bodies for ConversionResultFragment, picked by switching_field. Any value other than
 * 0 wraps a fresh case-0 instance with composableLambda and passes it to
 * ReceiptHelper.ThemedContainer as its content. The outer body therefore supplies the container
 * and the inner one the screen. Case 0 draws ConversionInputContent with the fragment's view model
 * and a callback that calls the fragment's openScanner(String).
 */
package app.conversion;

import app.binding.adapters.ReceiptHelper;
import app.mellevik.CallbackAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import lambdas.ComposableLambdas;
import androidx.compose.runtime.Composer;

public final class ScannerLambda implements Function2 {
    // Selects which composable body this instance runs
    public final int switching_field;
    public final ConversionResultFragment fragment;

    public ScannerLambda(ConversionResultFragment conversionResultFragment, int i) {
        this.switching_field = i;
        this.fragment = conversionResultFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The replaceable group brackets only the remember step. endReplaceableGroup
                    // has to run before ConversionInputContent so that the group opened here
                    // closes within the same call.
                    composer.startReplaceableGroup(-550478691);
                    ConversionResultFragment conversionResultFragment = this.fragment;
                    boolean changed = composer.changed(conversionResultFragment);
                    Object remembered = composer.rememberedValue();
                    // Remembers the openScanner reference until the fragment changes
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Creating the adapter once and storing it with updateRememberedValue
                        // gives ConversionInputContent the same callback instance across
                        // recompositions until the fragment reference changes.
                        CallbackAdapter callbackAdapter = new CallbackAdapter(1, conversionResultFragment, ConversionResultFragment.class, "openScanner", "openScanner(Ljava/lang/String;)V", 0, 3);
                        composer.updateRememberedValue(callbackAdapter);
                        remembered = callbackAdapter;
                    }
                    composer.endReplaceableGroup();
                    // The cast to KFunction and then Function1 relies on the remembered value
                    // being the CallbackAdapter stored in this group.
                    ConversionScreenKt.ConversionInputContent(this.fragment.getViewModel(), (Function1) ((KFunction) remembered), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ReceiptHelper.ThemedContainer((Function2) ComposableLambdas.composableLambda(109696416, new ScannerLambda(this.fragment, 0), composer2), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
