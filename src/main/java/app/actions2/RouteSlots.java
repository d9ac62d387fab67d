package app.actions2;

import lambdas.ComposableBlock;

/** Static composable lambdas. */
public abstract class RouteSlots {

    /**
     * routeMenu wraps VisitComposables.LoginButton; routeDialog below wraps ViewHistoryButton.
     */
    public static final ComposableBlock routeMenu =
        new ComposableBlock(-2024754165,
            VisitComposables.LoginButton, false);

    public static final ComposableBlock routeDialog =
        new ComposableBlock(333286338,
            VisitComposables.ViewHistoryButton, false);
}
