/*
 * Replays InventoryUiHelper.AnimatedToggleContent with the enabled flag, toggle callback and
 * visible flag captured at construction, plus the Composer passed to invoke. The changed flags are
 * changedBits with bit 0 set, run through updateChangedFlags; e.g. 8 becomes 9. The Integer
 * argument is unboxed and ignored.
 */
package app.address.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.inventory.ui.InventoryUiHelper;

public final class ToggleLambda implements Function2 {

  public final boolean enabled;
  public final Function1 onToggle;
  public final boolean visible;
  public final int changedBits;

  public ToggleLambda(boolean enabled, Function1 onToggle, boolean visible, int changedBits) {
    this.enabled = enabled;
    this.onToggle = onToggle;
    this.visible = visible;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object composer, Object state) {
    composer = (Composer) composer;
    state = ((Integer) state).intValue();

    int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
    InventoryUiHelper.AnimatedToggleContent(
        enabled, onToggle, visible, (Composer) composer, $changed);

    return Unit.INSTANCE;
  }
}
