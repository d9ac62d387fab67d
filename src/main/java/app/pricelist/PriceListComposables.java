package app.pricelist;

import h0.b_2;

/**
 * Wraps each singleton lambda once at class load, so every use shares the same instance.
 */
public abstract class PriceListComposables {
    public static final b_2 screenContent;
    public static final b_2 dialogContent;

    static {
        PriceListScreenLambda priceListScreenLambda = PriceListScreenLambda.INSTANCE;
        screenContent = new b_2(-1217567767, priceListScreenLambda, false);
        PriceListScreenLambda priceListScreenLambda2 = PriceListScreenLambda.INSTANCE_JAVA_LAMBDA;
        dialogContent = new b_2(-355799797, priceListScreenLambda2, false);
    }
}
