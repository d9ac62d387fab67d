package app.ui.payment2;

import composable.ComposableLambda;

/**
 * Shared lambdas for the badge, the searching indicator and credit note validation, built once at
 * class load.
 */
public abstract class IconLambdas
{
	public IconLambdas()
	{
	}

	public static final ComposableLambda firstLambda = new ComposableLambda(

		-1892665721,
		SalesUiLambdas.badgeButton,
		false
	);

	public static final ComposableLambda secondLambda = new ComposableLambda(

		-411044128,
		SalesUiLambdas.searchingIndicator,
		false
	);

	public static final ComposableLambda thirdLambda = new ComposableLambda(

		290834655,
		SalesUiLambdas.validateCreditNoteButton,
		false
	);
}
