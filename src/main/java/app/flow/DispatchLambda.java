package app.flow;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.actions2.RouteDetailComposables;
import app.actions2.ToggleHolder;
import app.callbacks.AltaZaState;
import app.callbacks2.AdaptedCallback;
import androidx.compose.material.ScaffoldState;
import app.inventory.compose.InventoryComposables;
import app.model.NodeBase;
import app.navigation.PopBackStackAction;
import app.orders.compose.OrderUiHelpers;
import app.payment.AmortizationCallbacks;
import app.purchase.ui.VoucherScreensKt;
import app.purchase2.MultiActionRef;
import app.repository.CartType;
import app.salereport.SaleReportState;
import app.survey.ConditionalQuestion;
import app.ui.callbacks.DispatchFunction;
import app.ui.forms.FormComposables;
import app.ui.products.ComposeUtils;
import app.ui2.ItemFormComposables;
import app.util2.AppHelpers;
import com.google.android.gms.maps.model.LatLng;
import com.dorsaren.makipos.data.entity.WarehouseEntity;
import com.dorsaren.makipos.data.rest.entity.response.ZoneEntity;
import data.store.BoxModifiers;
import app.stock.StockEditor;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.ui.Modifier;
import route.RouteHistoryViewModel;
import route.RouteZoneState;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambdas that call the composable selected by the kind with the captured values.
 */
public final class DispatchLambda implements Function2 {

    /**
     * kind selects the composable that invoke calls. The typed constructors fix kinds 4, 10 and
     * 15; the other kinds come from the caller. Any kind not listed in the switch, negative or
     * above 16, falls to ProductItemEntry.
     */
    public final int kind;

    /**
     * The captured values.
     */
    public final Object first;
    /**
     * The field names are slots, not argument positions. Each case reads the slots in its own
     * order; for example, case 8 passes second, first, fourth, third, fifth.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    /**
     * Kind 4: the slots are filled in parameter order, and case 4 reads them in that same order.
     */
    public DispatchLambda(ConditionalQuestion question, List visibility, Function1 onChange, Function2 entry, UploadHandler uploadHandler, int flags) {
        this.kind = 4;
        this.first = question;
        this.second = visibility;
        this.third = onChange;
        this.fourth = entry;
        this.fifth = uploadHandler;
        this.flags = flags;
    }

    /**
     * The slots are crossed: node goes to first, toggle to second, content to fourth and onSelect
     * to fifth. Case 10 reads them in exactly this layout.
     */
    public DispatchLambda(ToggleHolder toggle, Function1 onConfirm, NodeBase node, Function1 onSelect, Function2 content, int flags) {
        this.kind = 10;
        this.second = toggle;
        this.third = onConfirm;
        this.first = node;
        this.fifth = onSelect;
        this.fourth = content;
        this.flags = flags;
    }

    /**
     * Parameters come in slot order second, first, fourth, third, fifth. The casts happen only in
     * invoke, so a value in the wrong slot fails as ClassCastException at composition, not here.
     */
    public DispatchLambda(Object second, Object first, Object fourth, Object third, Object fifth, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Same as the constructor above, but third and fifth are typed and the parameters follow slot
     * order second, first, third, fourth, fifth.
     */
    public DispatchLambda(Object second, Object first, Function1 third, Object fourth, Function fifth, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * onBack lands in first and zoneState in second, matching the order in which case 15 reads
     * them.
     */
    public DispatchLambda(Function1 onSelect, RouteZoneState zoneState, Function0 onBack, LatLng location, AdaptedCallback callback, int flags) {
        this.kind = 15;
        this.third = onSelect;
        this.second = zoneState;
        this.first = onBack;
        this.fourth = location;
        this.fifth = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every case passes the composer and the captured flags with bit 0 set. The incoming
        // changed value is only cast to Integer, and a non-Integer throws ClassCastException.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ActionListTask.itemList((List) second, (ActionListState) first, (ActionListConfig) fourth, (Function1) third, (Function1) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeUtils.assignmentTabs((AltaZaState) second, (Function0) first, (Function1) third, (Function0) fourth, (Function0) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BoxModifiers.warehouseRow((NodeBase) second, (WarehouseEntity) first, (Function1) third, (Function0) fourth, (Function1) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                InventoryComposables.showSaleReportBody((SaleReportState) second, (Function0) first, (Function1) third, (Function0) fourth, (Function0) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FormComposables.QuestionItem((ConditionalQuestion) first, (List) second, (Function1) third, (Function2) fourth, (UploadHandler) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeUtils.productFilterRoute((DispatchFunction) second, (Function0) first, (PopBackStackAction) fourth, (androidx.lifecycle.SavedStateHandle) third, (Function0) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OrderUiHelpers.AmortizationList((LazyPagingItems) second, (Function2) first, (Function2) fourth, (Function0) third, (String) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                com.bumptech.glide.e_2.g((LazyPagingItems) second, (MultiActionRef) first, (AmortizationCallbacks) fourth, (Function0) third, (String) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                VoucherScreensKt.infoRow((String) second, (String) first, (String) fourth, (String) third, (String) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AppHelpers.ScaffoldWithContent((AnnotatedString) second, (PopBackStackAction) first, (ScaffoldState) fourth, (Function3) third, (ComposableLambdaImpl) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Reads third before first. Moving any slot in the kind-10 constructor would break
                // this call.
                RouteDetailComposables.CheckInConfirmDialog((ToggleHolder) second, (Function1) third, (NodeBase) first, (Function1) fifth, (Function2) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RouteDetailComposables.CloseRouteConfirmDialog((ToggleHolder) second, (Function0) first, (NodeBase) fourth, (Function1) third, (Function2) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RouteDetailComposables.RouteDetailScreen((PopBackStackAction) second, (RouteHistoryViewModel) first, (DispatchFunction) fourth, (StateFlow) third, (StateFlow) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                com.bumptech.glide.ComposeUtils.INSTANCE.zoneListItem((androidx.compose.foundation.lazy.LazyItemScope) second, (ZoneEntity) first, (Function1) third, (LatLng) fourth, (Function1) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                com.bumptech.glide.ComposeUtils.INSTANCE.zoneCard((Modifier) second, (ZoneEntity) first, (Function1) third, (LatLng) fourth, (Function1) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                com.bumptech.glide.d_2.l((Function1) third, (RouteZoneState) second, (Function0) first, (LatLng) fourth, (AdaptedCallback) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                com.bumptech.glide.d_2.j((List) second, (Function0) first, (Function1) third, (LatLng) fourth, (AdaptedCallback) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            // Catches every unlisted kind, including negative values and values above 16.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ItemFormComposables.ProductItemEntry((StockEditor) second, (Function2) first, (CartType) fourth, (Function1) third, (Function0) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
