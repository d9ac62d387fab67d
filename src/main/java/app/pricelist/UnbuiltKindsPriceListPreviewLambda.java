// Kinds of PriceListPreviewLambda that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.pricelist;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens2.ScreenComposables;
import inventory.InventoryUiHelper;
import app.navigation2.UiComposables;
import app.product.ui.ProductFormKt;
import range.RangeSelector;
import app.util.resources.ComposeScreensKt;
import app.customer.ScreenHelpers;
import app.ui.screens2.UiHelpers;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Kinds 1-8 and the default of app.pricelist.PriceListPreviewLambda: PriceListScreen builds kind 0 only, and these call
 * composables that exist nowhere in the called form (UiHelpers.RequestLocationPermissions/ExpensesScreen,
 * ScreenHelpers.ZonesScreen, ScreenComposables.LoadingIndicator, UiComposables.EmptyPaymentHint, ProgressScreen(int, Composer))
 * or classes that exist nowhere (inventory.InventoryUiHelper, range.RangeSelector, app.product.ui.ProductFormKt).
 */
public final class UnbuiltKindsPriceListPreviewLambda {
    /**
     * Picks the composable that invoke draws: kinds 1 to 8 each have their own call, and any other
     * value, 0 or a negative kind included, takes the default branch.
     */
    public final int kind;
    /**
     * The caller's changed flags, which every branch ORs with 1 before passing them on.
     */
    public final int changed;

    /**
     * The arguments come in the order (changed, kind), the reverse of the field order.
     */
    public UnbuiltKindsPriceListPreviewLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    /**
     * Called with the composer and an int. The int is read and then dropped, so only the stored
     * changed flags reach the composable. Unit is returned whichever branch runs.
     */
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 1:
                // Every branch passes updateChangedFlags(changed | 1). For example, changed 6
                // becomes 6 | 1 = 7, and changed 0 becomes 1, so bit 1 is always set.
                UiHelpers.RequestLocationPermissions(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                break;
            case 2:
                ComposeScreensKt.ProgressScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                break;
            case 3:
                ScreenHelpers.ZonesScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                break;
            case 4:
                InventoryUiHelper.LoadingIndicator(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                break;
            case 5:
                RangeSelector.RangeSelectorRoute(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                break;
            case 6:
                ScreenComposables.LoadingIndicator(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                break;
            case 7:
                UiHelpers.ExpensesScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                break;
            case 8:
                ProductFormKt.PlaceholderText(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                break;
            default:
                // This branch is reached by kind 0 and by every value outside 1 to 8.
                UiComposables.EmptyPaymentHint(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
