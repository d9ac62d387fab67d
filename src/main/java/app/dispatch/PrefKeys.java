package app.dispatch;

/**
 * Each key is created once at class load and shared.
 */
public abstract class PrefKeys {
    public static final h0.b_2 firstKey = new h0.b_2(-1795493455, ActivityRef.firstItem, false);
    public static final h0.b_2 secondKey = new h0.b_2(-625519856, ActivityRef.secondItem, false);
    public static final h0.b_2 thirdKey = new h0.b_2(2122612339, ActivityRef.thirdItem, false);
}
