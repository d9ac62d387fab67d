/*
 * Holds one static composable lambda that wraps VisitComposables.ViewButton under a fixed integer
 * key, with tracking off.
 */
package app.actions2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


/** Static composable lambda. */
public abstract class RouteLabelSlot {

    public static final ComposableLambdaImpl routeLabel =
        new ComposableLambdaImpl(1286133468, false, VisitComposables.ViewButton);
}
