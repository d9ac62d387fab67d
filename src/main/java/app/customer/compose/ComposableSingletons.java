package app.customer.compose;

import app.compose.lambda.ComposableLambda;

/**
 * Wraps each content singleton once, at class load. The wrappers are shared and never replaced.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda emptyContentLambda;
    public static final ComposableLambda unitsContentLambda;
    public static final ComposableLambda amountContentLambda;
    public static final ComposableLambda priceContentLambda;
    public static final ComposableLambda taxContentLambda;
    public static final ComposableLambda registerContentLambda;
    public static final ComposableLambda advancedContentLambda;

    static {
        // Reading a ComposableContentLambda field first initializes that class, so none of these
        // values are null here.
        ComposableContentLambda composableContentLambda = ComposableContentLambda.emptyContent;
        emptyContentLambda = new ComposableLambda(1172707308, composableContentLambda, false);
        unitsContentLambda = new ComposableLambda(1083732771, ComposableContentLambda.unitsContent, false);
        amountContentLambda = new ComposableLambda(-670345890, ComposableContentLambda.amountContent, false);
        priceContentLambda = new ComposableLambda(-1262396728, ComposableContentLambda.priceContent, false);
        taxContentLambda = new ComposableLambda(1552948993, ComposableContentLambda.taxContent, false);
        // These two wrap RegisterButtonContent constants rather than ComposableContentLambda
        // singletons.
        registerContentLambda = new ComposableLambda(-286516016, RegisterButtonContent.REGISTER, false);
        advancedContentLambda = new ComposableLambda(1155963406, RegisterButtonContent.ADVANCED, false);
    }
}
