/*
 * Outer composable body that places ListContentLambda inside ReceiptHelper.ThemedContainer,
 * passing along the same items and controller.
 */
package app.compose2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import app.binding.adapters.ReceiptHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListScreenLambda implements Function2 {
    public final List items;
    public final StockErrorDialogFragment controller;

    public ListScreenLambda(List list, StockErrorDialogFragment stockErrorDialogFragment) {
        this.items = list;
        this.controller = stockErrorDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The inner body is wrapped as a tracked composable lambda under a fixed key, so it is
            // a separate restartable group inside the themed container.
            ReceiptHelper.ThemedContainer((Function2) ComposableLambdaKt.composableLambda(composer, -1270447682, true, new ListContentLambda(this.items, this.controller)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
