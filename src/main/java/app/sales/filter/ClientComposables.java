package app.sales.filter;

public abstract class ClientComposables {
    public static final h0.b_2 actionLambda;
    public static final h0.b_2 clientLambda;
    public static final h0.b_2 detailLambda;

    static {
        // Each static final field, including those declared after this block, is assigned exactly
        // once here; Java allows such assignment before the declaration.
        FilterButtonContent RETRY = FilterButtonContent.RETRY;
        menuLambda = new h0.b_2(1236382632, RETRY, false);
        ClientLambda toolbarLambda = ClientLambda.toolbarLambda;
        titleLambda = new h0.b_2(226162920, toolbarLambda, false);
        ClientLambda clientLabelLambda = ClientLambda.clientLabelLambda;
        clientLambda = new h0.b_2(1984055379, clientLabelLambda, false);
        ClientLambda emptyLambda = ClientLambda.emptyLambda;
        detailLambda = new h0.b_2(762844656, emptyLambda, false);
        FilterButtonContent CLEAR = FilterButtonContent.CLEAR;
        footerLambda = new h0.b_2(1865281843, CLEAR, false);
        FilterButtonContent APPLY = FilterButtonContent.APPLY;
        actionLambda = new h0.b_2(-1711972566, APPLY, false);
    }
    public static final h0.b_2 footerLambda;
    public static final h0.b_2 menuLambda;
    public static final h0.b_2 titleLambda;
}
