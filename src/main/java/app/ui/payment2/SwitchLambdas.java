package app.ui.payment2;

import composable.ComposableLambda;

public abstract class SwitchLambdas
{
	public SwitchLambdas()
	{
	}

	/**
	 * Wraps ContentLambda index 7, which draws nothing beyond skip handling.
	 */
	public static final ComposableLambda firstLambda = new ComposableLambda(

		458371984,
		ContentLambda.statusInstance,
		false
	);
}
