// Kinds of SwitchLambda that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.dispatch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.navigation.PopBackStackAction;
import app.binding.adapters.ReceiptHelper;
import app.attendance2.AttendanceModel;
import app.inventory.ui.InventoryUiHelpers;
import app.fingerprint.FingerprintScreenState;

import androidx.compose.ui.Modifier;
import app.ui.screens.SalesScreens;
import app.pricing.PriceComposables;
import app.ui.forms.FormComposables;
import app.flow.ImagePickerSession;
import app.expense.ui2.EditableItem;
import app.ui.UiHelpers;
import app.util.resources.ComposeScreensKt;
import app.ui.products.ComposeUtils;
import app.callbacks.AltaZaViewModel;
import app.callbacks.DispatchFunction;
import app.purchase2.PurchaseSummaryKt;
import data.store.BoxModifiers;
import app.purchase.PurchaseState;
import app.maps.PricingComposables;
import app.util2.AppHelpers;
import app.checkout.HomeViewModel;
import app.ui.screens2.ScreenComposables;
import app.ui.screens2.ScreenHelpers;
import app.navigation2.UiComposables;
import app.purchasehistory.ProductPurchaseHistoryState;
import ui.password.PasswordViewModel;
import app.compose.routes.AppUtils;
import app.ui.orderfilter.OrderComposables;
import app.inventory.compose.InventoryComposables;
import app.screens.CustomerDao;
import app.inventory.model.InventoryConversion;
import app.returns2.ReturnComposablesKt;
import app.ui.callbacks.CallbackFunction;
import ui.async.ResultState;
import androidx.navigation.NavHostController;
import app.ui2.DialogPresenter;
import app.ui2.FinishPresenter;
import com.dorsaren.makipos.data.entity.HistoryAmortizationEntity;
import com.dorsaren.makipos.data.entity.InventoryFatherEntity;
import com.dorsaren.makipos.data.entity.AltaZaEntity;
import com.dorsaren.makipos.data.entity.ReturnProductsRequest;
import com.dorsaren.makipos.data.model.Supplier;
import com.dorsaren.makipos.data.rest.entity.response.HistoricSalePrice;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 24 and 28 of app.dispatch.SwitchLambda (built with 11 and 25 only): app.attendance2.AttendanceModel,
 * app.inventory.ui.InventoryUiHelpers and app.fingerprint.FingerprintScreenState exist nowhere. Likewise kinds 1, 2, 4 to 8,
 * 10, 12 to 14, 16 to 22, 26, 27 and the default: the composables they call exist nowhere in these forms.
 */
public final class UnbuiltKindsSwitchLambda {
    /**
     * Picks the one composable call that invoke makes. It is fixed at construction, so an instance
     * draws the same composable on every call.
     */
    public final int kind;
    /**
     * Goes in as the first or the second argument of the call, depending on the case, and is cast
     * to that case's parameter type only when invoke runs.
     */
    public final Object firstArg;
    /**
     * Cast per case like firstArg. A null here passes any of the casts, since a Java cast of null
     * never throws, and it reaches the composable as null.
     */
    public final Object secondArg;
    /**
     * The changed-flags bits saved along with the arguments. invoke never writes this field, so
     * every call starts from the same saved value.
     */
    public final int changedFlags;

