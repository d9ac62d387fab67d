package app.actions2;

import lambdas.ComposableBlock;

/** Static composable lambda. */
public abstract class MapSlot {

    /** shows an icon without content description. */
    public static final ComposableBlock mapSlot =
        new ComposableBlock(-260002358,
            ScreenLambda.defaultSlot, false);
}
