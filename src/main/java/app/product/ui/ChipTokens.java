package app.product.ui;

/**
 * Ten shared instances, each built once at class load from one content singleton, its own int key
 * and false.
 */
public abstract class ChipTokens {
    public static final h0.b_2 assist;
    public static final h0.b_2 close;
    public static final h0.b_2 filter;
    public static final h0.b_2 input;
    public static final h0.b_2 leadingIcon;
    public static final h0.b_2 trailingIcon;
    public static final h0.b_2 supportingText;
    public static final h0.b_2 label;
    public static final h0.b_2 elevated;
    public static final h0.b_2 suggestion;

    static {
        // Fields are assigned in a different order than they are declared, but each final field is
        // still set exactly once here.
        ComposableSingletons assistChipLabel = ComposableSingletons.assistChipLabel;
        assist = new h0.b_2(807764103, assistChipLabel, false);
        ComposableSingletons filterChipLabel = ComposableSingletons.filterChipLabel;
        filter = new h0.b_2(104583444, filterChipLabel, false);
        ComposableSingletons inputChipLabel = ComposableSingletons.inputChipLabel;
        input = new h0.b_2(703340144, inputChipLabel, false);
        ExtraComposableSingletons suggestionChipLabel = ExtraComposableSingletons.suggestionChipLabel;
        suggestion = new h0.b_2(697611358, suggestionChipLabel, false);
        ExtraComposableSingletons elevatedSuggestionChipLabel = ExtraComposableSingletons.elevatedSuggestionChipLabel;
        elevated = new h0.b_2(-1452852879, elevatedSuggestionChipLabel, false);
        ComposableSingletons assistChipLeadingIcon = ComposableSingletons.assistChipLeadingIcon;
        leadingIcon = new h0.b_2(425907690, assistChipLeadingIcon, false);
        ComposableSingletons assistChipTrailingIcon = ComposableSingletons.assistChipTrailingIcon;
        trailingIcon = new h0.b_2(-909807455, assistChipTrailingIcon, false);
        ComposableSingletons assistChipSupportingText = ComposableSingletons.assistChipSupportingText;
        supportingText = new h0.b_2(1696937791, assistChipSupportingText, false);
        ExtraComposableSingletons inputChipCloseIcon = ExtraComposableSingletons.inputChipCloseIcon;
        close = new h0.b_2(-209377133, inputChipCloseIcon, false);
        // label takes inputChipLabel2, not the inputChipLabel that input uses, so the two fields
        // refer to different singletons.
        ComposableSingletons inputChipLabel2 = ComposableSingletons.inputChipLabel2;
        label = new h0.b_2(-1294507929, inputChipLabel2, false);
    }
}
