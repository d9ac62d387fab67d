package app.ui.payment2;

import composable.ComposableLambda;

/**
 * Shared content for the client card buttons. All entries come from SalesUiLambdas and are created
 * once when the class loads.
 */
public abstract class CardLambdas
{
	public CardLambdas()
	{
	}

	public static final ComposableLambda firstLambda = new ComposableLambda(

		761074197,
		SalesUiLambdas.changeButton,
		false
	);

	public static final ComposableLambda secondLambda = new ComposableLambda(

		-1735152089,
		SalesUiLambdas.chooseClientButton,
		false
	);

	public static final ComposableLambda thirdLambda = new ComposableLambda(

		864037102,
		SalesUiLambdas.genericClientButton,
		false
	);

	public static final ComposableLambda fourthLambda = new ComposableLambda(

		683961808,
		SalesUiLambdas.clientIconButton,
		false
	);
}
