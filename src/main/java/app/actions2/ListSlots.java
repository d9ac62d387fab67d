package app.actions2;

import lambdas.ComposableBlock;

/** Static composable lambdas. */
public abstract class ListSlots {

    /** shows the text "Modulo de rutas". */
    public static final ComposableBlock listSlotA =
        new ComposableBlock(-1795131786,
            ScreenLambda.routeModuloTitle, false);

    /** shows an icon with an empty content description. */
    public static final ComposableBlock listSlotB =
        new ComposableBlock(985920664,
            ScreenLambda.emptyLabelB, false);

    /**
     * Wraps VisitComposables.GrantPermissionsButton; the other two blocks here use ScreenLambda
     * kinds 10 and 11.
     */
    public static final ComposableBlock listSlotC =
        new ComposableBlock(-965533991,
            VisitComposables.GrantPermissionsButton, false);
}
