package app.payment;

/**
 * Each field wraps a shared lambda. voucherHint, emptyContent and iconContent use
 * VoucherScreenLambda variants 0, 1 and 2.
 */
public abstract class ScreenComposables {
    public static final h0.b_2 voucherHint = new h0.b_2(-1135064537, VoucherScreenLambda.VOUCHER_HINT, false);
    public static final h0.b_2 payButtonContent = new h0.b_2(-1918510025, PayButtonContent.INSTANCE, false);
    public static final h0.b_2 emptyContent = new h0.b_2(179800689, VoucherScreenLambda.EMPTY, false);
    public static final h0.b_2 iconContent = new h0.b_2(143225214, VoucherScreenLambda.ICON, false);
}
