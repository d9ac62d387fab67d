/*
 * Replays AppHelpers.ToggleForm with seven values captured at construction, the Composer given to
 * invoke, and changed flags derived from changedBits. The Integer second argument is unboxed, so a
 * non-Integer value throws ClassCastException, but it is never forwarded.
 */
package app.address.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.navigation.args.AppHelpers;

public final class ToggleFormContent implements Function2 {

  public final boolean expanded;
  public final Function1 onToggle;
  public final Function0 onDismiss;
  public final boolean enabled;
  public final boolean loading;
  public final boolean selected;
  public final Function0 onSubmit;
  /**
   * Flags recorded from the original call; invoke uses them only after ORing in bit 0 and running
   * updateChangedFlags.
   */
  public final int changedBits;

  public ToggleFormContent(boolean expanded, Function1 onToggle, Function0 onDismiss, boolean enabled, boolean loading, boolean selected, Function0 onSubmit, int changedBits) {
    this.expanded = expanded;
    this.onToggle = onToggle;
    this.onDismiss = onDismiss;
    this.enabled = enabled;
    this.loading = loading;
    this.selected = selected;
    this.onSubmit = onSubmit;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object composer, Object state) {
    composer = (Composer) composer;
    state = ((Integer) state).intValue();

    // Bit 0 is forced on before updateChangedFlags, e.g. changedBits 0 becomes 1.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
    // Arguments reach ToggleForm in constructor order, so adding a parameter means changing the
    // constructor, the fields and this call together.
    AppHelpers.ToggleForm(
        expanded,
        onToggle,
        onDismiss,
        enabled,
        loading,
        selected,
        onSubmit,
        (Composer) composer,
        $changed);

    return Unit.INSTANCE;
  }
}
