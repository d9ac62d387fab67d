/*
 * Builds the inventory type selector in two layers chosen by tag. Tag 1 wraps a new tag-0 instance
 * of this class, sharing the same fragment state, in a composable lambda and hands it to
 * ReceiptHelper.ThemedContainer. Tag 0 runs inside that container: it remembers a SwitchLambda2
 * callback over the fragment and passes it to showInventoryTypeSelector. Both tags call
 * skipToGroupEnd instead when Compose reports the call can be skipped.
 */
package app.inventory.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import app.binding.adapters.ReceiptHelper;
import app.dispatch.SwitchLambda2;
import app.inventory.compose.InventoryComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int tag;
    public final InventoryDialogFragment state;

    public ContentLambda(InventoryDialogFragment state, int i) {
        this.tag = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) p1;
                // The body runs unless both the low two bits of p2 equal 2 and composer.getSkipping() is
                // true. For example, p2 = 6 gives 6 & 3 = 2, so B() decides.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // startReplaceGroup and endReplaceGroup must stay paired around the
                    // remembered-value lookup, so that the slot read and written here is the same
                    // one on every recomposition.
                    composer.startReplaceGroup(1494536445);
                    InventoryDialogFragment state = this.state;
                    boolean changed = composer.changedInstance(state);
                    Object remembered = composer.rememberedValue();
                    // Rebuild the callback when the state changed or nothing is remembered yet
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SwitchLambda2(state, 24);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The remembered object is cast to Function1, so the selector keeps getting
                    // the same callback instance across recompositions until a different state
                    // instance arrives.
                    InventoryComposables.showInventoryTypeSelector((Function1) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The inner lambda is built with the tag set to 0, so it takes the
                    // remembered-callback branch above rather than wrapping itself again.
                    ReceiptHelper.ThemedContainer((Function2) ComposableLambdaKt.composableLambda(composer2, 1210600967, true, new ContentLambda(this.state, 0)), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
