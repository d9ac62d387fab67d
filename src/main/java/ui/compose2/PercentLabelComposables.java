/*
 * Static holders for four ComposableLambdaImpl instances, each built once at class load with its
 * own fixed key.
 */
package ui.compose2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Prebuilt ComposableLambdaImpl wrappers; the first two wrap the percentage-text and price-text
 * PercentLabelLambda instances.
 */
public abstract class PercentLabelComposables {

    /**
     * Despite the Alt suffix, this wraps variant 0. The PERCENT_LABEL_ALT variant is wrapped in
     * PriceLabelComposables instead.
     */
    public static final ComposableLambdaImpl percentLabelDefaultAlt = new ComposableLambdaImpl(1484360847, false, PercentLabelLambda.PERCENT_LABEL);
    public static final ComposableLambdaImpl percentLabelPriceAlt = new ComposableLambdaImpl(-885794810, false, PercentLabelLambda.PRICE_LABEL);
    public static final ComposableLambdaImpl percentLabelDefault = new ComposableLambdaImpl(-1080644549, false, ContentLambda.PERCENT_SIGN);
    public static final ComposableLambdaImpl percentLabelPrice = new ComposableLambdaImpl(1444659969, false, ContentLambda.APPLY_DISCOUNT_LABEL);
}
