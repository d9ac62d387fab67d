/*
 * Composable body that shows the stock warning for a list of items and hands it a remembered
 * callback built from the dialog fragment.
 */
package app.compose2;

import androidx.compose.runtime.Composer;

import app.compose.screens.DeferredAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final List items;
    public final StockErrorDialogFragment controller;

    public ListContentLambda(List list, StockErrorDialogFragment stockErrorDialogFragment) {
        this.items = list;
        this.controller = stockErrorDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // Bits 0-1 of flags equal to 2 mean no input changed, and the body is skipped only when
        // the composer also allows skipping.
        if ((((Number) flags).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1240455537);
            boolean changed = composer.changedInstance(this.controller);
            Object remembered = composer.rememberedValue();
            // The DeferredAction is rebuilt only when the controller instance changes or nothing
            // is remembered yet, so recompositions reuse the same callback object.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new DeferredAction(this.controller, 18);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            StockErrorComposables.showStockWarning(this.items, (Function0) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
