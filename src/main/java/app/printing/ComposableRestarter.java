package app.printing;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.flow.PrinterConnector;

import app.purchasehistory.ProductPurchaseHistoryViewModel;

import app.salereport.SaleReportViewModel;

import app.inventory.compose.InventoryComposables;

import app.inventoryui.InventoryUiHelper;

import app.ui.screens2.ScreenComposables;

import app.ui.screens2.UiHelpers;

import app.pricelist2.PriceListScreen;

import app.binding.adapters.ReceiptHelper;

import app.ui.products.ComposeUtils;

import app.navigation.PopBackStackAction;

import app.ui.screens.SalesScreens;

import app.pricing.PriceComposables;

import app.delivery.ui.DeliveryViewModel;

import app.navigation2.ComposeUiHelpers;

import app.onboarding2.ItemSelectorViewModel;

import app.sync.OrderQueueViewModel;

import app.camera.CameraFlowCollector;

import androidx.compose.runtime.Composer;

import com.dorsaren.makipos.data.entity.InventoryChildEntity;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes a composable with its original argument and forced change flags.
public final class ComposableRestarter implements Function2 {

    /**
     * Selects which composable is called. value must have the type that kind casts it to, or
     * invoke throws ClassCastException. Any kind above 14 reaches the default, which needs a List.
     */
    public final int kind;

    public final Object value;

    /**
     * Never changed after construction. Each invoke ORs in the low bit on a copy, so repeated
     * calls see the same input.
     */
    public final int flags;


    /**
     * Parameter order is flags, kind, value, which differs from the field order.
     */
    public ComposableRestarter(int flags, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // The incoming changed argument is never read; only the stored flags reach the callee.
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        switch (kind) {
            case 0:
                {
                    // flags | 1 forces the lowest bit on before e_2.L. For example, flags 0
                    // becomes 1, 6 becomes 7, and 7 stays 7.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ReceiptHelper.SaleDocumentScreen((PrinterConnector) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ComposeUtils.startedScreen((ProductPurchaseHistoryViewModel) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    InventoryComposables.showSaleReportRoute((SaleReportViewModel) value, composer, changedFlags);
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
            case 7:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    InventoryComposables.showInventoryProductItem((InventoryChildEntity) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    SalesScreens.salesEntryScreen((PopBackStackAction) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    PriceComposables.AmountListScreen((PopBackStackAction) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    com.bumptech.glide.ComposeUtils.locationTrackingRoute((DeliveryViewModel) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    InventoryUiHelper.EmptyProductsMessage((androidx.compose.foundation.lazy.b_2) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ComposeUiHelpers.ViewModelScreen((PopBackStackAction) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    InventoryComposables.showSalesReportScreen((ItemSelectorViewModel) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ScreenComposables.OrdersScreen((OrderQueueViewModel) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ScreenComposables.OrderList((List) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
