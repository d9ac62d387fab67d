/*
 * Holds one composable lambda, built once at class load, wrapping DismissButtonContent.instance
 * under a fixed key.
 */
package app.compose2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl lambda;

    static {
        DismissButtonContent content = DismissButtonContent.instance;
        lambda = new ComposableLambdaImpl(380018686, false, content);
    }
}
