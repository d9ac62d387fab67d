/*
 * Holds four button content lambdas that are built once, when the class is first initialized. Each
 * is a ComposableLambdaImpl wrapping a content block from ComposableSingletons or, for text only,
 * ExtraComposableSingletons. The fields are final, so every reader shares the same instances.
 */
package app.product.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonTokens {
    public static final ComposableLambdaImpl filled;
    public static final ComposableLambdaImpl outlined;
    public static final ComposableLambdaImpl text;
    public static final ComposableLambdaImpl tonal;

    static {
        ComposableSingletons filledButtonContent = ComposableSingletons.filledButtonContent;
        filled = new ComposableLambdaImpl(-1848561118, false, filledButtonContent);
        ComposableSingletons outlinedButtonContent = ComposableSingletons.outlinedButtonContent;
        outlined = new ComposableLambdaImpl(943461049, false, outlinedButtonContent);
        ExtraComposableSingletons textButtonContent = ExtraComposableSingletons.textButtonContent;
        text = new ComposableLambdaImpl(369878448, false, textButtonContent);
        ComposableSingletons tonalButtonContent = ComposableSingletons.tonalButtonContent;
        tonal = new ComposableLambdaImpl(1362185624, false, tonalButtonContent);
    }
}
