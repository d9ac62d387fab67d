package app.product.ui;

/**
 * Four shared instances, each built once when the class loads. Each pairs its own int key with one
 * content singleton and passes false.
 */
public abstract class ButtonTokens {
    public static final h0.b_2 filled;
    public static final h0.b_2 outlined;
    public static final h0.b_2 text;
    public static final h0.b_2 tonal;

    static {
        ComposableSingletons filledButtonContent = ComposableSingletons.filledButtonContent;
        filled = new h0.b_2(-1848561118, filledButtonContent, false);
        ComposableSingletons outlinedButtonContent = ComposableSingletons.outlinedButtonContent;
        outlined = new h0.b_2(943461049, outlinedButtonContent, false);
        ExtraComposableSingletons textButtonContent = ExtraComposableSingletons.textButtonContent;
        text = new h0.b_2(369878448, textButtonContent, false);
        ComposableSingletons tonalButtonContent = ComposableSingletons.tonalButtonContent;
        tonal = new h0.b_2(1362185624, tonalButtonContent, false);
    }
}
