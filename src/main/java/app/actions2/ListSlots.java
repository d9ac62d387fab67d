package app.actions2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


/** Static composable lambdas. */
public abstract class ListSlots {

    /** shows the text "Modulo de rutas". */
    public static final ComposableLambdaImpl listSlotA =
        new ComposableLambdaImpl(-1795131786, false, ScreenLambda.routeModuloTitle);

    /** shows an icon with an empty content description. */
    public static final ComposableLambdaImpl listSlotB =
        new ComposableLambdaImpl(985920664, false, ScreenLambda.emptyLabelB);

    /**
     * Wraps VisitComposables.GrantPermissionsButton; the other two blocks here use ScreenLambda
     * kinds 10 and 11.
     */
    public static final ComposableLambdaImpl listSlotC =
        new ComposableLambdaImpl(-965533991, false, VisitComposables.GrantPermissionsButton);
}
