/*
 * Wraps the two ComposableLambdaHolder singletons in ComposableLambdaImpl instances. Each instance
 * is created once at class load with a fixed key.
 */
package app.flow;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


/** Cached composable lambdas. */
public abstract class ComposeLambdas {
    public static final ComposableLambdaImpl lambdaOne;
    public static final ComposableLambdaImpl lambdaTwo;

    static {
        lambdaOne = new ComposableLambdaImpl(-1720883992, false, ComposableLambdaHolder.lambdaOne);
        lambdaTwo = new ComposableLambdaImpl(-828742881, false, ComposableLambdaHolder.lambdaTwo);
    }
}
