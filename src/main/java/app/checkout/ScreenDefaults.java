/*
 * Holds a single composable lambda, created once at class load, that wraps the retry button
 * content so it can be shared.
 */
package app.checkout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenDefaults {
    public static final ComposableLambdaImpl retryButtonContent = new ComposableLambdaImpl(1762413476, false, RetryButtonContentKt.getRetryButtonContent());
}
