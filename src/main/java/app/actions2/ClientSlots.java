package app.actions2;

import lambdas.ComposableBlock;

/** Static composable lambdas. */
public abstract class ClientSlots {

    /** shows the text "Clientes". */
    public static final ComposableBlock clientMenu =
        new ComposableBlock(-1369751784,
            ScreenLambda.clientsTitle, false);

    /** shows an icon with an empty content description. */
    public static final ComposableBlock clientDialog =
        new ComposableBlock(717977782,
            ScreenLambda.emptyLabelA, false);
}
