/*
 * Four static composable lambdas are created at class load with fixed keys, each wrapping a button
 * block held in SalesUiLambdas, so every caller reuses the same instances across compositions.
 */
package app.ui.payment2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class CardLambdas
{
	public CardLambdas()
	{
	}

	public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(761074197, false, SalesUiLambdas.changeButton);

	public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(-1735152089, false, SalesUiLambdas.chooseClientButton);

	public static final ComposableLambdaImpl thirdLambda = new ComposableLambdaImpl(864037102, false, SalesUiLambdas.genericClientButton);

	public static final ComposableLambdaImpl fourthLambda = new ComposableLambdaImpl(683961808, false, SalesUiLambdas.clientIconButton);
}
