package app.ui.payment2;

import composable.ComposableLambda;

public abstract class ListLambdas
{
	public ListLambdas()
	{
	}

	/**
	 * A single shared lambda for the count badge, created at class load.
	 */
	public static final ComposableLambda firstLambda = new ComposableLambda(

		135850555,
		SalesUiLambdas.countBadge,
		false
	);
}
