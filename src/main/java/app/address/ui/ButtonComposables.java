/*
 * Creates four shared, untracked composable lambdas in the static initializer, each under its own
 * integer key. The first two wrap the continue and cancel labels from ButtonLabelContent. The last
 * two wrap DialogLambdas constants.
 */
package app.address.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ButtonComposables {

  public static final ComposableLambdaImpl lambda0;
  public static final ComposableLambdaImpl lambda1;
  public static final ComposableLambdaImpl lambda2;
  public static final ComposableLambdaImpl lambda3;

  static {
    ButtonLabelContent content = ButtonLabelContent.Companion.getContinueLabel();
    Object obj = new ComposableLambdaImpl(-807524111, false, content);

    lambda0 = (ComposableLambdaImpl) obj;

    content = ButtonLabelContent.Companion.getCancelLabel();
    obj = new ComposableLambdaImpl(-140142221, false, content);

    lambda1 = (ComposableLambdaImpl) obj;

    // WARNING_TEXT and CONFIRM_TEXT are DialogLambdas kinds 0 and 1, so lambda2 and lambda3 render
    // those two fixed Text strings.
    DialogLambdas lambdas = DialogLambdas.WARNING_TEXT;
    obj = new ComposableLambdaImpl(-706541833, false, lambdas);

    lambda2 = (ComposableLambdaImpl) obj;

    lambdas = DialogLambdas.CONFIRM_TEXT;
    obj = new ComposableLambdaImpl(1774632760, false, lambdas);

    lambda3 = (ComposableLambdaImpl) obj;
  }
}
