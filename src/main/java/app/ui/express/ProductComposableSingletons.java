package app.ui.express;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import ComposableLambdaImpl;

/**
 * Each wrapper is built once at class load and holds one shared lambda instance, each with its own
 * distinct integer.
 */
public abstract class ProductComposableSingletons {

    public static final b_2 miscProductsComposable = new b_2(665343876, ProductContentLambda.miscProductsLambda, false);
    public static final b_2 iconProductComposable = new b_2(174946883, ProductContentLambda.iconProductLambda, false);
    public static final b_2 iconBoxComposable = new b_2(-1279231060, ProductContentLambda.iconBoxLambda, false);
    public static final b_2 zeroPriceComposable = new b_2(-1806195821, ProductContentLambda.zeroPriceLambda, false);

    public static final b_2 expressProductComposable = new b_2(-1771875091, ExpressProductDialogLambda.action, false);

}
