/*
 * Creates two composable lambdas once, at class initialization, each pairing a fixed key with a
 * content singleton, so callers share the same instances instead of rebuilding them.
 */
package app.category;

public abstract class SearchComposables {

    public static final composition.ComposableLambda headerContent;

    public static final composition.ComposableLambda footerContent;

    static {
        ContentLambda sCustomContent = ContentLambda.SearchLabelAlt;
        headerContent = new composition.ComposableLambda(-132853114, sCustomContent, false);
        ContentLambda scopects = ContentLambda.IconContentAlt;
        footerContent = new composition.ComposableLambda(1877665225, scopects, false);
    }
}
