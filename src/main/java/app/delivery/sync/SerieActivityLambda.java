/*
 * Supplies the composable content for the serie inventory screen, bound to one
 * InventorySerieActivity. An instance with kind 0 draws the product scan screen: it remembers five
 * function references to activity methods, one per replace group, reads the activity's view model,
 * and hands all six to InventoryComposables.showProductScanScreen. Any other kind wraps a new
 * kind-0 instance through ComposableLambdaKt.composableLambda and renders it inside
 * ReceiptHelper.ThemedContainer. The outer instance is therefore the entry point and the inner one
 * the themed body. Both branches share the same skip test on the second argument.
 */
package app.delivery.sync;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import app.functions.FunctionReferenceAdapter;

import com.dorsaren.makipos.app.inventories.series.InventorySerieActivity;

import app.binding.adapters.ReceiptHelper;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.inventory.compose.InventoryComposables;

public final class SerieActivityLambda implements Function2 {
    public final InventorySerieActivity activity;
    /**
     * Chooses the branch in invoke: 0 selects the scan-screen body, and every other value selects
     * the themed wrapper.
     */
    public final int kind;

    public SerieActivityLambda(InventorySerieActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        InventorySerieActivity inventorySerieActivity =  this.activity;
        // In both branches arg1 must be a Composer and arg2 a Number; a wrong type fails its cast
        // with ClassCastException before any composition work is done.
        switch (kind) {
            case 0:
                Composer composer = (Composer) arg1;
                // The body is skipped, and P() is called instead, only when the low two bits of
                // arg2 equal 2 and composer.getSkipping() is true. B() is checked only when the bits equal
                // 2.
                if (((((Number) arg2).intValue() & 3) != 2 || !composer.getSkipping())) {
                    // Each remembered handler sits in its own replace group with a distinct key,
                    // so the five rememberedValue slots keep their positions across
                    // recompositions. For example, with arg2 = 6 the low bits are 2 and the body
                    // may be skipped; with arg2 = 7 they are 3 and this body runs.
                    composer.startReplaceGroup(-1684327221);
                    // A handler is rebuilt only when h reports the activity changed or K returns
                    // the Composer.Companion.getEmpty() marker. Otherwise the stored object is reused.
                    boolean changed = composer.changed(inventorySerieActivity);
                    Object obj = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || obj == empty) {
                        // The reference is bound to this activity and names finish()V;
                        // composer.changed compares the activity with the one stored last time, so
                        // passing a different, non-equal activity forces a new reference.
                        obj = new FunctionReferenceAdapter(0, inventorySerieActivity, InventorySerieActivity.class, "finish", "finish()V", 0, 13);
                        composer.updateRememberedValue(obj);
                    }

                    KFunction onFinish = (KFunction) obj;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1684325746);
                    boolean changed2 = composer.changed(inventorySerieActivity);
                    Object obj2 = composer.rememberedValue();
                    if (changed2 || obj2 == empty) {
                        obj2 = new FunctionReferenceAdapter(0, inventorySerieActivity, InventorySerieActivity.class, "onVibrate", "onVibrate()V", 0, 14);
                        composer.updateRememberedValue(obj2);
                    }

                    KFunction onVibrate = (KFunction) obj2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1684323715);
                    boolean changed3 = composer.changed(inventorySerieActivity);
                    Object obj3 = composer.rememberedValue();
                    if (changed3 || obj3 == empty) {
                        obj3 = new FunctionReferenceAdapter(0, inventorySerieActivity, InventorySerieActivity.class, "openCameraBarcodeScanner", "openCameraBarcodeScanner()V", 0, 15);
                        composer.updateRememberedValue(obj3);
                    }

                    KFunction onScan = (KFunction) obj3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1684321517);
                    boolean changed4 = composer.changed(inventorySerieActivity);
                    Object obj4 = composer.rememberedValue();
                    if (changed4 || obj4 == empty) {
                        obj4 = new FunctionReferenceAdapter(0, inventorySerieActivity, InventorySerieActivity.class, "onVibrateError", "onVibrateError()V", 0, 16);
                        composer.updateRememberedValue(obj4);
                    }

                    KFunction onVibrateError = (KFunction) obj4;
                    composer.endReplaceGroup();
                    int DEFAULT_INT = InventorySerieActivity.DEFAULT_INT;
                    // The view model is fetched from the activity on every composition rather than
                    // remembered, so it sits outside every replace group.
                    InventoryViewModel viewModel = inventorySerieActivity.getViewModel();
                    composer.startReplaceGroup(-1684318220);
                    boolean changed5 = composer.changed(inventorySerieActivity);
                    Object obj5 = composer.rememberedValue();
                    if (changed5 || obj5 == empty) {
                        obj5 = new FunctionReferenceAdapter(0, inventorySerieActivity, InventorySerieActivity.class, "onProductSearch", "onProductSearch()V", 0, 17);
                        composer.updateRememberedValue(obj5);
                    }

                    KFunction onProductSearch = (KFunction) obj5;
                    composer.endReplaceGroup();
                    // Handlers are passed in the order finish, vibrate, scan, vibrate-error,
                    // product search, then the view model. Each reaches showProductScanScreen only
                    // through the Function0 cast, so every remembered object must implement
                    // Function0.
                    InventoryComposables.showProductScanScreen(
                            (Function0<Unit>) onFinish,
                            (Function0<Unit>) onVibrate,
                            (Function0<Unit>) onScan,
                            (Function0<Unit>) onVibrateError,
                            (Function0<Unit>) onProductSearch,
                            viewModel,
                            composer,
                            0);
                } else composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) arg1;
                // Same skip test as kind 0: with arg2 = 2 and a skipping composer nothing is
                // rebuilt, and skipToGroupEnd is called instead.
                if (((((Number) arg2).intValue() & 3) != 2 || !composer2.getSkipping())) {
                    // A fresh kind-0 lambda is created on each call and handed to ThemedContainer under the
                    // fixed key 147636971.
                    ReceiptHelper.ThemedContainer((Function2) ComposableLambdaKt.composableLambda(composer2, 147636971, true, new SerieActivityLambda(inventorySerieActivity, 0)), composer2, 6);
                } else composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
