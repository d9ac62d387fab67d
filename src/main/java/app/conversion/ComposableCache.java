/*
 * Builds two shared composable lambdas once, at class load: previewContent runs
 * PreviewContentLambda's SCREEN_CONTENT body and iconContent runs its ICON_CONTENT body.
 */
package app.conversion;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ComposableCache {
    public static final ComposableLambdaImpl iconContent;
    public static final ComposableLambdaImpl previewContent = new ComposableLambdaImpl(-1564013119, false, PreviewContentLambda.SCREEN_CONTENT);

    static {
        PreviewContentLambda iconLambda = PreviewContentLambda.ICON_CONTENT;
        iconContent = new ComposableLambdaImpl(680005034, false, iconLambda);
    }
}
