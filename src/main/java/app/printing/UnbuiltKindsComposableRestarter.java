// Kinds of ComposableRestarter that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.printing;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.navigation.PopBackStackAction;

import app.inventoryui.InventoryUiHelper;
import app.camera.CameraFlowCollector;
import app.navigation2.ComposeUiHelpers;

import androidx.compose.runtime.Composer;

import app.purchasehistory.ProductPurchaseHistoryViewModel;
import app.ui.products.ComposeUtils;
import app.ui.screens2.UiHelpers;
import app.pricelist2.PriceListScreen;
import app.pricing.PriceComposables;
import app.inventory.compose.InventoryComposables;
import app.onboarding2.ItemSelectorViewModel;
import java.util.HashMap;

import kotlin.Unit;

/**
 * Kinds 5, 6, 11 and 12 of app.printing.ComposableRestarter (built with 10 only): app.camera.CameraFlowCollector,
 * io.realm.f_2.m and app.inventoryui.InventoryUiHelper exist nowhere.
 * Kinds 1, 3, 4, 9 and 13: ComposeUtils.startedScreen, UiHelpers.ExpenseSummary, app.pricelist2.PriceListScreen,
 * PriceComposables.AmountListScreen and InventoryComposables.showSalesReportScreen exist nowhere.
 * Kind 12 restarts ComposeUiHelpers.ViewModelScreen, whose only builder was its own restart (now in UnbuiltComposeUiHelpers.kt).
 */
public final class UnbuiltKindsComposableRestarter {
    public final int kind;
    public final Object value;
    public final int flags;

    public UnbuiltKindsComposableRestarter(int flags, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
    }

    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        switch (kind) {
            case 1:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ComposeUtils.startedScreen((ProductPurchaseHistoryViewModel) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    UiHelpers.ExpenseSummary((androidx.compose.ui.Modifier) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    PriceListScreen.renderPriceListContent((HashMap) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // This kind calls a method on value itself and passes the flags before the
                    // composer, unlike every other case.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((CameraFlowCollector) value).render(changedFlags, composer);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Kinds 6, 8, 9 and 12 all take a PopBackStackAction but draw different
                    // screens. The kind, not the value type, picks the callee.
                    io.realm.f_2.m((PopBackStackAction) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    PriceComposables.AmountListScreen((PopBackStackAction) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    InventoryUiHelper.EmptyProductsMessage((androidx.compose.foundation.lazy.b_2) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    InventoryComposables.showSalesReportScreen((ItemSelectorViewModel) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ComposeUiHelpers.ViewModelScreen((PopBackStackAction) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
