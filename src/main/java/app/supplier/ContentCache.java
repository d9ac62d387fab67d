package app.supplier;

public abstract class ContentCache {
    /**
     * This is created once at class load around the one DefaultTitleContent instance, so every
     * user shares it.
     */
    public static final h0.b_2 cache = new h0.b_2(542994408, DefaultTitleContent.instance, false);
}
