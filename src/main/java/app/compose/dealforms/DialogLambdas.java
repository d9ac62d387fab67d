package app.compose.dealforms;

/**
 * Five wrappers built once at class load. emptyTextLambda shows "Pedidos" through ordersText.
 * emptyIconLambda wraps emptyContent, which draws nothing, and TabListLambda passes it to the tab
 * row.
 */
public abstract /* synthetic */ class DialogLambdas {
    public static final h0.b_2 backIconTextLambda;
    public static final h0.b_2 drawerIconLambda;
    public static final h0.b_2 drawerLambda;
    public static final h0.b_2 emptyIconLambda;
    public static final h0.b_2 emptyTextLambda;

    static {
        DialogTextLambda dialogTextLambda = DialogTextLambda.ordersText;
        emptyTextLambda = new h0.b_2(936632669, dialogTextLambda, false);
        DialogTextLambda dialogTextLambda2 = DialogTextLambda.backIconContent;
        backIconTextLambda = new h0.b_2(1432268287, dialogTextLambda2, false);
        DialogTextLambda dialogTextLambda3 = DialogTextLambda.emptyContent;
        emptyIconLambda = new h0.b_2(-14507256, dialogTextLambda3, false);
        PlaceholderLambda placeholderLambda = PlaceholderLambda.ProgressItem;
        drawerLambda = new h0.b_2(826802068, placeholderLambda, false);
        PlaceholderLambda placeholderLambda2 = PlaceholderLambda.EmptyOrdersItem;
        drawerIconLambda = new h0.b_2(-109842022, placeholderLambda2, false);
    }
}
