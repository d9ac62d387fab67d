// Kinds of ComposableDispatchLambda that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.dispatch;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.items.ProductItem;
import app.inventory.InventoryUiHelper;
import app.pricing.PriceComposables;
import app.ui.forms.FormComposables;
import app.flow.ImagePickerSession;
import app.expense.ui2.ExpenseScreens;
import app.model.NodeBase;
import app.pricelist2.PriceListScreen;
import app.inventory.model.InventoryItemSubItems;
import app.inventory.model.InventoryProductItem;
import app.flow2.EmployeeSearchViewModel;
import app.ui.screens2.ScreenComposables;
import app.ui.screens2.UiHelpers;
import app.compose.FinanceState;
import app.modifier.Modifier2;
import app.supplier.DocumentLookupViewModel;
import app.supplier.SupplierFormContent;
import app.screens.CustomerDao;
import com.bumptech.glide.c_2;
import app.purchase2.MultiActionRef;
import app.payment.AmortizationCallbacks;
import app.purchase.ui.VoucherScreensKt;
import app.orders.compose.OrderUiHelpers;
import app.ui.orderfilter.OrderComposables;
import androidx.compose.foundation.lazy.b_2;
import app.navigation.PopBackStackAction;
import route.RouteHistoryState;
import route.ZoneRouteViewModel;
import app.address.ui.SwitchAction;
import app.ui.callbacks.RouteActionLambda;
import app.product.ui.ProductFormKt;
import app.sales.filter.ClientViewModel;
import app.sales.filter.SalesDocumentFilter;
import app.navigation2.UiComposables;
import app.navigation2.ComposeUiHelpers;
import app.inventory2.InventoryManagerViewModel;
import app.warehouse.WarehouseComposables;
import app.report.SaleReportComposables;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.ExpenseCompany;
import com.dorsaren.makipos.data.entity.SaleReportResponse;
import com.dorsaren.makipos.data.entity.WarehouseEntity;
import com.dorsaren.makipos.data.model.Price;
import com.dorsaren.makipos.data.model.Supplier;
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity;
import android.graphics.Bitmap;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 0 to 12, 14, 16 to 20 and 22 to 26 of app.dispatch.ComposableDispatchLambda (built with kind 27 only, by
 * ComposeUiHelpers.OptionSelector): their screens (ResultScreen, EmployeeListScreen, WarehouseComposables,
 * SaleReportComposables, FinanceScreen, ProductFields, ImagePickerField, ExpenseScreens, SupplierItem, glide e_2 / c_2,
 * SupplierFormContent, InventoryUiHelper, RouteListItem, RouteCard, SelectableList, ProductFormList, SalesFilterForm,
 * LabeledTextField, TitleBar, Modifier2, ProductItem) exist nowhere in these forms.
 */
public final class UnbuiltKindsComposableDispatchLambda {
    /**
     * The four slots hold untyped values; each kind casts them to its composable's parameter types
     * when invoked. A value of the wrong type throws ClassCastException only at that point, while
     * a null passes every reference cast and is handed on as null.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Each branch sends these stored flags with bit 0 set through updateChangedFlags; the stored
     * value is left as it is.
     */
    public final int changedFlags;
    /**
     * Selects the branch of invoke. Only the dedicated constructors below tie a kind to the slot
     * order its composable expects.
     */
    public final int kind;

    /**
     * The general constructor takes the flags first, then the kind, then the four slots in slot
     * order; here, unlike with the two constructors below, the caller must place each value where
     * its kind reads it.
     */
    public UnbuiltKindsComposableDispatchLambda(int changed, int kind, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changedFlags = changed;
    }

