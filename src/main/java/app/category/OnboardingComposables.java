/*
 * Builds four shared composable lambdas once, when the class is initialized, each pairing a fixed
 * integer key with a content singleton and false as the third argument. Callers read these static
 * instances rather than creating new lambda objects on every composition.
 */
package app.category;

public abstract class OnboardingComposables {
    public static final composition.ComposableLambda loadingContent;
    public static final composition.ComposableLambda topBarContent;
    public static final composition.ComposableLambda errorContent;
    public static final composition.ComposableLambda emptyContent;

    static {
        // Each key differs from the others, so no two of these lambdas share a key.
        ContentLambda contentLambda = ContentLambda.ColumnContent;
        composition.ComposableLambda lambda = new composition.ComposableLambda(-311550565, contentLambda, false);
        topBarContent = lambda;
        GeneralTabContent tabContent = GeneralTabContent.tabContent;
        emptyContent = new composition.ComposableLambda(399490056, tabContent, false);
        ContentLambda sCustomContent = ContentLambda.SearchLabel;
        errorContent = new composition.ComposableLambda(-1911042796, sCustomContent, false);
        ContentLambda scopects = ContentLambda.IconContent;
        loadingContent = new composition.ComposableLambda(-2089793577, scopects, false);
    }
}
