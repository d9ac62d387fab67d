/*
 * Two static composable lambdas are built at class load: one wraps ContentLambda index 0, which
 * shows the "Comentario" text, and the other wraps SalesUiLambdas.saveButton.
 */
package app.ui.payment2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class PaymentLambdas
{
	public PaymentLambdas()
	{
	}

	public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(-1406844449, false, ContentLambda.commentInstance);

	public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(-1426272459, false, SalesUiLambdas.saveButton);
}
