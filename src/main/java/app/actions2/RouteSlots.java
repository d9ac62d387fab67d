/*
 * Holds two static composable lambdas that wrap the VisitComposables LoginButton and
 * ViewHistoryButton functions, each under its own fixed key with tracking off.
 */
package app.actions2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


/** Static composable lambdas. */
public abstract class RouteSlots {

    public static final ComposableLambdaImpl routeMenu =
        new ComposableLambdaImpl(-2024754165, false, VisitComposables.LoginButton);

    public static final ComposableLambdaImpl routeDialog =
        new ComposableLambdaImpl(333286338, false, VisitComposables.ViewHistoryButton);
}
