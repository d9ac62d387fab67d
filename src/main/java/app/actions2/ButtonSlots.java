package app.actions2;

import lambdas.ComposableBlock;

/** Static composable lambdas. */
public abstract class ButtonSlots {

    /** shows the text "Zonas". */
    public static final ComposableBlock buttonSlotA =
        new ComposableBlock(1640067381,
            ScreenLambda.zonesTitle, false);

    /** shows an icon without content description. */
    public static final ComposableBlock buttonSlotB =
        new ComposableBlock(-1720275245,
            ScreenLambda.contentSlotA, false);
}
