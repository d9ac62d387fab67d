package ui.compose2;

/**
 * Mirrors PercentLabelComposables but wraps the ALT label instances, which draw the same text.
 */
public abstract class PriceLabelComposables {

    public static final h0.b_2 priceLabelDefaultAlt = new h0.b_2(-1337911143, PercentLabelLambda.PERCENT_LABEL_ALT, false);
    public static final h0.b_2 priceLabelPriceAlt = new h0.b_2(503171856, PercentLabelLambda.PRICE_LABEL_ALT, false);
    public static final h0.b_2 priceLabelDefault = new h0.b_2(-1291092466, ContentLambda.PERCENT_ALT, false);
    public static final h0.b_2 priceLabelPrice = new h0.b_2(-1598955253, ContentLambda.BUTTON_ALT, false);
}
