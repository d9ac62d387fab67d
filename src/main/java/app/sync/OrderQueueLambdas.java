/*
 * Holds two composable-lambda wrappers around OrderLambdaFactory singletons: queueItemOne draws
 * the orders screen, and queueItemTwo draws it inside the themed container.
 */
package app.sync;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OrderQueueLambdas {
    public static final ComposableLambdaImpl queueItemOne = new ComposableLambdaImpl(-2062824626, false, OrderLambdaFactory.QueueTitleLambda);
    public static final ComposableLambdaImpl queueItemTwo = new ComposableLambdaImpl(609667312, false, OrderLambdaFactory.ItemLambda);
}
