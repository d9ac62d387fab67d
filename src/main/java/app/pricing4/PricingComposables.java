/*
 * Creates five shared composable lambdas for the pricing screens once, at class initialisation,
 * each under its own fixed key. Four wrap the PricingScreenContent singletons for kinds 0 to 3,
 * and one wraps ChangePriceButton.instance.
 */
package app.pricing4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class PricingComposables {
    public static final ComposableLambda editPriceContent;
    public static final ComposableLambda priceListContent;
    public static final ComposableLambda priceCardContent;
    public static final ComposableLambda newPriceContent;
    public static final ComposableLambda sendIconContent;

    static {
        PricingScreenContent editPriceInstance = PricingScreenContent.editPriceInstance;
        editPriceContent = new ComposableLambdaImpl(1837830555, false, editPriceInstance);
        PricingScreenContent pricingScreenContent = PricingScreenContent.priceListInstance;
        priceListContent = new ComposableLambdaImpl(1607306692, false, pricingScreenContent);
        // priceCardContent is the only lambda here that is not backed by a PricingScreenContent
        // instance.
        Object changePriceButton = ChangePriceButton.instance;
        priceCardContent = new ComposableLambdaImpl(642657068, false, changePriceButton);
        PricingScreenContent newPriceInstance = PricingScreenContent.newPriceInstance;
        newPriceContent = new ComposableLambdaImpl(-1827910500, false, newPriceInstance);
        PricingScreenContent sendIconInstance = PricingScreenContent.sendIconInstance;
        sendIconContent = new ComposableLambdaImpl(1690111621, false, sendIconInstance);
    }
}
