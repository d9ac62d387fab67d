/*
 * Holds one static composable lambda, built at class load with a fixed key, that wraps
 * ContentLambda index 7 (statusInstance), which draws nothing.
 */
package app.ui.payment2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class SwitchLambdas
{
	public SwitchLambdas()
	{
	}

	public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(458371984, false, ContentLambda.statusInstance);
}
