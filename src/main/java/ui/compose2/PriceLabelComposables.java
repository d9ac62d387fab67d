/*
 * Mirrors PercentLabelComposables. Its first two fields wrap PercentLabelLambda variants 2 and 3,
 * so the same two texts are built under different fixed keys.
 */
package ui.compose2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PriceLabelComposables {

    public static final ComposableLambdaImpl priceLabelDefaultAlt = new ComposableLambdaImpl(-1337911143, false, PercentLabelLambda.PERCENT_LABEL_ALT);
    public static final ComposableLambdaImpl priceLabelPriceAlt = new ComposableLambdaImpl(503171856, false, PercentLabelLambda.PRICE_LABEL_ALT);
    public static final ComposableLambdaImpl priceLabelDefault = new ComposableLambdaImpl(-1291092466, false, ContentLambda.SECOND_PERCENT_SIGN);
    public static final ComposableLambdaImpl priceLabelPrice = new ComposableLambdaImpl(-1598955253, false, ContentLambda.SECOND_APPLY_DISCOUNT_LABEL);
}
