package app.conversion;

import lambdas.ComposableLambda;

/**
 * Both lambdas are built once when the class loads, each wrapping one shared PreviewContentLambda
 * singleton.
 */
public abstract class ComposableCache {
    public static final ComposableLambda iconContent;
    public static final ComposableLambda previewContent = new ComposableLambda(-1564013119, PreviewContentLambda.SCREEN_CONTENT, false);

    static {
        PreviewContentLambda iconLambda = PreviewContentLambda.ICON_CONTENT;
        iconContent = new ComposableLambda(680005034, iconLambda, false);
    }
}
