/*
 * Replays one of three composables with two argument objects and two flag words captured at
 * construction, chosen by into. 0 calls InventoryComposables.showMovementFilters, 1 calls
 * PriceComposables.PriceSubmitForm, and any other value calls PersonDocumentFields.DocumentFields.
 * Each branch casts leftArg and rightArg to what its target expects and sets bit 0 of changedBits
 * before updateChangedFlags. It also passes defaultBits unchanged as the last argument.
 */
package app.address.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.inventory.compose.InventoryComposables;
import app.pricing.PriceComposables;
import app.ui.payment2.PersonDocumentFields;


public final class ParamForwarder implements Function2 {

  /**
   * Must agree with the types stored in leftArg and rightArg; a mismatch is not caught at
   * construction and only fails with ClassCastException when invoke runs.
   */
  public final int into;

  public final Object leftArg;
  public final Object rightArg;
  public final int changedBits;
  public final int defaultBits;

  public ParamForwarder(Object leftArg, Object rightArg, int changedBits, int defaultBits, int into) {
    this.into = into;
    this.leftArg = leftArg;
    this.rightArg = rightArg;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }

  @Override
  public final Object invoke(Object composer, Object state) {
    composer = (Composer) composer;
    ((Integer) state).getClass();

    switch (into) {
      // into 0: leftArg is a Modifier and rightArg an InventorySelectorState.
      case 0:
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        // The state parameter is reused to hold defaultBits and cast back to int; the Integer
        // passed to invoke is ignored.
        state = defaultBits;

        InventorySelectorState state2 = (InventorySelectorState) rightArg;
        InventoryComposables.showMovementFilters(
            (Modifier) leftArg, state2, (Composer) composer, $changed1, (int) state);

        return Unit.INSTANCE;

      // into 1: leftArg is a Function2 and rightArg a String.
      case 1:
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        String arg1 = (String) rightArg;

        state = defaultBits;

        PriceComposables.PriceSubmitForm(
            (Function2) leftArg, arg1, (Composer) composer, $changed, (int) state);

        return Unit.INSTANCE;

      // Any other into: leftArg is a List and rightArg a Function1; $changed reuses the local
      // declared in case 1, which shares the switch block's scope.
      default:
        $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        Function1 types = (Function1) rightArg;
        state = defaultBits;

        List list = (List) leftArg;
        PersonDocumentFields.DocumentFields(
            list, types, (Composer) composer, $changed, (int) state);

        return Unit.INSTANCE;
    }
  }
}
