/*
 * Holds two shared composable lambdas, each wrapping one ComposeLambda singleton under its own
 * fixed key and created once when the class loads.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl zeroLambda = new ComposableLambdaImpl(-849597058, false, ComposeLambda.zeroInstance);
    public static final ComposableLambdaImpl oneLambda = new ComposableLambdaImpl(-1865981668, false, ComposeLambda.oneInstance);
}
