/*
 * Redraws one of several composables that each take a single callback, chosen by kind. Every call
 * sets bit 0 on the stored flags, runs them through updateChangedFlags, and passes the stored
 * block and the composer to the matching composable.
 */
package app.printing;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.binding.adapters.ReceiptHelper;

import app.inventory.compose.InventoryComposables;

import app.maps.PricingComposables;

import app.util2.AppHelpers;

import app.ui2.ItemFormComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes a composable taking a single callback with forced change flags.
public final class FunctionRestarter implements Function2 {

    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always redraws
     * the same composable.
     */
    public final int kind;

    /**
     * The one callback handed unchanged to whichever composable the kind selects.
     */
    public final Function1 block;

    /**
     * Change mask captured when this restarter was built. It is never updated, so every redraw
     * starts from the same value.
     */
    public final int flags;


    /**
     * Argument order is flags, kind, block.
     */
    public FunctionRestarter(int flags, int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // The changed argument is not read. Flags come only from the stored value, so stored flags
        // 2 always yield RecomposeScopeImplKt.updateChangedFlags(3).
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // Kinds 0 to 4, 6 and 7 have their own branches; kind 5, negative kinds and any kind above
        // 7 all fall to the default NumericKeypad.
        switch (kind) {
            case 0:
                {
                    // Example: stored flags 0 become updateChangedFlags(1), since only the lowest
                    // bit is added and any bits already set are kept.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ReceiptHelper.PrinterSelector(block, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    InventoryComposables.showEmployeeLocations(block, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    PricingComposables.BluetoothPrinterPicker(block, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AppHelpers.CreateExpenseForm(block, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    InventoryComposables.showSearchBar(block, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    InventoryComposables.showInventoryTypeChooser(block, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    InventoryComposables.showInventoryTypeSelector(block, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ItemFormComposables.NumericKeypad(block, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