    /**
     * The parameter order differs from the field order: kind is the third argument and
     * changedFlags the second. For example, new UnbuiltKindsSwitchLambda(a, 0, 24, b) builds kind
     * 24 with a as firstArg and b as secondArg.
     */
    public UnbuiltKindsSwitchLambda(Object firstArg, int changedFlags, int kind, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * The first argument must be the Composer running the recomposition. Each case casts it and
     * hands it on together with the two saved values, and every path returns Unit.INSTANCE.
     */
    public Object invoke(Object obj, Object obj2) {
        // Each branch repeats the same three steps: cast the composer, set bit 0 of the saved
        // flags, then call one composable with the two saved values cast to its parameter types.
        switch (kind) {
            case 24: {
                // A first argument that is not a Composer fails at this cast with
                // ClassCastException, before anything is drawn.
                Composer composer = (Composer) obj;
                // Bit 0 is OR-ed into a local copy. Saved flags of 6 (binary 110) become 7 (binary
                // 111), and changedFlags itself stays 6 for the next call.
                int i2 = changedFlags | 1;
                // updateChangedFlags adjusts the bits before they reach ReceiptScreen. firstArg
                // must be a PopBackStackAction and secondArg an AttendanceModel.
                ReceiptHelper.ReceiptScreen((PopBackStackAction) firstArg, (AttendanceModel) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                // Returning Unit gives the Object result that this two-argument invoke must
                // return.
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // Here firstArg is a zero-argument function, and a lambda of any other arity fails
                // the Function0 cast.
                InventoryUiHelpers.ScreenContent((Function0) firstArg, (FingerprintScreenState) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // Here secondArg comes first in the call. Cases 4, 7, 10, 20 and 23 also swap, so
                // callers must put each value in the slot that case reads, not in call order.
                PriceComposables.FingerprintRegisterScreen((PopBackStackAction) secondArg, (FingerprintViewModel) firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // Plain order: firstArg is the HistoricSalePrice and secondArg the String, unlike
                // case 1 above.
                UiHelpers.HistoricPriceItem((HistoricSalePrice) firstArg, (String) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // Swapped like case 1: firstArg holds the Function0 and secondArg the
                // AltaZaViewModel, though the call takes the view model first.
                ComposeUtils.topBarScaffold((AltaZaViewModel) secondArg, (Function0) firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // secondArg must be a boxed Float, so a Double such as 2.5 fails the cast even
                // though it holds a number. firstArg may be any List.
                PurchaseSummaryKt.PurchaseSummary((List) firstArg, (Float) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // Both values are Function1, so the casts cannot tell them apart. Exchanging them
                // when building this kind still runs, but each callback is handed the other's
                // role.
                BoxModifiers.DualCallbackContent((Function1) firstArg, (Function1) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // Swapped: the PurchaseState is read from secondArg and the Function0 from
                // firstArg.
                BoxModifiers.PurchaseStateContent((PurchaseState) secondArg, (Function0) firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // The Function1 and Function2 casts check only the arity, not the parameter types,
                // so a mismatch shows up only when the composable calls the callback.
                BoxModifiers.CallbackContent((Function1) firstArg, (Function2) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // Swapped: the ProductPurchaseHistoryState is read from secondArg and the
                // Function0 from firstArg.
                ComposeUtils.screenContent((ProductPurchaseHistoryState) secondArg, (Function0) firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // The cast needs a java.util.ArrayList itself. A List of another class, such as
                // one from Arrays.asList, fails here even when its contents fit.
                OrderComposables.ListContent((ArrayList) firstArg, (Function1) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // firstArg must be a four-parameter function, and the cast checks it by arity
                // only.
                ScreenComposables.SlotContent((Function4) firstArg, (Function1) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // Plain order: the Function1 is first and the ImagePickerSession second.
                FormComposables.ImagePickerContent((Function1) firstArg, (ImagePickerSession) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // The String is cast into a local before the call. A null secondArg passes this
                // cast and reaches HomeContent as null.
                String str = (String) secondArg;
                BoxModifiers.HomeContent((HomeViewModel) firstArg, str, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // Plain order: the DialogPresenter is first and the PopBackStackAction second.
                InventoryComposables.DialogScreen((DialogPresenter) firstArg, (PopBackStackAction) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // This has the same shape as case 2, with a HistoryAmortizationEntity in place of
                // the HistoricSalePrice.
                PriceComposables.HistoryAmortizationItem((HistoryAmortizationEntity) firstArg, (String) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // A value of the wrong type fails at this cast, before the call is made.
                DispatchFunction dispatchFunction = (DispatchFunction) secondArg;
                ScreenHelpers.FinishScreen((FinishPresenter) firstArg, dispatchFunction, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // Swapped: the InventoryFatherEntity is read from secondArg and the Function0 from
                // firstArg.
                ScreenComposables.InventoryFatherItem((InventoryFatherEntity) secondArg, (Function0) firstArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // Cast into a local as in case 19, so a value of the wrong type fails here, before
                // CallbackScreen runs.
                CallbackFunction callbackFunction = (CallbackFunction) secondArg;
                UiComposables.CallbackScreen((Function0) firstArg, callbackFunction, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // The second argument is cast to a type other than the composer, so it must be
                // captured as such when this kind is built.
                UiComposables.ResultContent((ResultState) firstArg, (Modifier) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // Plain order: the InventoryConversion is first and the Function1 second.
                CustomerDao.ConversionItem((InventoryConversion) firstArg, (Function1) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // firstArg must be the nested Detail type of ReturnProductsRequest, not the
                // request itself.
                ReturnComposablesKt.ReturnDetailItem((ReturnProductsRequest.Detail) firstArg, (String) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            // This covers kind 29 and any unlisted value, so a mistyped kind runs this call
            // instead of failing.
            default: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                // Here firstArg is a Function0 and secondArg a Function2, and both casts check
                // only the arity.
                InventoryComposables.ActionWithContent((Function0) firstArg, (Function2) secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                // Unlike the other branches, this one breaks instead of returning, and reaches the
                // shared return below with the same Unit result.
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
