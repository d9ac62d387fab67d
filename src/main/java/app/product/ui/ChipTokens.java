/*
 * Builds ten chip content lambdas once, during class initialization, by wrapping static content
 * blocks from ComposableSingletons and ExtraComposableSingletons in ComposableLambdaImpl
 * instances. The fields are final, so all callers share one instance per slot. Field names are
 * shorter than the blocks they wrap, so check the static block to see which content a field really
 * holds.
 */
package app.product.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ChipTokens {
    public static final ComposableLambdaImpl assist;
    public static final ComposableLambdaImpl close;
    public static final ComposableLambdaImpl filter;
    public static final ComposableLambdaImpl input;
    public static final ComposableLambdaImpl leadingIcon;
    public static final ComposableLambdaImpl trailingIcon;
    public static final ComposableLambdaImpl supportingText;
    public static final ComposableLambdaImpl label;
    public static final ComposableLambdaImpl elevated;
    public static final ComposableLambdaImpl suggestion;

    static {
        ComposableSingletons assistChipLabel = ComposableSingletons.assistChipLabel;
        assist = new ComposableLambdaImpl(807764103, false, assistChipLabel);
        ComposableSingletons filterChipLabel = ComposableSingletons.filterChipLabel;
        filter = new ComposableLambdaImpl(104583444, false, filterChipLabel);
        ComposableSingletons inputChipLabel = ComposableSingletons.inputChipLabel;
        input = new ComposableLambdaImpl(703340144, false, inputChipLabel);
        ExtraComposableSingletons suggestionChipLabel = ExtraComposableSingletons.suggestionChipLabel;
        suggestion = new ComposableLambdaImpl(697611358, false, suggestionChipLabel);
        ExtraComposableSingletons elevatedSuggestionChipLabel = ExtraComposableSingletons.elevatedSuggestionChipLabel;
        elevated = new ComposableLambdaImpl(-1452852879, false, elevatedSuggestionChipLabel);
        // leadingIcon, trailingIcon and supportingText all wrap assist-chip blocks, not input or
        // filter ones.
        ComposableSingletons assistChipLeadingIcon = ComposableSingletons.assistChipLeadingIcon;
        leadingIcon = new ComposableLambdaImpl(425907690, false, assistChipLeadingIcon);
        ComposableSingletons assistChipTrailingIcon = ComposableSingletons.assistChipTrailingIcon;
        trailingIcon = new ComposableLambdaImpl(-909807455, false, assistChipTrailingIcon);
        ComposableSingletons assistChipSupportingText = ComposableSingletons.assistChipSupportingText;
        supportingText = new ComposableLambdaImpl(1696937791, false, assistChipSupportingText);
        // close and label both wrap input-chip blocks, and label takes inputChipLabel2, not the
        // inputChipLabel already used by input.
        ExtraComposableSingletons inputChipCloseIcon = ExtraComposableSingletons.inputChipCloseIcon;
        close = new ComposableLambdaImpl(-209377133, false, inputChipCloseIcon);
        ComposableSingletons inputChipLabel2 = ComposableSingletons.inputChipLabel2;
        label = new ComposableLambdaImpl(-1294507929, false, inputChipLabel2);
    }
}
