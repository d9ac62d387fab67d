/*
 * Re-invokes InventoryUiHelper.MovementsContainer with nine values captured at construction. It
 * adds the Composer passed to invoke and changed flags recomputed from changedBits with bit 0 set.
 * The constructor order, with provider fourth before multiSelect, matches the call order, so each
 * value passes straight through without reordering.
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

public final class ListWrapper implements Function2 {

    public final boolean enabled;
    public final List items;
    public final Function2 onSelect;
    public final InventoryManagerState provider;
    public final boolean multiSelect;
    public final Function1 onChange;
    public final InventorySelectorState state;
    public final Function2 itemContent;
    public final Function0 onDone;
    public final int changedBits;

    public ListWrapper(
            boolean enabled, List items, Function2 onSelect, InventoryManagerState provider,
            boolean multiSelect, Function1 onChange, InventorySelectorState state,
            Function2 itemContent, Function0 onDone, int changedBits
    ) {
        this.enabled = enabled;
        this.items = items;
        this.onSelect = onSelect;
        this.provider = provider;
        this.multiSelect = multiSelect;
        this.onChange = onChange;
        this.state = state;
        this.itemContent = itemContent;
        this.onDone = onDone;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object state) {
        composer = (Composer) composer;
        ((Integer) state).getClass();

        // The Integer argument was only cast, so a non-Integer throws ClassCastException before
        // this line; here changedBits 6 becomes 7 and 7 stays 7.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        // Only these three fields are copied to locals; the other arguments are read directly from
        // their fields in the call and carry the same values.
        InventorySelectorState selectorState = this.state;
        Function2 itemContent = this.itemContent;
        Function0 onDone = this.onDone;

        InventoryUiHelper.MovementsContainer(
                enabled, items, onSelect, provider, multiSelect, onChange, selectorState, itemContent,
                onDone, (Composer) composer, $changed
        );

        return Unit.INSTANCE;
    }
}
