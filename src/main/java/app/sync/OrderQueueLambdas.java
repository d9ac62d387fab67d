package app.sync;

import app.runtime.lambda.ComposableLambda;

public abstract class OrderQueueLambdas {
    public static final ComposableLambda queueItemOne = new ComposableLambda(-2062824626, OrderLambdaFactory.QueueTitleLambda, false);
    /**
     * Its body reads queueItemOne only when invoked, so that field is set by then.
     */
    public static final ComposableLambda queueItemTwo = new ComposableLambda(609667312, OrderLambdaFactory.ItemLambda, false);
}
