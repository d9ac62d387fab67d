/*
 * Redraws one of several screens from a stored argument, chosen by kind. Each call sets the lowest
 * bit of the stored flags, passes them through updateChangedFlags, and calls the matching
 * composable with the cast value and the composer, then returns Unit.INSTANCE. The changed
 * argument the runtime passes in is never read.
 */
package app.printing;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.flow.PrinterConnector;

import app.purchasehistory.ProductPurchaseHistoryViewModel;

import app.salereport.SaleReportViewModel;

import app.inventory.compose.InventoryComposables;


import app.ui.screens2.ScreenComposables;

import app.ui.screens2.UiHelpers;

import app.binding.adapters.ReceiptHelper;

import app.ui.products.ComposeUtils;

import app.navigation.PopBackStackAction;

import app.ui.screens.SalesScreens;

import app.pricing.PriceComposables;

import app.delivery.ui.DeliveryViewModel;

import app.onboarding2.ItemSelectorViewModel;

import app.sync.OrderQueueViewModel;


import androidx.compose.runtime.Composer;

import com.dorsaren.makipos.data.entity.InventoryChildEntity;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes a composable with its original argument and forced change flags.
public final class ComposableRestarter implements Function2 {

    public final int kind;

    /**
     * The single argument for the chosen screen. Its runtime type must match the cast in that
     * kind's branch, for example a SaleReportViewModel for kind 2 or a List for any kind that
     * reaches the default.
     */
    public final Object value;

    /**
     * The stored flags are reused on every call, so each redraw gets the same mask with bit 0 set;
     * for example, flags 4 become updateChangedFlags(5).
     */
    public final int flags;


    /**
     * Arguments arrive in the order flags, kind, value, which differs from the field order.
     */
    public ComposableRestarter(int flags, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        switch (kind) {
            case 0:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ReceiptHelper.SaleDocumentScreen((PrinterConnector) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    InventoryComposables.showSaleReportRoute((SaleReportViewModel) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            // Kinds 1, 3, 4, 5, 6, 9, 11 and 13, which nothing builds, were moved to
            // UnbuiltKindsComposableRestarter.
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
            case 10:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Fully qualified because the imported ComposeUtils is a different class, from
                    // app.ui.products.
                    com.bumptech.glide.ComposeUtils.locationTrackingRoute((DeliveryViewModel) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ScreenComposables.OrdersScreen((OrderQueueViewModel) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            // Kind 12, kinds above 14, negative kinds and any other kind without its own case land
            // here and draw OrderList, so value must be a List.
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ScreenComposables.OrderList((List) value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
