package app.address.ui;

import h0.b_2;

/**
 * Wraps DialogLambdas kinds 3 and 4, which draw the same edit icon.
 */
public abstract class TwoComposables {

  public static final b_2 lambda0;
  public static final b_2 lambda1;

  static {
    DialogLambdas composer = DialogLambdas.EMPTY_TITLE;
    Object obj = new b_2(-255766847, composer, false);

    lambda0 = (b_2) obj;

    composer = DialogLambdas.EMPTY_ICON;
    obj = new b_2(977757778, composer, false);

    lambda1 = (b_2) obj;
  }
}
