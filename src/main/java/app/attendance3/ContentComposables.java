package app.attendance3;

import h0.b_2;

/**
 * Holds three values built once at class initialization, each wrapping a shared singleton lambda.
 */
public abstract class ContentComposables {

  public static final b_2 lambda0;
  public static final b_2 lambda1;
  public static final b_2 lambda2;

  static {
    ContentLambda composer = ContentLambda.LAMBDA_0;
    Object obj = new b_2(2091013505, composer, false);

    lambda0 = (b_2) obj;

    // lambda1 wraps HeaderRowContent, so the order is ContentLambda 0, then the header, then
    // ContentLambda 1.
    HeaderRowContent content = HeaderRowContent.INSTANCE;
    obj = new b_2(-730137428, content, false);
    lambda1 = (b_2) obj;

    composer = ContentLambda.LAMBDA_1;
    obj = new b_2(1525463950, composer, false);

    lambda2 = (b_2) obj;
  }
}
