package app.compose2;

/**
 * Shares one lambda wrapping DismissButtonContent.instance, built once when the class loads.
 */
public abstract class ComposableSingletons {
    public static final h0.b_2 lambda;

    static {
        DismissButtonContent content = DismissButtonContent.instance;
        lambda = new h0.b_2(380018686, content, false);
    }
}
