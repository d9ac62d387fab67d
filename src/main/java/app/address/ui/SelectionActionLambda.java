/*
 * Emits one of three small composables chosen by into, each varying with the enabled flag. These
 * are a delete icon whose alpha depends on enabled, an icon switching between the confirm and edit
 * icons, and a Text showing one of two Spanish titles. Every branch first runs the same skip check
 * on the changed flags carried in the second argument.
 */
package app.address.ui;

import app.compose.material.Icon;

import app.compose.material.Text;

import S.D1_2;
import S.d4_2;
import S.k0_2;
import S.m0_2;
import S.u0_2;

import app.compose.routes.AppUtils;
import app.input.keyevent.KeyEvents;
import app.ui.forms.FormComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionActionLambda implements Function2 {

  /**
   * 0 draws the delete icon, 1 the confirm or edit icon, and any other value the Text.
   */
  public final int into;

  public final boolean enabled;

  public SelectionActionLambda(int into, boolean enabled) {
    this.into = into;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(Object composer, Object state) {
    Composer it = (Composer) composer;

    // Passed as the flags to both Icon.fromVector calls; the Text branch overwrites it with 0
    // before its call.
    int $changed = 48;

    switch (into) {
      case 0:
        // When the low two bits of state equal 2 and it.getSkipping() is true, only it.skipToGroupEnd() runs.
        if ((((Number) state).intValue() & 3) == 2 && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          y0.e_2 ref = KeyEvents.getDeleteIcon();

          // The tint is read from the composition through it.consume each time this branch runs,
          // not cached in the lambda.
          long color = ((k0_2) it.consume(m0_2.a)).d();

          // Keep the alpha read between it.startReplaceGroup(121775898) and it.endReplaceGroup() as shown.
          it.startReplaceGroup(121775898);

          // Full opacity when enabled, otherwise the alpha provided by the composition
          float alpha = enabled ? 1.0F : ((Number) it.consume(u0_2.a)).floatValue();

          it.endReplaceGroup();

          // The consumed color and the chosen alpha both go to s0.u_2.b, whose result is the tint;
          // with enabled true the alpha passed is 1.0.
          Icon.fromVector(
              ref,
              "Eliminar Seleccionados",
              null,
              s0.u_2.b(color, alpha),
              it,
              $changed,
              4);
        }

        return Unit.INSTANCE;
      case 1:
        // Same skip rule as into 0: flags 6 with a skipping composer emit nothing.
        if ((((Number) state).intValue() & 3) == 2 && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          // enabled true shows the confirm icon and false the edit icon; both use the description
          // Editar.
          y0.e_2 ref = enabled ? FormComposables.getConfirmIcon() : AppUtils.getEditIcon();

          long l = ((k0_2) it.consume(m0_2.a)).d();

          Icon.fromVector(
              ref,
              "Editar",
              null,
              l,
              it,
              $changed,
              4);
        }

        return Unit.INSTANCE;
      default:
        if ((((Number) state).intValue() & 3) == 2 && it.getSkipping()) {
          it.skipToGroupEnd();
        } else {
          $changed = 0;

          // enabled true gives the selection prompt; false gives the plain title.
          String ref = enabled
                  ? "Seleccionar una dirección"
                  : "Direcciones";

          Text.show(
              ref,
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
              it,
              $changed,
              0,
              131070);
        }

        return Unit.INSTANCE;
    }
  }
}
