package app.ui.payment2;

import composable.ComposableLambda;

/**
 * Shared dialog content. The first, sixth and seventh entries reuse ContentLambda instances 4, 5
 * and 6, and the rest come from SalesUiLambdas. All are created once when the class loads.
 */
public abstract class DialogLambdas
{
	public DialogLambdas()
	{
	}

	public static final ComposableLambda firstLambda = new ComposableLambda(

		-1538605038,
		ContentLambda.labelInstance,
		false
	);

	public static final ComposableLambda secondLambda = new ComposableLambda(

		238366083,
		SalesUiLambdas.redeemPointsItem,
		false
	);

	public static final ComposableLambda thirdLambda = new ComposableLambda(

		466536044,
		SalesUiLambdas.removeRedeemItem,
		false
	);

	public static final ComposableLambda fourthLambda = new ComposableLambda(

		951172875,
		SalesUiLambdas.globalDiscountItem,
		false
	);

	public static final ComposableLambda fifthLambda = new ComposableLambda(

		-336941552,
		SalesUiLambdas.removeGlobalDiscountItem,
		false
	);

	public static final ComposableLambda sixthLambda = new ComposableLambda(

		-260866403,
		ContentLambda.dateInstance,
		false
	);

	public static final ComposableLambda seventhLambda = new ComposableLambda(

		1322910406,
		ContentLambda.amountInstance,
		false
	);

	public static final ComposableLambda eighthLambda = new ComposableLambda(

		-1288346645,
		SalesUiLambdas.addCommentButton,
		false
	);
}
