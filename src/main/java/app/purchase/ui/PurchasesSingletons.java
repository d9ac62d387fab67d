package app.purchase.ui;

import app.compose.runtime.internal.ComposableLambda;

/**
 * Shared lambdas for the purchase screens. Each key is a fixed number, distinct from the others
 * listed here.
 */
public abstract class PurchasesSingletons {
    public static final ComposableLambda DETAIL_CONTENT = new ComposableLambda(357202476, PurchasesLambda.DETAIL_SCREEN, false);
    public static final ComposableLambda LINES_CONTENT = new ComposableLambda(-690320178, PurchasesLambda.LINES_SCREEN, false);
    public static final ComposableLambda SUMMARY_CONTENT = new ComposableLambda(1841528536, PurchasesLambda.SUMMARY_SCREEN, false);
    public static final ComposableLambda PRODUCTS_HEADER_CONTENT = new ComposableLambda(369814540, ProductsHeaderItem.INSTANCE, false);
}
