package app.delivery.ui;

import h0.b_2;

public abstract class GlideSingletons {

    public static final b_2 glideLambdaA = new b_2(1883766156, GlideLambda.nullPlaceholder, false);
    /**
     * glideLambdaB wraps kind 1, whose body in turn renders glideLambdaA.
     */
    public static final b_2 glideLambdaB = new b_2(1960155818, GlideLambda.iconPlaceholder, false);
}
