/*
 * Holds one shared composable lambda around DefaultTitleContent.instance, created once when the
 * class initializes.
 */
package app.supplier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentCache {
    public static final ComposableLambdaImpl cache = new ComposableLambdaImpl(542994408, false, DefaultTitleContent.instance);
}
