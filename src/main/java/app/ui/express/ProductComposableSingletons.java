/*
 * Holds shared composable wrappers, each built once at class load around a ProductContentLambda
 * instance or ExpressProductDialogLambda.action. Each wrapper has a fixed key and tracking turned
 * off, so every use refers to the same object.
 */
package app.ui.express;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProductComposableSingletons {

    public static final ComposableLambdaImpl miscProductsComposable = new ComposableLambdaImpl(665343876, false, ProductContentLambda.miscProductsLambda);
    public static final ComposableLambdaImpl iconProductComposable = new ComposableLambdaImpl(174946883, false, ProductContentLambda.iconProductLambda);
    public static final ComposableLambdaImpl iconBoxComposable = new ComposableLambdaImpl(-1279231060, false, ProductContentLambda.iconBoxLambda);
    public static final ComposableLambdaImpl zeroPriceComposable = new ComposableLambdaImpl(-1806195821, false, ProductContentLambda.zeroPriceLambda);

    public static final ComposableLambdaImpl expressProductComposable = new ComposableLambdaImpl(-1771875091, false, ExpressProductDialogLambda.action);

}
