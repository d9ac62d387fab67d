package app.ui.payment2;

import composable.ComposableLambda;

/**
 * Shared button content. The first entry is the tag icon from ContentLambda; the others come from
 * SalesUiLambdas.
 */
public abstract class ButtonLambdas
{
	public ButtonLambdas()
	{
	}

	public static final ComposableLambda firstLambda = new ComposableLambda(

		-322183450,
		ContentLambda.tagInstance,
		false
	);

	public static final ComposableLambda secondLambda = new ComposableLambda(

		-526674602,
		SalesUiLambdas.registerClientButton,
		false
	);

	public static final ComposableLambda thirdLambda = new ComposableLambda(

		316475402,
		SalesUiLambdas.selectButton,
		false
	);
}
