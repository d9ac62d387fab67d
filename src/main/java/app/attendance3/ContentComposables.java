/*
 * Builds three shared, untracked composable lambdas once in the static initializer, each under its
 * own integer key. The first and last wrap the ContentLambda constants that draw the confirm icon
 * and the action icon. The middle one wraps the HeaderRowContent instance from its companion.
 */
package app.attendance3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ContentComposables {

  public static final ComposableLambdaImpl lambda0;
  public static final ComposableLambdaImpl lambda1;
  public static final ComposableLambdaImpl lambda2;

  static {
    ContentLambda composer = ContentLambda.LAMBDA_0;
    Object obj = new ComposableLambdaImpl(2091013505, false, composer);

    lambda0 = (ComposableLambdaImpl) obj;

    HeaderRowContent content = HeaderRowContent.Companion.getInstance();
    obj = new ComposableLambdaImpl(-730137428, false, content);
    lambda1 = (ComposableLambdaImpl) obj;

    composer = ContentLambda.LAMBDA_1;
    obj = new ComposableLambdaImpl(1525463950, false, composer);

    lambda2 = (ComposableLambdaImpl) obj;
  }
}
