/*
 * Holds three composable-lambda wrappers: statusOne draws the queue title text, statusTwo draws
 * the back-arrow icon, and statusThree wraps SyncButton.INSTANCE.
 */
package app.sync;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OrderStatusLambdas {
    public static final ComposableLambdaImpl statusOne = new ComposableLambdaImpl(86501076, false, OrderLambdaFactory.StatusLambda);
    public static final ComposableLambdaImpl statusTwo = new ComposableLambdaImpl(-1326343566, false, OrderLambdaFactory.ActionLambda);
    public static final ComposableLambdaImpl statusThree = new ComposableLambdaImpl(1456232999, false, SyncButton.INSTANCE);
}
