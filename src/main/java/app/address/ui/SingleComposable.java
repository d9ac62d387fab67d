package app.address.ui;

import h0.b_2;

/**
 * One value, built at class initialization around the shared CAMERA_BUTTON lambda.
 */
public abstract class SingleComposable {

  public static final b_2 lambda0;

  static {
    DialogLambdas composer = DialogLambdas.CAMERA_BUTTON;
    Object obj = new b_2(-1706972917, composer, false);

    lambda0 = (b_2) obj;
  }
}
