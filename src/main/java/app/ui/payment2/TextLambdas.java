/*
 * Two static composable lambdas are built at class load with fixed keys: one wraps ContentLambda
 * index 1, a theme-tinted drawable icon, and the other wraps SalesUiLambdas.innerTextField.
 */
package app.ui.payment2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class TextLambdas
{
	public TextLambdas()
	{
	}

	public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(-587062502, false, ContentLambda.dropdownInstance);

	public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(-759339367, false, SalesUiLambdas.innerTextField);
}
