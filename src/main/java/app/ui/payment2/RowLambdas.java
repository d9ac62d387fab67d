/*
 * Holds one static composable lambda, built at class load with a fixed key, that wraps
 * ContentLambda index 3 (priceInstance).
 */
package app.ui.payment2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class RowLambdas
{
	public RowLambdas()
	{
	}

	public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(-808472909, false, ContentLambda.priceInstance);
}
