package app.actions2;

import lambdas.ComposableBlock;

/** Static composable lambdas. */
public abstract class TextSlots {

    /** shows an icon without content description. */
    public static final ComposableBlock textSlotA =
        new ComposableBlock(169758667,
            ScreenLambda.contentSlotB, false);

    /**
     * Wraps VisitComposables.NoHistoryItem, unlike textSlotA, which uses a shared ScreenLambda
     * icon.
     */
    public static final ComposableBlock textSlotB =
        new ComposableBlock(148197620,
            VisitComposables.NoHistoryItem, false);
}
