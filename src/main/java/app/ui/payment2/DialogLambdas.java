/*
 * Eight static composable lambdas are created once when the class loads, each under a fixed key.
 * Three of them reuse ContentLambda singletons, and five wrap the SalesUiLambdas blocks
 * redeemPointsItem, removeRedeemItem, globalDiscountItem, removeGlobalDiscountItem and
 * addCommentButton.
 */
package app.ui.payment2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class DialogLambdas
{
	public DialogLambdas()
	{
	}

	/**
	 * The label, date and amount icons come from ContentLambda indices 4, 5 and 6.
	 */
	public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(-1538605038, false, ContentLambda.labelInstance);

	public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(238366083, false, SalesUiLambdas.redeemPointsItem);

	public static final ComposableLambdaImpl thirdLambda = new ComposableLambdaImpl(466536044, false, SalesUiLambdas.removeRedeemItem);

	public static final ComposableLambdaImpl fourthLambda = new ComposableLambdaImpl(951172875, false, SalesUiLambdas.globalDiscountItem);

	public static final ComposableLambdaImpl fifthLambda = new ComposableLambdaImpl(-336941552, false, SalesUiLambdas.removeGlobalDiscountItem);

	public static final ComposableLambdaImpl sixthLambda = new ComposableLambdaImpl(-260866403, false, ContentLambda.dateInstance);

	public static final ComposableLambdaImpl seventhLambda = new ComposableLambdaImpl(1322910406, false, ContentLambda.amountInstance);

	public static final ComposableLambdaImpl eighthLambda = new ComposableLambdaImpl(-1288346645, false, SalesUiLambdas.addCommentButton);
}
