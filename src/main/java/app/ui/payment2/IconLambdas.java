/*
 * Three static composable lambdas are created at class load with fixed keys, wrapping the
 * SalesUiLambdas blocks badgeButton, searchingIndicator and validateCreditNoteButton.
 */
package app.ui.payment2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class IconLambdas
{
	public IconLambdas()
	{
	}

	public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(-1892665721, false, SalesUiLambdas.badgeButton);

	public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(-411044128, false, SalesUiLambdas.searchingIndicator);

	public static final ComposableLambdaImpl thirdLambda = new ComposableLambdaImpl(290834655, false, SalesUiLambdas.validateCreditNoteButton);
}
