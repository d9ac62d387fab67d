/*
 * Re-invokes one of several composables with the arguments captured in arg1 to arg3, chosen by
 * kind, as a recompose restart. invoke receives the Composer and a boxed Integer, forces bit 0
 * into the stored changed flags, passes them through updateChangedFlags and calls the composable
 * for that kind. The order in which the arguments are passed is fixed per kind, so arg2 and arg3
 * do not always fill the same parameter slot.
 */
package app.actions2;

// Kinds of ItemLambda that nothing in the tree builds, moved unchanged; left out of the build (README). They restart
// composables that exist nowhere (the zone-routes and route-sale screens behind glide d_2.k / e_2.n / d_2.i,
// KeyEventComposables.IconButton, InventoryUiHelper.LabeledTextField, SectionComposables.SwitchSection; kind 9:
// ComposeUiHelpers.PaymentSummaryCard, whose only builder is its own restart, now in UnbuiltComposeUiHelpers.kt).
// Kinds 7, 10, 13 and 14 (PermissionRequester.PermissionRationale, UiComposables.SearchScreen and
// PaymentMethodsList exist nowhere; PaymentFormsKt.bankAccountPicker is outside the build).

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import input.ProductItem;
import app.ui.callbacks.RouteActionLambda;
import app.callbacks2.AdaptedCallback;
import app.address.ui.SwitchAction;
import app.product.ui.MultiCaseCallback;
import app.inventory.ui.InventorySelectorProvider;
import androidx.compose.material.ModalBottomSheetValue;
import app.employee2.SectionComposables;
import app.input.keyevent.KeyEventComposables;
import painter.IconPainter;
import inventory.InventoryUiHelper;
import route.RouteSaleViewModel;
import route.ZonesViewModel;
import app.category.CategorySelectAction;
import app.category.ProductSelectViewModel;
import app.navigation2.ComposeUiHelpers;

import app.navigation.PopBackStackAction;
import app.purchase2.StateUpdateHandler;
import app.expense.ui2.StateActionRunner;
import app.navigation2.UiComposables;
import app.ui.payment2.PaymentFormsKt;
import com.dorsaren.makipos.data.entity.BankAccount;
import permission.PermissionRequester;
import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class UnbuiltKindsItemLambda {
    /**
     * kind selects the composable; changed holds the original changed flags that every case reuses
     * for the restart.
     */
    int kind, changed;
    /**
     * The captured arguments, whose types depend on kind and are checked only by the casts in
     * invoke, so a wrong type throws ClassCastException when the restart runs.
     */
    Object arg1, arg2, arg3;

    /**
     * o is the Composer; o1 is only cast to Integer, and the flags passed on come from the changed
     * field.
     */
    Object invoke(Object o, Object o1) {
        int changed1;
        Composer composer2;
        switch (kind) {
            case 4:
                composer2 = (Composer) o;
                ((Integer) o1).intValue();
                // ORing in 1 sets bit 0, which marks the restarted call as forced so it recomposes
                // instead of skipping; for example, changed 0b0110 becomes 0b0111 before
                // updateChangedFlags adjusts the rest.
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Kinds 4, 5, 6, 9, 10, 11 and 14 pass arg1, arg3, arg2 in that order; kinds 7, 8,
                // 12 and 13 pass arg1, arg2, arg3.
                com.bumptech.glide.d_2.k((RouteActionLambda) arg1, (AdaptedCallback) arg3,
                    (ZonesViewModel) arg2, composer2, changed1);
                return Unit.INSTANCE;
            case 5:
                composer2 = (Composer) o;
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                com.bumptech.glide.e_2.n((RouteActionLambda) arg1, (PopBackStackAction) arg3,
                    (RouteSaleViewModel) arg2, composer2, changed1);
                return Unit.INSTANCE;
            case 6:
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                KeyEventComposables.IconButton((String) arg1, (IconPainter) arg3,
                    (Function0) arg2, (Composer) o, changed1);
                return Unit.INSTANCE;
            case 8:
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Here arg2 fills the second slot and arg3 the third, the reverse of kind 6 above.
                InventoryUiHelper.LabeledTextField((ProductItem) arg1, (Function1) arg2,
                    (String) arg3, (Composer) o, changed1);
                return Unit.INSTANCE;
            case 9:
                composer2 = (Composer) o;
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUiHelpers.PaymentSummaryCard((ProductSelectViewModel) arg1,
                    (CategorySelectAction) arg3, (Function1) arg2, composer2, changed1);
                return Unit.INSTANCE;
            case 11:
                composer2 = (Composer) o;
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SectionComposables.SwitchSection((SwitchAction) arg1, (MultiCaseCallback) arg3,
                    (InventorySelectorProvider) arg2, composer2, changed1);
                return Unit.INSTANCE;
            case 12:
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                com.bumptech.glide.d_2.i((String) arg1, (Function1) arg2,
                    (ModalBottomSheetValue) arg3, (Composer) o, changed1);
                return Unit.INSTANCE;
            // The cases are not in numeric order; a switch dispatches by value, so their position
            // does not matter.
            case 7:
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PermissionRequester.PermissionRationale((String) arg1, (Function1) arg2,
                    (Function1) arg3, (Composer) o, changed1);
                return Unit.INSTANCE;
            case 10:
                composer2 = (Composer) o;
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UiComposables.SearchScreen((PopBackStackAction) arg1,
                    (StateUpdateHandler) arg3, (StateActionRunner) arg2, composer2, changed1);
                return Unit.INSTANCE;
            case 13:
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // arg3 is cast to a raw List, so its element type is not checked here.
                PaymentFormsKt.bankAccountPicker((BankAccount) arg1, (Function1) arg2,
                    (List) arg3, (Composer) o, changed1);
                return Unit.INSTANCE;
            case 14:
                composer2 = (Composer) o;
                ((Integer) o1).intValue();
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UiComposables.PaymentMethodsList((Modifier) arg1, (List) arg3,
                    (Function1) arg2, composer2, changed1);
                return Unit.INSTANCE;
        }
        // Any kind without a case, such as 0 to 3, returns Unit without composing anything.
        return Unit.INSTANCE;
    }
}
