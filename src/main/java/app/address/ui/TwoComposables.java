/*
 * Builds two shared, untracked composable lambdas in the static initializer, wrapping
 * DialogLambdas kinds 3 and 4. Both kinds draw the edit icon with an empty description, tinted
 * with the primary color.
 */
package app.address.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class TwoComposables {

  public static final ComposableLambdaImpl lambda0;
  public static final ComposableLambdaImpl lambda1;

  static {
    DialogLambdas composer = DialogLambdas.EMPTY_TITLE;
    Object obj = new ComposableLambdaImpl(-255766847, false, composer);

    lambda0 = (ComposableLambdaImpl) obj;

    composer = DialogLambdas.EMPTY_ICON;
    obj = new ComposableLambdaImpl(977757778, false, composer);

    lambda1 = (ComposableLambdaImpl) obj;
  }
}
