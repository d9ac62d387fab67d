/*
 * Holds three static composable lambdas, each built once with its own fixed integer key and
 * tracking off; one wraps ScreenLambda.commentTitle, the other two wrap VisitComposables
 * functions.
 */
package app.actions2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


/** Static composable lambdas. */
public abstract class CommentSlots {

    /** shows the text "Comentario". */
    public static final ComposableLambdaImpl commentMenu =
        new ComposableLambdaImpl(-1314345694, false, ScreenLambda.commentTitle);

    public static final ComposableLambdaImpl commentDialog =
        new ComposableLambdaImpl(-1697839385, false, VisitComposables.CancelAltButton);

    public static final ComposableLambdaImpl commentLabel =
        new ComposableLambdaImpl(-838223394, false, VisitComposables.AcceptButton);
}
