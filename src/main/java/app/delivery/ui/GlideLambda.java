/*
 * Provides two shared placeholder bodies for image-loading screens, distinguished by kind and
 * wrapped as keyed lambdas in GlideSingletons. Both branches skip their body, calling
 * skipToGroupEnd instead, when p2's low two bits are 2 and the composer can skip.
 */
package app.delivery.ui;

import androidx.compose.runtime.Composer;

import app.binding.adapters.ReceiptHelper;

import com.bumptech.glide.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 calls locationTrackingRoute with null. Every other kind renders glideLambdaA, itself kind 0, inside
 * ThemedContainer. The singletons are read only at call time, so class loading never cycles.
 */
public final class GlideLambda implements Function2 {

    /**
     * nullPlaceholder has kind 0 and iconPlaceholder has kind 1. iconPlaceholder therefore takes
     * the default branch and draws nullPlaceholder's content, through glideLambdaA, inside
     * ThemedContainer.
     */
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
                Composer composer = (Composer) p1;
                if (((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping())) {
                    ComposeUtils.locationTrackingRoute(null, composer, 0);
                } else composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer2  = (Composer) p1;
                if (((((Number) p2).intValue() & 3) != 2 || !composer2.getSkipping())) {
                    ReceiptHelper.ThemedContainer((Function2) GlideSingletons.glideLambdaA, composer2, 6);
                } else composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
