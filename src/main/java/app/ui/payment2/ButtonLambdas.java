/*
 * Holds three composable lambdas built once when the class loads under fixed keys: one wraps
 * ContentLambda index 2 (tagInstance), and two wrap the SalesUiLambdas blocks registerClientButton
 * and selectButton.
 */
package app.ui.payment2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ButtonLambdas
{
	public ButtonLambdas()
	{
	}

	public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(-322183450, false, ContentLambda.tagInstance);

	public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(-526674602, false, SalesUiLambdas.registerClientButton);

	public static final ComposableLambdaImpl thirdLambda = new ComposableLambdaImpl(316475402, false, SalesUiLambdas.selectButton);
}
