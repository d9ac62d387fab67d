package app.address.ui;

import app.compose.material.Icon;

import app.compose.material.Text;

import S.D1_2;
import S.d4_2;
import S.k0_2;
import S.m0_2;

import app.compose.routes.AppUtils;

import androidx.compose.runtime.Composer;

import l0.m_2;

import androidx.compose.foundation.layout.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fixed dialog pieces selected by kind: two texts, a camera button, and an edit icon drawn
 * identically for kinds 3 and 4.
 */
public final class DialogLambdas implements Function2 {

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
    Composer state2 = (Composer) state;
    // Passed as the flags argument to both d4_2.b calls. The D1_2 calls use their own constants.
    int $changed = 6;

    switch (kind) {
      case 0:
        // With the low two bits of the second argument equal to 2 and B() true, only P() runs and
        // nothing is drawn. Every kind repeats this check.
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
          // uses a modifier from c_2.j.
          Object ref = l6.b_2.G(2131230944, state2, 6);
          // The color is looked up through state2.consume(m0_2.a) on every draw, not stored.
          long color = ((k0_2) state2.consume(m0_2.a)).d();

          Icon.fromPainter(
              (x0.b_2) ref,
              "Abrir Camara",
              c_2.j(
                  m_2.r, 32),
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
          // The parameter is reused to hold the icon, after its flag bits have already been read
          // above.
          composer = AppUtils.getEditIcon();
          long l = ((k0_2) state2.consume(m0_2.a)).d();

          Icon.fromVector(
              (y0.e_2) composer,
              "",
              null,
              l,
              state2,
              48,
              4);
        }

        return Unit.INSTANCE;
      // Draws exactly what kind 3 draws.
      default:
        if ((((Number) composer).intValue() & 3) == 2 && state2.getSkipping()) {
          state2.skipToGroupEnd();
        } else {
          composer = AppUtils.getEditIcon();
          long l2 =
              ((k0_2)
                      state2.consume(m0_2.a))
                  .d();

          Icon.fromVector(
              (y0.e_2) composer,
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
