/*
 * Wraps the kind-3 and kind-4 ReturnDialogLambda instances and a lambda from ReturnButtons in
 * ComposableLambdaImpl singletons, each under its own fixed key.
 */
package app.returns2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ReturnFieldLambdas {
    public static final ComposableLambdaImpl emptyTextLambda = new ComposableLambdaImpl(758321146, false, ReturnDialogLambda.emptyText);
    public static final ComposableLambdaImpl emptyLabelLambda2 = new ComposableLambdaImpl(-446824233, false, ReturnDialogLambda.emptyLabel);
    public static final ComposableLambdaImpl returnTitleLambda2 = new ComposableLambdaImpl(-2128675782, false, ReturnButtons.INSTANCE.getReturn());
}
