/*
 * Builds five shared ComposableLambdaImpl instances once, during static initialization. Each wraps
 * a DialogTextLambda or PlaceholderLambda singleton, with a fixed integer key and tracked set to
 * false.
 */
package app.compose.dealforms;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract /* synthetic */ class DialogLambdas {
    public static final ComposableLambdaImpl backIconTextLambda;
    public static final ComposableLambdaImpl drawerIconLambda;
    public static final ComposableLambdaImpl drawerLambda;
    public static final ComposableLambdaImpl emptyIconLambda;
    public static final ComposableLambdaImpl emptyTextLambda;

    static {
        DialogTextLambda dialogTextLambda = DialogTextLambda.ordersText;
        // emptyTextLambda wraps ordersText, which shows the "Pedidos" text.
        emptyTextLambda = new ComposableLambdaImpl(936632669, false, dialogTextLambda);
        DialogTextLambda dialogTextLambda2 = DialogTextLambda.backIconContent;
        backIconTextLambda = new ComposableLambdaImpl(1432268287, false, dialogTextLambda2);
        DialogTextLambda dialogTextLambda3 = DialogTextLambda.emptyContent;
        // emptyIconLambda wraps emptyContent, whose invoke emits nothing. TabListLambda passes
        // this instance to D3_2.a.
        emptyIconLambda = new ComposableLambdaImpl(-14507256, false, dialogTextLambda3);
        PlaceholderLambda placeholderLambda = PlaceholderLambda.ProgressItem;
        drawerLambda = new ComposableLambdaImpl(826802068, false, placeholderLambda);
        PlaceholderLambda placeholderLambda2 = PlaceholderLambda.EmptyOrdersItem;
        drawerIconLambda = new ComposableLambdaImpl(-109842022, false, placeholderLambda2);
    }
}
