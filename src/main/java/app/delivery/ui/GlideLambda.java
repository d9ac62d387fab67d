package app.delivery.ui;

import Z.q_2;

import app.binding.adapters.ReceiptHelper;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 calls c_2.h with null. Every other kind renders glideLambdaA, itself kind 0, inside
 * ThemedContainer. The singletons are read only at call time, so class loading never cycles.
 */
public final class GlideLambda implements Function2 {

    public static final GlideLambda nullPlaceholder = new GlideLambda(0);
    public static final GlideLambda iconPlaceholder = new GlideLambda(1);
    public final int kind;

    public GlideLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                q_2 composer = (q_2) p1;
                if (((((Number) p2).intValue() & 3) != 2 || !composer.B())) {
                    c_2.h(null, composer, 0);
                } else composer.P();
                return Unit.a;
            default:
                q_2 composer2  = (q_2) p1;
                if (((((Number) p2).intValue() & 3) != 2 || !composer2.B())) {
                    ReceiptHelper.ThemedContainer(GlideSingletons.glideLambdaA, composer2, 6);
                } else composer2.P();
                return Unit.a;
        }
    }
}
