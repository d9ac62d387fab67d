package app.product.ui;

/**
 * Holds a single instance built once at class load from defaultSwitchThumb.
 */
public abstract class SwitchTokens {
    public static final h0.b_2 thumb;

    static {
        ComposableSingletons defaultSwitchThumb = ComposableSingletons.defaultSwitchThumb;
        thumb = new h0.b_2(1854937269, defaultSwitchThumb, false);
    }
}
