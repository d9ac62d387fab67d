package app.ui.payment2;

import composable.ComposableLambda;

public abstract class TextLambdas
{
	public TextLambdas()
	{
	}

	/**
	 * The first lambda draws the dropdown icon, and the second holds the inner text field.
	 */
	public static final ComposableLambda firstLambda = new ComposableLambda(

		-587062502,
		ContentLambda.dropdownInstance,
		false
	);

	public static final ComposableLambda secondLambda = new ComposableLambda(

		-759339367,
		SalesUiLambdas.innerTextField,
		false
	);
}
