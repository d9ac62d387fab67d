package app.checkout;

public abstract class ScreenDefaults {
    /**
     * One shared instance, built once at class load, that wraps RetryButtonContent.INSTANCE.
     */
    public static final h0.b_2 retryButtonContent = new h0.b_2(1762413476, RetryButtonContent.INSTANCE, false);
}
