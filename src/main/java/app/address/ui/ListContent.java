/*
 * Replays one of two InventoryUiHelper composables with the same ten values captured at
 * construction. Kind 0 calls ProductsSection and any other kind calls ProductsSectionContent.
 * invoke casts the Composer and unboxes the Integer argument without using it. It then derives the
 * changed flags from changedBits with bit 0 set, so both targets receive identical arguments.
 */
package app.address.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.inventory2.InventoryManagerState;

import app.inventory.ui.InventoryUiHelper;

public final class ListContent implements Function2 {

  /**
   * Set from the last constructor argument; only 0 is treated specially, so 1, 2 or -1 all reach
   * ProductsSectionContent.
   */
  public final int kind;

  public final boolean enabled;
  public final List items;
  public final Function2 onSelect;
  public final List selectedItems;
  public final boolean multiSelect;
  public final Function1 onChange;
  /**
   * Read as this.state in invoke because the second parameter of invoke is also named state and
   * shadows this field.
   */
  public final InventorySelectorState state;
  public final Function2 itemContent;
  public final InventoryManagerState provider;
  public final Function0 onDone;
  public final int changedBits;

  public ListContent(
          boolean enabled,
          List items,
          Function2 onSelect,
          List selectedItems,
          boolean multiSelect,
          Function1 onChange,
          InventorySelectorState state,
          Function2 itemContent,
          InventoryManagerState provider,
          Function0 onDone,
          int changedBits,
          int kind
  ) {
    this.kind = kind;
    this.enabled = enabled;
    this.items = items;
    this.onSelect = onSelect;
    this.selectedItems = selectedItems;
    this.multiSelect = multiSelect;
    this.onChange = onChange;
    this.state = state;
    this.itemContent = itemContent;
    this.provider = provider;
    this.onDone = onDone;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object composer, Object state) {
    composer = (Composer) composer;
    // Reassigning the parameter to the unboxed int boxes it again; a non-Integer argument throws
    // ClassCastException at this cast.
    state = ((Integer) state).intValue();

    // Computed once before the switch, so both branches pass the same flags; e.g. changedBits 2
    // becomes 3 before updateChangedFlags.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

    switch (kind) {
      case 0:
        InventoryUiHelper.ProductsSection(
            enabled,
            items,
            onSelect,
            selectedItems,
            multiSelect,
            onChange,
            this.state,
            itemContent,
            provider,
            onDone,
            (Composer) composer,
            $changed);

        return Unit.INSTANCE;
      default:
        InventoryUiHelper.ProductsSectionContent(
            enabled,
            items,
            onSelect,
            selectedItems,
            multiSelect,
            onChange,
            this.state,
            itemContent,
            provider,
            onDone,
            (Composer) composer,
            $changed);

        return Unit.INSTANCE;
    }
  }
}
