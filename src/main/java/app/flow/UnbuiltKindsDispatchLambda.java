// Kinds of DispatchLambda that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.google.android.gms.maps.model.LatLng;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.callbacks.AltaZaState;
import app.callbacks2.AdaptedCallback;
import app.orders.compose.OrderUiHelpers;
import app.payment.AmortizationCallbacks;
import app.purchase2.MultiActionRef;
import app.survey.ConditionalQuestion;
import app.ui.callbacks.DispatchFunction;
import app.ui.forms.FormComposables;
import app.ui.products.ComposeUtils;
import com.dorsaren.makipos.data.entity.WarehouseEntity;
import data.store.BoxModifiers;
import androidx.paging.compose.LazyPagingItems;
import route.RouteHistoryViewModel;
import route.RouteZoneState;
import kotlinx.coroutines.flow.StateFlow;
import java.util.List;

/**
 * Kinds 0-2, 4-7, 12, 15 and 16 of app.flow.DispatchLambda, with the kind 4 and kind 15 constructors: DispatchLambda is
 * built with kinds 9 (util2/AppHelpers) and 13, 14 (glide ComposeUtils) only, and these call composables that exist
 * nowhere in the called form (ActionListTask.itemList, ComposeUtils.assignmentTabs/productFilterRoute,
 * BoxModifiers.warehouseRow, FormComposables.QuestionItem, OrderUiHelpers.AmortizationList, glide e_2/d_2,
 * RouteDetailScreen taking a DispatchFunction), or app.flow.UploadHandler.
 * The constructors are renamed to the class name (the only change), so that the file parses in whole-tree builds.
 */
public final class UnbuiltKindsDispatchLambda {
    /**
     * Chooses the branch of invoke. Each constructor fixes it at 4 or 15, and it cannot change
     * afterwards because it is final.
     */
    public final int kind;
    /**
     * The five Object slots carry the call's arguments without types. Each case casts them to the
     * types its composable expects, so a slot holding the wrong type throws ClassCastException
     * when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * This is not the incoming changed value. invoke sets the lowest bit of flags, passes it
     * through updateChangedFlags, and hands the result as the changed argument to the composable
     * it calls.
     */
    public final int flags;

    /**
     * Kind 4: the slots are filled in parameter order, and case 4 reads them in that same order.
     */
    public UnbuiltKindsDispatchLambda(ConditionalQuestion question, List visibility, Function1 onChange, Function2 entry, UploadHandler uploadHandler, int flags) {
        this.kind = 4;
        this.first = question;
        this.second = visibility;
        this.third = onChange;
        this.fourth = entry;
        // A null uploadHandler is stored as is, and the cast in case 4 lets null through, so
        // QuestionItem then receives null.
        this.fifth = uploadHandler;
        this.flags = flags;
    }

    /**
     * onBack lands in first and zoneState in second, matching the order in which case 15 reads
     * them.
     */
    public UnbuiltKindsDispatchLambda(Function1 onSelect, RouteZoneState zoneState, Function0 onBack, LatLng location, AdaptedCallback callback, int flags) {
        // onSelect goes to third. Case 15 reads third, second, first, fourth, fifth, so d_2.l
        // receives onSelect, zoneState, onBack, location, callback, which is this constructor's
        // own parameter order.
        this.kind = 15;
        this.third = onSelect;
        this.second = zoneState;
        this.first = onBack;
        this.fourth = location;
        this.fifth = callback;
        this.flags = flags;
    }


    /**
     * changedArg must be an Integer. Each case casts it but reads nothing from it, so a null or
     * non-Integer argument throws, while its value never affects the call. The composable's result
     * is dropped, and every branch returns Unit.INSTANCE.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The argument order here is second, first, fourth, third, fifth: the list sits in
                // second and the state in first.
                ActionListTask.itemList((List) second, (ActionListState) first, (ActionListConfig) fourth, (Function1) third, (Function1) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The AltaZaState comes from second and the first callback from first; third to
                // fifth stay in slot order.
                ComposeUtils.assignmentTabs((AltaZaState) second, (Function0) first, (Function1) third, (Function0) fourth, (Function0) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // second holds the node and first the WarehouseEntity, the reverse of their slot
                // numbers.
                BoxModifiers.warehouseRow((NodeBase) second, (WarehouseEntity) first, (Function1) third, (Function0) fourth, (Function1) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This is the only case whose slots reach the composable in plain slot order,
                // matching the kind 4 constructor.
                FormComposables.QuestionItem((ConditionalQuestion) first, (List) second, (Function1) third, (Function2) fourth, (UploadHandler) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // fourth, the PopBackStackAction, is passed before third, the SavedStateHandle, so
                // a builder has to store them crosswise.
                ComposeUtils.productFilterRoute((DispatchFunction) second, (Function0) first, (PopBackStackAction) fourth, (androidx.lifecycle.SavedStateHandle) third, (Function0) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The order is second, first, fourth, third, fifth; fifth must be a String or
                // null.
                OrderUiHelpers.AmortizationList((LazyPagingItems) second, (Function2) first, (Function2) fourth, (Function0) third, (String) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same slot order and the same types for second and fifth as case 6, with first
                // and fourth cast to other types.
                com.bumptech.glide.e_2.g((LazyPagingItems) second, (MultiActionRef) first, (AmortizationCallbacks) fourth, (Function0) third, (String) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same slot order as case 6. A trailing 0 follows the changed flags, an extra
                // argument that the other calls do not take.
                RouteDetailComposables.RouteDetailScreen((PopBackStackAction) second, (RouteHistoryViewModel) first, (DispatchFunction) fourth, (StateFlow) third, (StateFlow) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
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
                // Same slot order as case 15, but second must be a List rather than a
                // RouteZoneState.
                com.bumptech.glide.d_2.j((List) second, (Function0) first, (Function1) third, (LatLng) fourth, (AdaptedCallback) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default:
                // Kinds 3, 8 to 11, 13, 14 and any value outside 0 to 16 call nothing.
                return Unit.INSTANCE;
        }
    }
}
