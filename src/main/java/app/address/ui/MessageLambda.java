package app.address.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.inventory2.InventoryManagerState;

import app.inventory.ui.InventoryUiHelper;

import app.compose.routes.AppUtils;

/**
 * Holds arguments for SummaryCard (kind 0) or ProductCodeField (kind 1). message and target are
 * typed Object, and their runtime types depend on kind.
 */
public final class MessageLambda implements Function2 {

  public final int kind;

  public final boolean enabled;
  public final Function0 onClick;
  public final boolean visible;
  public final int changedBits;
  public final Object message;
  public final Object target;

    // InventoryManagerState
    public MessageLambda(
            boolean enabled,
            boolean visible,
            Function1 message,
            InventoryManagerState state,
            Function0 onClick,
            int changedBits
    ) {
        // Kind 0: message is a Function1 and target an InventoryManagerState, as the casts in
        // invoke expect.
        this.kind = 0;
        this.enabled = enabled;
        this.visible = visible;
        this.message = message;
        this.target = state;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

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

        // Kind 1: message is a String and target a Function0.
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
    // state must be a non-null Integer or the cast throws. Its value is not used.
    state = ((Integer) state).intValue();

    switch (kind) {
      case 0:
        // Bit 0 is set before e_2.L, e.g. changedBits 2 becomes 3.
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
      default:
        $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        Function0 onClick = this.onClick;
        String str = (String) message;

        AppUtils.ProductCodeField(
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
