/*
 * Holds one shared, untracked composable lambda built once in the static initializer, wrapping
 * DialogLambdas.CAMERA_BUTTON, which draws the camera icon.
 */
package app.address.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class SingleComposable {

  public static final ComposableLambdaImpl lambda0;

  static {
    DialogLambdas composer = DialogLambdas.CAMERA_BUTTON;
    Object obj = new ComposableLambdaImpl(-1706972917, false, composer);

    lambda0 = (ComposableLambdaImpl) obj;
  }
}
