package app.compose.preview;

import composable.ComposableLambda;

/**
 * Holds the single content wrapper, built once around PreviewContentLambda.instance when the class
 * initializes.
 */
public abstract class PreviewHolder {
    public static final ComposableLambda content;
    static {
        content = new ComposableLambda(287771152, PreviewContentLambda.instance, false);
    }
}
