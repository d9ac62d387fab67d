package app.attendance3;

import app.compose.material.Icon;

import app.ui.forms.FormComposables;


import androidx.compose.runtime.Composer;

import app.ui.screens.SalesScreens;

import androidx.compose.ui.Modifier;

import modifiers.Sizes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared content lambdas. into 0 draws the confirm icon with an 18 dp size modifier, and any other
 * value draws the action icon.
 */
public final class ContentLambda implements Function2 {

  public final int into;

  public static final ContentLambda LAMBDA_0 = new ContentLambda(0);

  public static final ContentLambda LAMBDA_1 = new ContentLambda(1);

  public ContentLambda(int into) {
    this.into = into;
  }

  @Override
  public final Object invoke(Object args, Object $changed) {
    Composer composer = (Composer) args;

    switch (into) {
      case 0:
        // When the low two bits of $changed equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd()
        // runs and nothing is drawn.
        if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // The content description is an empty string.
          Icon.fromVector(
              FormComposables.getConfirmIcon(),
              "",
              Sizes.size(Modifier.Companion, 18),
              0,
              composer,
              432,
              8);
        }

        return Unit.INSTANCE;
      default:
        if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          Icon.fromVector(SalesScreens.getActionIcon(), "", null, 0, composer, 48, 12);
        }

        return Unit.INSTANCE;
    }
  }
}
