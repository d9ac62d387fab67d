package app.actions2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


/** Static composable lambda. */
public abstract class MapSlot {

    /** shows an icon without content description. */
    public static final ComposableLambdaImpl mapSlot =
        new ComposableLambdaImpl(-260002358, false, ScreenLambda.defaultSlot);
}
