/*
 * Builds one switch thumb content lambda at class initialization, wrapping the default block from
 * ComposableSingletons.
 */
package app.product.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SwitchTokens {
    public static final ComposableLambdaImpl thumb;

    static {
        ComposableSingletons defaultSwitchThumb = ComposableSingletons.defaultSwitchThumb;
        thumb = new ComposableLambdaImpl(1854937269, false, defaultSwitchThumb);
    }
}
