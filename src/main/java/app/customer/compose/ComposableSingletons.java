/*
 * Wraps each content instance in a ComposableLambdaImpl once, at class load, so every screen that
 * uses one gets the same shared object. Five wrap the ComposableContentLambda kinds and two wrap
 * RegisterButtonContent values. Each gets its own fixed integer key and false for the tracking
 * flag.
 */
package app.customer.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl emptyContentLambda;
    public static final ComposableLambdaImpl unitsContentLambda;
    public static final ComposableLambdaImpl amountContentLambda;
    public static final ComposableLambdaImpl priceContentLambda;
    public static final ComposableLambdaImpl taxContentLambda;
    public static final ComposableLambdaImpl registerContentLambda;
    public static final ComposableLambdaImpl advancedContentLambda;

    static {
        ComposableContentLambda composableContentLambda = ComposableContentLambda.emptyContent;
        // The keys are distinct across all seven wrappers. Changing one gives the runtime a
        // different identity for that lambda.
        emptyContentLambda = new ComposableLambdaImpl(1172707308, false, composableContentLambda);
        unitsContentLambda = new ComposableLambdaImpl(1083732771, false, ComposableContentLambda.unitsContent);
        amountContentLambda = new ComposableLambdaImpl(-670345890, false, ComposableContentLambda.amountContent);
        priceContentLambda = new ComposableLambdaImpl(-1262396728, false, ComposableContentLambda.priceContent);
        taxContentLambda = new ComposableLambdaImpl(1552948993, false, ComposableContentLambda.taxContent);
        registerContentLambda = new ComposableLambdaImpl(-286516016, false, RegisterButtonContent.REGISTER);
        advancedContentLambda = new ComposableLambdaImpl(1155963406, false, RegisterButtonContent.ADVANCED);
    }
}
