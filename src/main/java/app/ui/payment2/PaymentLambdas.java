package app.ui.payment2;

import composable.ComposableLambda;

/**
 * Shared composable lambdas, built once at class load and reused by every caller.
 */
public abstract class PaymentLambdas
{
	public PaymentLambdas()
	{
	}

	public static final ComposableLambda firstLambda = new ComposableLambda(

		-1406844449,
		ContentLambda.commentInstance,
		false
	);

	public static final ComposableLambda secondLambda = new ComposableLambda(

		-1426272459,
		SalesUiLambdas.saveButton,
		false
	);
}
