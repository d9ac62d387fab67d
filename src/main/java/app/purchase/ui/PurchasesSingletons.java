/*
 * Holds four androidx ComposableLambdaImpl wrappers, created once at class load. Each pairs a
 * fixed integer key and false for tracking with one block: the three PurchasesLambda instances and
 * ProductsHeaderItem.INSTANCE.
 */
package app.purchase.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class PurchasesSingletons {
    public static final ComposableLambda DETAIL_CONTENT = new ComposableLambdaImpl(357202476, false, PurchasesLambda.DETAIL_SCREEN);
    public static final ComposableLambda LINES_CONTENT = new ComposableLambdaImpl(-690320178, false, PurchasesLambda.LINES_SCREEN);
    public static final ComposableLambda SUMMARY_CONTENT = new ComposableLambdaImpl(1841528536, false, PurchasesLambda.SUMMARY_SCREEN);
    public static final ComposableLambda PRODUCTS_HEADER_CONTENT = new ComposableLambdaImpl(369814540, false, ProductsHeaderItem.INSTANCE);
}
