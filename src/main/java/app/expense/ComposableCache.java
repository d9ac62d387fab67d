/*
 * Creates two shared composable lambdas when the class loads. bannerLambda runs ScreenLambda's
 * mode 1 body, which draws screenLambda, the expenses screen, inside
 * ReceiptHelper.ThemedContainer.
 */
package app.expense;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ComposableCache {
    public static final ComposableLambdaImpl screenLambda;
    public static final ComposableLambdaImpl bannerLambda;

    static {
        ScreenLambda screenLambda2 = ScreenLambda.screenInstance;
        boolean z5 = false;
        screenLambda = new ComposableLambdaImpl(-1964384699, z5, screenLambda2);
        bannerLambda = new ComposableLambdaImpl(1442538339, z5, ScreenLambda.badgeInstance);
    }
}
