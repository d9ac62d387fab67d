package app.dispatch;

import Z.e_2;
import Z.q_2;

import app.pricing.PriceComposables;

import app.binding.adapters.ReceiptHelper;

import h0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restartable call of a composable that wraps captured content; {@code kind} selects which one.
 */
public final class StateContentLambda implements Function2 {

    public final b_2 state;

    public final int changedFlags;

    public StateContentLambda(b_2 composableLambda, int changed, int kind) {
        this.state = composableLambda;
        this.changedFlags = changed;

        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke(Object $composer, Object $changed) {

        q_2 composer = (q_2) $composer;
        ((Integer) $changed).getClass();
        // Kind 0 renders FormCard. Any other value renders ReceiptContent with the same wrapped
        // content.
        switch (kind) {
            case 0: {
                PriceComposables.FormCard(this.state, composer, e_2.L(this.changedFlags | 1));
                break;
            }
            default:
                ReceiptHelper.ReceiptContent(this.state, composer, e_2.L(this.changedFlags | 1));
                break;

        }
        return Unit.a;
    }
}
