/*
 * Holds four ComposableLambdaImpl singletons, each with its own fixed key. Three wrap
 * ReturnDialogLambda kinds 0, 1 and 2, and the fourth wraps a lambda taken from ReturnButtons.
 */
package app.returns2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ReturnLambdas {
    public static final ComposableLambdaImpl confirmReturnLambda = new ComposableLambdaImpl(-77583958, false, ReturnDialogLambda.confirmReturn);
    public static final ComposableLambdaImpl returnTitleLambda = new ComposableLambdaImpl(1625672365, false, ReturnDialogLambda.returnTitle);
    public static final ComposableLambdaImpl reasonLabelLambda = new ComposableLambdaImpl(-745105974, false, ReturnDialogLambda.reasonLabel);
    public static final ComposableLambdaImpl emptyLabelLambda = new ComposableLambdaImpl(1051015732, false, ReturnButtons.INSTANCE.getBackToOrderDetail());
}
