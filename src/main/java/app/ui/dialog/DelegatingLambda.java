/*
 * Holds a list and two callbacks and, when invoked as a Function2 with a Composer, forwards them
 * to one of four composable functions picked by kind. Every target receives the same argument
 * order: updated flags, composer, list, the Function0, then the Function1. The flags come from the
 * value captured at construction with its lowest bit set, then passed through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.ui.dialog;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.inventory.compose.InventoryComposables;
import app.ui.orderfilter.OrderComposables;
import app.ui.screens2.ScreenComposables;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Function0 onConfirm;
    public final Function1 onSelect;
    public final int changedFlags;

    /**
     * Always builds kind 0; note that this constructor takes the callbacks before the list.
     */
    public DelegatingLambda(Function0 function0, Function1 function1, List list, int changedFlags) {
        this.kind = 0;
        this.onConfirm = function0;
        this.onSelect = function1;
        this.items = list;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes the list first and the kind last; any value other than 0 to 2 reaches the default
     * branch.
     */
    public DelegatingLambda(List list, Function0 function0, Function1 function1, int changedFlags, int kind) {
        this.kind = kind;
        this.items = list;
        this.onConfirm = function0;
        this.onSelect = function1;
        this.changedFlags = changedFlags;
    }

    // Re-invokes the selected composable with the updated change flags
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                Function0 item = onConfirm;
                Function1 item2 = onSelect;
                List items = this.items;
                // OR with 1 sets bit 0 first, so captured flags 4 become 5 before
                // updateChangedFlags.
                InventoryComposables.showInventoryChildren(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, items, item, item2);
                return Unit.INSTANCE;
            case 1:
                Function0 item3 = onConfirm;
                Function1 item4 = onSelect;
                ScreenComposables.InventoryList(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, this.items, item3, item4);
                return Unit.INSTANCE;
            case 2:
                Function0 item5 = onConfirm;
                Function1 item6 = onSelect;
                OrderComposables.showVoucherDialog(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, this.items, item5, item6);
                return Unit.INSTANCE;
            default:
                Function0 item7 = onConfirm;
                Function1 item8 = onSelect;
                // Kind 3 and any other value go to e_2.m with the same arguments.
                com.bumptech.glide.e_2.m(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, this.items, item7, item8);
                return Unit.INSTANCE;
        }
    }
}
