/*
 * Renders one of several fixed pieces of composable content, chosen by the kind given to the
 * constructor and exposed as the shared constants WARNING_TEXT through EMPTY_ICON. invoke receives
 * the Composer first and the changed flags second, even though the parameter named state holds the
 * Composer and the one named composer holds the flags. Each branch first checks whether the group
 * can be skipped. Otherwise it emits either a Text with a fixed Spanish string, or an Icon tinted
 * with the primary color. Kinds 3 and 4 run identical code.
 */
package app.address.ui;

import app.compose.material.Icon;

import app.compose.material.Text;

import app.ui.products.ComposeUtils;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.compose.routes.AppUtils;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import modifiers.Sizes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogLambdas implements Function2 {

  /**
   * Picks the branch in invoke: 0 to 3 each have their own case, and any other value, such as 4 or
   * -1, falls to the default edit icon.
   */
  public final int kind;

  public static final DialogLambdas WARNING_TEXT = new DialogLambdas(0);

  public static final DialogLambdas CONFIRM_TEXT = new DialogLambdas(1);

  public static final DialogLambdas CAMERA_BUTTON = new DialogLambdas(2);

  public static final DialogLambdas EMPTY_TITLE = new DialogLambdas(3);

  public static final DialogLambdas EMPTY_ICON = new DialogLambdas(4);

  public DialogLambdas(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object state, Object composer) {
    // The first argument is the Composer; the second, named composer, carries the changed flags as
    // a Number and is read only in the skip checks.
    Composer state2 = (Composer) state;
    // Passed as the flags argument to both Text.show calls. The Icon calls use their own constants.
    int $changed = 6;

    switch (kind) {
      case 0:
        // With flags 6, 6 & 3 is 2, so a skipping composer only runs skipToGroupEnd and no Text is
        // emitted; with flags 7 the low bits are 3 and the Text is shown.
        if ((((Number) composer).intValue() & 3) == 2 && state2.getSkipping()) {
          state2.skipToGroupEnd();
        } else {
          Text.show(
              "Advertencia",
              null,
              0,
              0,
              null,
              null,
              null,
              0,
              null,
              null,
              0,
              0,
              false,
              0,
              0,
              null,
              null,
              state2,
              $changed,
              0,
              131070);
        }

        return Unit.INSTANCE;
      case 1:
        if ((((Number) composer).intValue() & 3) == 2 && state2.getSkipping()) {
          state2.skipToGroupEnd();
        } else {
          Text.show(
              "Esta a punto de proceder a crear la peticion, ¿desea continuar?",
              null,
              0,
              0,
              null,
              null,
              null,
              0,
              null,
              null,
              0,
              0,
              false,
              0,
              0,
              null,
              null,
              state2,
              $changed,
              0,
              131070);
        }

        return Unit.INSTANCE;
      case 2:
        if ((((Number) composer).intValue() & 3) == 2 && state2.getSkipping()) {
          state2.skipToGroupEnd();
        } else {
          // Kind 2 is the only one with a non-empty content description, "Abrir Camara", and it
          // uses a 32 dp size modifier.
          Object ref = PainterResources_androidKt.painterResource(2131230944, state2, 6);
          // The color (the theme's primary) is looked up on every draw, not stored.
          long color = ComposeUtils.primaryColor(state2, 0);

          Icon.fromPainter(
              (Painter) ref,
              "Abrir Camara",
              Sizes.size(
                  Modifier.Companion, 32),
              color,
              state2,
              432,
              0);
        }

        return Unit.INSTANCE;
      case 3:
        if ((((Number) composer).intValue() & 3) == 2 && state2.getSkipping()) {
          state2.skipToGroupEnd();
        } else {
          // The composer parameter is reused to hold the edit ImageVector and cast back in the
          // call below; this is only possible because its flags were already read in the skip
          // check.
          composer = AppUtils.getEditIcon();
          long l = ComposeUtils.primaryColor(state2, 0);

          Icon.fromVector(
              (ImageVector) composer,
              "",
              null,
              l,
              state2,
              48,
              4);
        }

        return Unit.INSTANCE;
      // Reached by kind 4 (EMPTY_ICON) and any unlisted kind, drawing the same edit icon, empty
      // description and primary tint as kind 3.
      default:
        if ((((Number) composer).intValue() & 3) == 2 && state2.getSkipping()) {
          state2.skipToGroupEnd();
        } else {
          composer = AppUtils.getEditIcon();
          long l2 =
              ComposeUtils.primaryColor(state2, 0);

          Icon.fromVector(
              (ImageVector) composer,
              "",
              null,
              l2,
              state2,
              48,
              4);
        }

        return Unit.INSTANCE;
    }
  }
}
