package app.actions2;

import lambdas.ComposableBlock;

/** Static composable lambda. */
public abstract class RouteLabelSlot {

    /**
     * Wraps VisitComposables.ViewButton; this is the only block this class holds.
     */
    public static final ComposableBlock routeLabel =
        new ComposableBlock(1286133468,
            VisitComposables.ViewButton, false);
}
