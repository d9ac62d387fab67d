/*
 * Builds six shared ComposableLambdaImpl instances once, during static initialization. Each wraps
 * a PlaceholderLambda or DialogTextLambda singleton, with a fixed integer key and tracked set to
 * false.
 */
package app.compose.dealforms;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract /* synthetic */ class ScreenLambdas {
    public static final ComposableLambdaImpl alertDialogLambda;
    public static final ComposableLambdaImpl alertTextLambda;
    public static final ComposableLambdaImpl backIconLambda;
    public static final ComposableLambdaImpl continueDialogLambda;
    public static final ComposableLambdaImpl continueTextLambda;
    public static final ComposableLambdaImpl ordersTextLambda;

    static {
        PlaceholderLambda placeholderLambda = PlaceholderLambda.ContinueButton;
        alertDialogLambda = new ComposableLambdaImpl(1381405031, false, placeholderLambda);
        PlaceholderLambda placeholderLambda2 = PlaceholderLambda.CancelButton;
        continueDialogLambda = new ComposableLambdaImpl(-1060052759, false, placeholderLambda2);
        DialogTextLambda dialogTextLambda = DialogTextLambda.alertText;
        // alertTextLambda and continueTextLambda wrap the bodies that show "Alerta" and "Desea
        // continuar?".
        alertTextLambda = new ComposableLambdaImpl(-122303379, false, dialogTextLambda);
        DialogTextLambda dialogTextLambda2 = DialogTextLambda.continueText;
        continueTextLambda = new ComposableLambdaImpl(804451374, false, dialogTextLambda2);
        DialogTextLambda dialogTextLambda3 = DialogTextLambda.dialogTitle;
        // ordersTextLambda wraps dialogTitle, which draws the arrowBackIcon vector, and
        // backIconLambda wraps iconPainter, which draws a painter resource; neither one shows
        // text.
        ordersTextLambda = new ComposableLambdaImpl(511627874, false, dialogTextLambda3);
        DialogTextLambda dialogTextLambda4 = DialogTextLambda.iconPainter;
        backIconLambda = new ComposableLambdaImpl(1028195463, false, dialogTextLambda4);
    }
}
