/*
 * Exposes one static composable lambda, DefaultContent, that wraps StickyHeaderContent.INSTANCE
 * for shared reuse.
 */
package app.attendance2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentDefaults {
    public static final ComposableLambdaImpl DefaultContent = new ComposableLambdaImpl(-1081591157, false, StickyHeaderContent.INSTANCE);
}