    /**
     * Draws the composable selected by kind with the slots cast to its parameter types and always
     * returns Unit.
     */
    public final Object invoke(Object $composer, Object $changed) {

        // The flags handed on come from changedFlags, not from $changed; $changed must still be an
        // Integer, or the cast on the next line throws.
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        // Kinds 13, 15 and 21, negatives and anything above 26 match no case, so nothing is drawn
        // and Unit is still returned.
        switch (kind) {
            case 0: {
                // Slots go in slot order: first, second, third, fourth.
                PriceComposables.ResultScreen((Function0) this.first, (Bitmap) this.second, (String) this.third, (String) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 1: {
                // Slot order again: two Function1, a Function2, then the view model.
                ScreenComposables.EmployeeListScreen((Function1) this.first, (Function1) this.second, (Function2) this.third, (EmployeeSearchViewModel) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 2: {
                // Slots are not passed in slot order here: second, third and fourth come before
                // first. Each case fixes its own order, so a new kind must agree with the
                // constructor that feeds it.
                WarehouseComposables.WarehouseItem((NodeBase) this.second, (WarehouseEntity) this.third, (Function1) this.fourth, (Function0) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 3: {
                // The locals only rename the casts; SaleReportCard receives second, third, first,
                // fourth.
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.fourth;
                SaleReportComposables.SaleReportCard((Modifier2) this.second, (SaleReportResponse) this.third, function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 4: {
                // FinanceScreen receives second, third, first, fourth, the same order as kind 8.
                UiHelpers.FinanceScreen((FinanceState) this.second, (Function1) this.third, (Function0) this.first, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 5: {
                // Slot order; first and third both hold a ProductItem, so swapping them at
                // construction would compile and run without error.
                ScreenComposables.ProductFields((ProductItem) this.first, (Function1) this.second, (ProductItem) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 6: {
                // This order matches what the kind-6 constructor below fills.
                FormComposables.ImagePickerField((String) this.third, (List) this.first, (Function1) this.second, (ImagePickerSession) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 7: {
                // Slot order, with three Function0 around the ExpenseCompany in third.
                ExpenseScreens.ExpenseCompanyScreen((Function0) this.first, (Function0) this.second, (ExpenseCompany) this.third, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 8: {
                // second, third, first, fourth, as in kind 4.
                ExpenseScreens.ExpenseNodeScreen((NodeBase) this.second, (Function1) this.third, (Function0) this.first, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 9: {
                // Kinds 9 and 10 both pass slots in order, ending with two strings.
                PriceListScreen.renderPriceEntries((HashMap) this.first, (List) this.second, (String) this.third, (String) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 10: {
                PriceListScreen.renderPriceItem((Price) this.first, (CustomerEntity.PriceListEntity) this.second, (String) this.third, (String) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 11: {
                // The string sits in third but is passed last, after the function in fourth.
                OrderUiHelpers.SupplierItem((Supplier) this.first, (Function2) this.second, (Function2) this.fourth, (String) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 12: {
                // The call receives first, second, fourth, third: the string in third goes last,
                // as in kind 11.
                com.bumptech.glide.e_2.f((CustomerEntity) this.first, (MultiActionRef) this.second, (AmortizationCallbacks) this.fourth, (String) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 14: {
                // Fourth is cast to Integer rather than unboxed, so a null there passes the cast.
                SupplierFormContent.DocumentLookupForm((DocumentLookupViewModel) this.second, (Function0) this.first, (Function0) this.third, (Integer) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 16: {
                Function0 function03 = (Function0) this.first;
                Function1 function1 = (Function1) this.fourth;
                // The call receives second, third, first, fourth.
                c_2.f((Modifier2) this.second, (List) this.third, function03, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 17: {
                Function0 function04 = (Function0) this.third;
                Function2 function2 = (Function2) this.fourth;
                // InventoryManagerScreen receives second, first, third, fourth.
                InventoryUiHelper.InventoryManagerScreen((InventoryManagerViewModel) this.second, (Function0) this.first, function04, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 18: {
                // Kinds 18 and 19 pass slots in order, with a RouteEntity in second and two
                // Function1 after it.
                OrderComposables.RouteListItem((b_2) this.first, (RouteEntity) this.second, (Function1) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 19: {
                OrderComposables.RouteCard((Modifier2) this.first, (RouteEntity) this.second, (Function1) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 20: {
                Function1 function12 = (Function1) this.second;
                PopBackStackAction popBackStackAction = (PopBackStackAction) this.fourth;
                // The call receives second, third, first, fourth.
                com.bumptech.glide.e_2.o(function12, (RouteHistoryState) this.third, (Function0) this.first, popBackStackAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 22: {
                // SelectableList receives second, first, third, fourth.
                ScreenComposables.SelectableList((List) this.second, (Function0) this.first, (Function1) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 23: {
                // Slot order, with three Function1 after the list.
                ProductFormKt.ProductFormList((List) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 24: {
                Function1 function13 = (Function1) this.fourth;
                Function0 function05 = (Function0) this.first;
                // SalesFilterForm receives second, third, fourth, first.
                FormComposables.SalesFilterForm((ClientViewModel) this.second, (SalesDocumentFilter) this.third, function13, function05, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 25: {
                String str = (String) this.third;
                String str2 = (String) this.fourth;
                Function1 function14 = (Function1) this.second;
                // These are the slots the kind-25 constructor fills.
                FormComposables.LabeledTextField((Modifier2) this.first, str, str2, function14, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 26: {
                Function0 function06 = (Function0) this.first;
                Function0 function07 = (Function0) this.fourth;
                // TitleBar receives second, third, first, fourth.
                UiComposables.TitleBar((Modifier2) this.second, (String) this.third, function06, function07, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }
        // Every matched case breaks to here.
        return Unit.INSTANCE;
    }

    /**
     * Fixed to kind 6. ImagePickerField receives third, first, second, fourth in that order.
     */
    public UnbuiltKindsComposableDispatchLambda(String third, List first, Function1 second, ImagePickerSession fourth, int changed) {
        // The slots are assigned by name, so this parameter order need not match the general
        // constructor's. kind is fixed, not passed.
        this.kind = 6;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.changedFlags = changed;
    }

    /**
     * Fixed to kind 25. LabeledTextField receives first, third, fourth, second in that order.
     */
    public UnbuiltKindsComposableDispatchLambda(Modifier2 first, String third, String fourth, Function1 second, int changed) {
        // Same pattern as the kind-6 constructor: kind is fixed, and each parameter goes to the
        // slot its name states.
        this.kind = 25;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changedFlags = changed;
    }
}
