/*
 * Holds one ComposableLambdaImpl, built once during static initialization, that wraps the shared
 * PreviewContentLambda instance under a fixed key.
 */
package app.compose.preview;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class PreviewHolder {
    public static final ComposableLambdaImpl content;
    static {
        content = new ComposableLambdaImpl(287771152, false, PreviewContentLambda.instance);
    }
}
