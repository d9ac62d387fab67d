package app.address.ui;

import h0.b_2;

/**
 * Four values built once at class initialization, each wrapping a shared ButtonLabelContent
 * instance: retry, item, accept and add product.
 */
public abstract class ActionComposables {

  public static final b_2 lambda0;
  public static final b_2 lambda1;
  public static final b_2 lambda2;
  public static final b_2 lambda3;

  static {
    ButtonLabelContent content = ButtonLabelContent.retryButton;
    Object obj = new b_2(-1089522516, content, false);

    lambda0 = (b_2) obj;

    content = ButtonLabelContent.itemContent;
    obj = new b_2(134672869, content, false);

    lambda1 = (b_2) obj;

    content = ButtonLabelContent.acceptButton;
    obj = new b_2(-2118819306, content, false);

    lambda2 = (b_2) obj;

    content = ButtonLabelContent.addProductButton;
    obj = new b_2(-1744350944, content, false);

    lambda3 = (b_2) obj;
  }
}
