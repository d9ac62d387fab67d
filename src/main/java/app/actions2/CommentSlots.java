package app.actions2;

import lambdas.ComposableBlock;

/** Static composable lambdas. */
public abstract class CommentSlots {

    /** shows the text "Comentario". */
    public static final ComposableBlock commentMenu =
        new ComposableBlock(-1314345694,
            ScreenLambda.commentTitle, false);

    /**
     * Wraps VisitComposables.CancelAltButton, not the CancelButton used by
     * WarningSlots.warningDialog.
     */
    public static final ComposableBlock commentDialog =
        new ComposableBlock(-1697839385,
            VisitComposables.CancelAltButton, false);

    /**
     * Wraps VisitComposables.AcceptButton, not any comment text.
     */
    public static final ComposableBlock commentLabel =
        new ComposableBlock(-838223394,
            VisitComposables.AcceptButton, false);
}
