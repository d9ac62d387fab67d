/*
 * Builds four shared composable lambdas once, in the static initializer. Each wraps a
 * ButtonLabelContent instance fetched from its companion: the retry, empty products item, accept
 * and add product labels. Each ComposableLambdaImpl gets its own integer key and is created
 * untracked (false), so every field holds one fixed instance for the life of the class.
 */
package app.address.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ActionComposables {

  public static final ComposableLambdaImpl lambda0;
  public static final ComposableLambdaImpl lambda1;
  public static final ComposableLambdaImpl lambda2;
  public static final ComposableLambdaImpl lambda3;

  static {
    ButtonLabelContent content = ButtonLabelContent.Companion.getRetryLabel();
    Object obj = new ComposableLambdaImpl(-1089522516, false, content);

    lambda0 = (ComposableLambdaImpl) obj;

    content = ButtonLabelContent.Companion.getEmptyProductsItem();
    obj = new ComposableLambdaImpl(134672869, false, content);

    lambda1 = (ComposableLambdaImpl) obj;

    content = ButtonLabelContent.Companion.getAcceptLabel();
    obj = new ComposableLambdaImpl(-2118819306, false, content);

    lambda2 = (ComposableLambdaImpl) obj;

    content = ButtonLabelContent.Companion.getAddProductLabel();
    obj = new ComposableLambdaImpl(-1744350944, false, content);

    lambda3 = (ComposableLambdaImpl) obj;
  }
}
