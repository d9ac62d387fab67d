package app.pricing4;

import app.runtime.lambda.ComposableLambda;

/**
 * Wraps each shared content instance once at class initialization, so every caller receives the
 * same final wrapper. priceCardContent wraps ChangePriceButton.instance rather than a
 * PricingScreenContent kind. The others map to kinds 0, 1, 2 and 3.
 */
public abstract class PricingComposables {
    public static final ComposableLambda editPriceContent;
    public static final ComposableLambda priceListContent;
    public static final ComposableLambda priceCardContent;
    public static final ComposableLambda newPriceContent;
    public static final ComposableLambda sendIconContent;

    static {
        PricingScreenContent editPriceInstance = PricingScreenContent.editPriceInstance;
        editPriceContent = new ComposableLambda(1837830555, editPriceInstance, false);
        PricingScreenContent pricingScreenContent = PricingScreenContent.priceListInstance;
        priceListContent = new ComposableLambda(1607306692, pricingScreenContent, false);
        ChangePriceButton changePriceButton = ChangePriceButton.instance;
        priceCardContent = new ComposableLambda(642657068, changePriceButton, false);
        PricingScreenContent newPriceInstance = PricingScreenContent.newPriceInstance;
        newPriceContent = new ComposableLambda(-1827910500, newPriceInstance, false);
        PricingScreenContent sendIconInstance = PricingScreenContent.sendIconInstance;
        sendIconContent = new ComposableLambda(1690111621, sendIconInstance, false);
    }
}
