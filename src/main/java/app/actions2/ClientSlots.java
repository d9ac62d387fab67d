package app.actions2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


/** Static composable lambdas. */
public abstract class ClientSlots {

    /** shows the text "Clientes". */
    public static final ComposableLambdaImpl clientMenu =
        new ComposableLambdaImpl(-1369751784, false, ScreenLambda.clientsTitle);

    /** shows an icon with an empty content description. */
    public static final ComposableLambdaImpl clientDialog =
        new ComposableLambdaImpl(717977782, false, ScreenLambda.emptyLabelA);
}
