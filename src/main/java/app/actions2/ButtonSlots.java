package app.actions2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


/** Static composable lambdas. */
public abstract class ButtonSlots {

    /** shows the text "Zonas". */
    public static final ComposableLambdaImpl buttonSlotA =
        new ComposableLambdaImpl(1640067381, false, ScreenLambda.zonesTitle);

    /** shows an icon without content description. */
    public static final ComposableLambdaImpl buttonSlotB =
        new ComposableLambdaImpl(-1720275245, false, ScreenLambda.contentSlotA);
}
