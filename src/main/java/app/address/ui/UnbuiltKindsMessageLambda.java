// Kind 0 of app.address.ui.MessageLambda, which nothing in the tree builds, moved unchanged; left out of the build (README).
package app.address.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import app.inventory2.InventoryManagerState;

import app.inventory.ui.InventoryUiHelper;

/**
 * Kind 0 of MessageLambda (built with kind 1 only, by app.compose.routes.AppUtils.SelectedProductCode):
 * app.inventory.ui.InventoryUiHelper.SummaryCard exists nowhere.
 */
public final class UnbuiltKindsMessageLambda {

  /**
   * The only constructor sets kind to 0, so invoke always takes case 0.
   */
  public final int kind;

  public final boolean enabled;
  public final Function0 onClick;
  public final boolean visible;
  public final int changedBits;
  /**
   * message holds a Function1 and target an InventoryManagerState; both are stored as Object and
   * cast back in invoke.
   */
  public final Object message;
  public final Object target;

    // InventoryManagerState
    public UnbuiltKindsMessageLambda(
            boolean enabled,
            boolean visible,
            Function1 message,
            InventoryManagerState state,
            Function0 onClick,
            int changedBits
    ) {
        this.kind = 0;
        this.enabled = enabled;
        this.visible = visible;
        this.message = message;
        this.target = state;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

  /**
   * composer is the Composer; the second argument is not read, because the changed flags come from
   * changedBits.
   */
  public final Object invoke(Object composer, Object state) {
    switch (kind) {
      case 0:
        // ORing in 1 forces the restarted call to recompose, and updateChangedFlags then adjusts
        // the other bits.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        InventoryUiHelper.SummaryCard(
            enabled,
            visible,
            (Function1) message,
            (InventoryManagerState) target,
            onClick,
            (Composer) composer,
            $changed);

        return Unit.INSTANCE;
    }
    // Reached only for a kind other than 0, which the constructor never sets.
    return Unit.INSTANCE;
  }
}
