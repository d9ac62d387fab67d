/*
 * Restarts one of two composables that take captured composable content. kind 0 calls
 * PriceComposables.FormCard and every other kind calls ReceiptHelper.ReceiptContent. Each is given
 * the stored ComposableLambdaImpl and the stored mask, with bit 0 set, through updateChangedFlags.
 */
package app.dispatch;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.pricing.PriceComposables;

import app.binding.adapters.ReceiptHelper;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restartable call of a composable that wraps captured content; {@code kind} selects which one.
 */
public final class StateContentLambda implements Function2 {

    /**
     * Composable content passed as is to the selected composable; it is the only argument besides
     * the composer and the mask.
     */
    public final ComposableLambdaImpl state;

    public final int changedFlags;

    public StateContentLambda(ComposableLambdaImpl composableLambda, int changed, int kind) {
        this.state = composableLambda;
        this.changedFlags = changed;

        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke(Object $composer, Object $changed) {

        Composer composer = (Composer) $composer;
        ((Integer) $changed).getClass();
        // Any kind but 0, such as 1, reaches the default ReceiptContent branch.
        switch (kind) {
            case 0: {
                PriceComposables.FormCard(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            default:
                ReceiptHelper.ReceiptContent(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;

        }
        return Unit.INSTANCE;
    }
}
