/*
 * Holds three static composable lambdas under distinct fixed keys with tracking off; two wrap the
 * VisitComposables ContinueButton and CancelButton functions, and the third wraps
 * ScreenLambda.warningTitle.
 */
package app.actions2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


/** Static composable lambdas. */
public abstract class WarningSlots {

    public static final ComposableLambdaImpl warningMenu =
        new ComposableLambdaImpl(-1092246670, false, VisitComposables.ContinueButton);

    public static final ComposableLambdaImpl warningDialog =
        new ComposableLambdaImpl(-1356894160, false, VisitComposables.CancelButton);

    /** shows the text "Advertencia". */
    public static final ComposableLambdaImpl warningLabel =
        new ComposableLambdaImpl(1283411244, false, ScreenLambda.warningTitle);
}
