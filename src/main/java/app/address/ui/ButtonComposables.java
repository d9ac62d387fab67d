package app.address.ui;

import h0.b_2;

/**
 * Four values built once when the class initializes: two button labels, then the warning and
 * confirmation texts from DialogLambdas.
 */
public abstract class ButtonComposables {

  public static final b_2 lambda0;
  public static final b_2 lambda1;
  public static final b_2 lambda2;
  public static final b_2 lambda3;

  static {
    ButtonLabelContent content = ButtonLabelContent.continueButton;
    Object obj = new b_2(-807524111, content, false);

    lambda0 = (b_2) obj;

    content = ButtonLabelContent.cancelButton;
    obj = new b_2(-140142221, content, false);

    lambda1 = (b_2) obj;

    // These reuse DialogLambdas singletons, so no new lambda is made per use.
    DialogLambdas lambdas = DialogLambdas.WARNING_TEXT;
    obj = new b_2(-706541833, lambdas, false);

    lambda2 = (b_2) obj;

    lambdas = DialogLambdas.CONFIRM_TEXT;
    obj = new b_2(1774632760, lambdas, false);

    lambda3 = (b_2) obj;
  }
}
