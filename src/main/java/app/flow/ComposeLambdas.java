package app.flow;

import lambdas.ComposableLambda;

/** Cached composable lambdas. */
public abstract class ComposeLambdas {
    public static final ComposableLambda lambdaOne;
    public static final ComposableLambda lambdaTwo;

    static {
        // Built once at class load, so both lambdas are reused on every access.
        lambdaOne = new ComposableLambda(-1720883992, ComposableLambdaHolder.lambdaOne, false);
        lambdaTwo = new ComposableLambda(-828742881, ComposableLambdaHolder.lambdaTwo, false);
    }
}
