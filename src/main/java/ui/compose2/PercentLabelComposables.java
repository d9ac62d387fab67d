package ui.compose2;

/**
 * Prebuilt h0.b_2 wrappers; the first two wrap the percentage-text and price-text
 * PercentLabelLambda instances.
 */
public abstract class PercentLabelComposables {

    public static final h0.b_2 percentLabelDefaultAlt = new h0.b_2(1484360847, PercentLabelLambda.PERCENT_LABEL, false);
    public static final h0.b_2 percentLabelPriceAlt = new h0.b_2(-885794810, PercentLabelLambda.PRICE_LABEL, false);
    public static final h0.b_2 percentLabelDefault = new h0.b_2(-1080644549, ContentLambda.PERCENT_DEFAULT, false);
    public static final h0.b_2 percentLabelPrice = new h0.b_2(1444659969, ContentLambda.BUTTON_DEFAULT, false);
}
