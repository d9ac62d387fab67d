package app.actions2;

import lambdas.ComposableBlock;

/** Static composable lambdas. */
public abstract class WarningSlots {

    /**
     * Wraps the shared VisitComposables.ContinueButton lambda; the first argument is a fixed
     * literal, not computed.
     */
    public static final ComposableBlock warningMenu =
        new ComposableBlock(-1092246670,
            VisitComposables.ContinueButton, false);

    public static final ComposableBlock warningDialog =
        new ComposableBlock(-1356894160,
            VisitComposables.CancelButton, false);

    /** shows the text "Advertencia". */
    public static final ComposableBlock warningLabel =
        new ComposableBlock(1283411244,
            ScreenLambda.warningTitle, false);
}
