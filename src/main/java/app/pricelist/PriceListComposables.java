/*
 * Holds two fixed composable lambdas for the price list. screenContent draws the screen through
 * PriceListScreenLambda kind 0. dialogContent, through kind 1, draws that same screenContent
 * inside ReceiptHelper's themed container.
 */
package app.pricelist;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class PriceListComposables {
    public static final ComposableLambdaImpl screenContent;
    public static final ComposableLambdaImpl dialogContent;

    static {
        PriceListScreenLambda priceListScreenLambda = PriceListScreenLambda.INSTANCE;
        screenContent = new ComposableLambdaImpl(-1217567767, false, priceListScreenLambda);
        PriceListScreenLambda priceListScreenLambda2 = PriceListScreenLambda.INSTANCE_JAVA_LAMBDA;
        dialogContent = new ComposableLambdaImpl(-355799797, false, priceListScreenLambda2);
    }
}
