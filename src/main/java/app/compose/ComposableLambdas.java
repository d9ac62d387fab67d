package app.compose;

import lambdas.ComposableLambda;

public abstract class ComposableLambdas {
    /**
     * Shared wrappers, so every caller reuses the same two instances.
     */
    public static final ComposableLambda zeroLambda = new ComposableLambda(-849597058, ComposeLambda.zeroInstance, false);
    public static final ComposableLambda oneLambda = new ComposableLambda(-1865981668, ComposeLambda.oneInstance, false);
}
