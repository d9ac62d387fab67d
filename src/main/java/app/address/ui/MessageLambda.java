/*
 * Replays AppUtils.SelectedProductCode with a message, two flags, a click callback and a second
 * Function0, all captured at construction. The only constructor fixes kind to 1. The switch in
 * invoke has just a default branch, so every call takes that path.
 */
package app.address.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.inventory2.InventoryManagerState;

import app.compose.routes.AppUtils;

public final class MessageLambda implements Function2 {

  public final int kind;

  public final boolean enabled;
  public final Function0 onClick;
  public final boolean visible;
  public final int changedBits;
  /**
   * Stored as Object and cast to String in invoke; the constructor accepts only a String, so that
   * cast holds.
   */
  public final Object message;
  /**
   * Holds the constructor's scope callback, cast back to Function0 as the fifth argument of
   * SelectedProductCode.
   */
  public final Object target;

    // String, onClick
    public MessageLambda(
            String message,
            boolean enabled,
            Function0 onClick,
            boolean visible,
            Function0 scope,
            int changedBits
    ) {
        super();

        this.kind = 1;
        this.message = message;
        this.enabled = enabled;
        this.onClick = onClick;
        this.visible = visible;
        this.target = scope;
        this.changedBits = changedBits;
    }

  @Override
  public final Object invoke(Object composer, Object state) {
    composer = (Composer) composer;
    state = ((Integer) state).intValue();

    switch (kind) {
      default:
        // Bit 0 is forced on before the update, e.g. changedBits 0 becomes 1.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        Function0 onClick = this.onClick;
        String str = (String) message;

        AppUtils.SelectedProductCode(
            str,
            enabled,
            onClick,
            visible,
            (Function0) target,
            (Composer) composer,
            $changed);

        return Unit.INSTANCE;
    }
  }
}
