package app.compose.dealforms;

/**
 * Six wrappers built once at class load, each around a shared PlaceholderLambda or
 * DialogTextLambda instance, so every caller gets the same instance instead of a new one per use.
 */
public abstract /* synthetic */ class ScreenLambdas {
    public static final h0.b_2 alertDialogLambda;
    public static final h0.b_2 alertTextLambda;
    public static final h0.b_2 backIconLambda;
    public static final h0.b_2 continueDialogLambda;
    public static final h0.b_2 continueTextLambda;
    public static final h0.b_2 ordersTextLambda;

    static {
        PlaceholderLambda placeholderLambda = PlaceholderLambda.ContinueButton;
        alertDialogLambda = new h0.b_2(1381405031, placeholderLambda, false);
        PlaceholderLambda placeholderLambda2 = PlaceholderLambda.CancelButton;
        continueDialogLambda = new h0.b_2(-1060052759, placeholderLambda2, false);
        DialogTextLambda dialogTextLambda = DialogTextLambda.alertText;
        alertTextLambda = new h0.b_2(-122303379, dialogTextLambda, false);
        DialogTextLambda dialogTextLambda2 = DialogTextLambda.continueText;
        continueTextLambda = new h0.b_2(804451374, dialogTextLambda2, false);
        DialogTextLambda dialogTextLambda3 = DialogTextLambda.dialogTitle;
        // ordersTextLambda wraps dialogTitle, which draws the back arrow, and backIconLambda wraps
        // iconPainter, the resource image.
        ordersTextLambda = new h0.b_2(511627874, dialogTextLambda3, false);
        DialogTextLambda dialogTextLambda4 = DialogTextLambda.iconPainter;
        backIconLambda = new h0.b_2(1028195463, dialogTextLambda4, false);
    }
}
