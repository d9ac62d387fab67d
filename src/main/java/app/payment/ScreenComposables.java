/*
 * Keeps four shared composable lambdas, each created once at class load with a fixed key, as
 * static instances.
 */
package app.payment;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenComposables {
    /**
     * Three of these entries wrap VoucherScreenLambda singletons; payButtonContent wraps a lambda
     * from PayButtonContentKt instead.
     */
    public static final ComposableLambdaImpl voucherHint = new ComposableLambdaImpl(-1135064537, false, VoucherScreenLambda.VOUCHER_HINT);
    public static final ComposableLambdaImpl payButtonContent = new ComposableLambdaImpl(-1918510025, false, PayButtonContentKt.getPayButtonContent());
    public static final ComposableLambdaImpl emptyContent = new ComposableLambdaImpl(179800689, false, VoucherScreenLambda.EMPTY);
    public static final ComposableLambdaImpl iconContent = new ComposableLambdaImpl(143225214, false, VoucherScreenLambda.ICON);
}
