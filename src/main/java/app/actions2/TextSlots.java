package app.actions2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


/** Static composable lambdas. */
public abstract class TextSlots {

    /** shows an icon without content description. */
    public static final ComposableLambdaImpl textSlotA =
        new ComposableLambdaImpl(169758667, false, ScreenLambda.contentSlotB);

    /**
     * Wraps VisitComposables.NoHistoryItem, unlike textSlotA, which uses a shared ScreenLambda
     * icon.
     */
    public static final ComposableLambdaImpl textSlotB =
        new ComposableLambdaImpl(148197620, false, VisitComposables.NoHistoryItem);
}
