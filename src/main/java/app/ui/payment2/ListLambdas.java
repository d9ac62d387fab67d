/*
 * Holds one static composable lambda, built at class load with a fixed key, that wraps
 * SalesUiLambdas.countBadge.
 */
package app.ui.payment2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ListLambdas
{
	public ListLambdas()
	{
	}

	public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(135850555, false, SalesUiLambdas.countBadge);
}
