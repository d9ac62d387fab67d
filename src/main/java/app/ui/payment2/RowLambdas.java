package app.ui.payment2;

import composable.ComposableLambda;

public abstract class RowLambdas
{
	public RowLambdas()
	{
	}

	/**
	 * A single shared lambda wrapping the tinted icon at ContentLambda index 3.
	 */
	public static final ComposableLambda firstLambda = new ComposableLambda(

		-808472909,
		ContentLambda.priceInstance,
		false
	);
}
