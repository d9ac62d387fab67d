package app.sync;

import app.runtime.lambda.ComposableLambda;

public abstract class OrderStatusLambdas {
    /**
     * The bodies are OrderLambdaFactory kinds 2 and 3 and SyncButton, each with its own key.
     */
    public static final ComposableLambda statusOne = new ComposableLambda(86501076, OrderLambdaFactory.StatusLambda, false);
    public static final ComposableLambda statusTwo = new ComposableLambda(-1326343566, OrderLambdaFactory.ActionLambda, false);
    public static final ComposableLambda statusThree = new ComposableLambda(1456232999, SyncButton.instance, false);
}
