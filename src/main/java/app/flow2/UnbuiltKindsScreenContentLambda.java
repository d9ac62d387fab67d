// Kinds of app.flow2.ScreenContentLambda that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.flow2;

import app.expense.ui2.StateActionRunner;
import app.compose.material.AppRepository;
import app.compose.runtime.FlagUtils;
import androidx.compose.runtime.Composer;
import app.navigation.PopBackStackAction;
import app.navigation2.UiComposables;
import app.pricing.PriceComposables;
import app.pricing.viewmodel.PricingBottomSheetViewModel;
import app.reports.ReportState;
import ui.async.ResultState;
import app.ui.screens2.ScreenComposables;
import app.purchase2.StateUpdateHandler;
import app.compose.routes.AppUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Kinds 0, 1, 3 and 4 of app.flow2.ScreenContentLambda (built with kind 2 only, by app.compose.routes.AppUtils):
 * app.compose.material.AppRepository, app.pricing.viewmodel.PricingBottomSheetViewModel and
 * UiComposables.PaymentSummaryRow exist nowhere.
 */
public final class UnbuiltKindsScreenContentLambda {
    /**
     * Set by the constructor used (0, 1, 3 or 4) and never changed; invoke switches on it to pick
     * the composable to call again.
     */
    public final int kind;
    /**
     * The field names do not describe the values. Each constructor stores its arguments in these
     * shared slots, so state holds an AppRepository in kinds 0 and 3, a String in kind 1 and a
     * Function2 in kind 4.
     */
    public final Object state;

    /**
     * content holds a List in kind 0, a String in kinds 1 and 3 and a Function0 in kind 4. invoke
     * casts it back per kind, so a slot filled with another type fails with ClassCastException.
     */
    public final Object content;

    /**
     * onClick is a Function1 in kinds 0 and 3, a String in kind 1 and the
     * PricingBottomSheetViewModel in kind 4.
     */
    public final Object onClick;
    public final Object onDismiss;
    public final Object onBack;
    public final Object onSearch;
    public final Object onLoad;
    /**
     * extra is an Integer in kind 0, a Function0 in kinds 1 and 4 and a StateActionRunner in kind
     * 3.
     */
    public final Object extra;
    public final String title;
    /**
     * Taken from the constructor's last argument. Each branch of invoke sets its lowest bit (flags
     * | 1) and passes it through FlagUtils.updateFlags as the composable's last argument.
     */
    public final int flags;

    /**
     * Kind 4. The default branch passes the arguments to PriceComposables.WholesaleScreen in this
     * same order, so the five Function2 arguments land in turn in onLoad, onDismiss, onBack,
     * onSearch and state.
     */
    public UnbuiltKindsScreenContentLambda(Function0 function0, PricingBottomSheetViewModel pricingBottomSheetViewModel, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Function2 function25, String str, Function0 function02, int i) {
        kind = 4;
        content = function0;
        onClick = pricingBottomSheetViewModel;
        onLoad = function2;
        onDismiss = function22;
        onBack = function23;
        onSearch = function24;
        state = function25;
        title = str;
        extra = function02;
        flags = i;
    }

    /**
     * Kind 3. The arguments are replayed through UiComposables.SearchContent in the order given
     * here, with the AppRepository first.
     */
    public UnbuiltKindsScreenContentLambda(
            AppRepository appRepository,
            String str,
            String str2,
            Function1 function1,
            ResultState resultState,
            Function0 function0,
            PopBackStackAction popBackStackAction,
            StateUpdateHandler stateUpdateHandler,
            StateActionRunner stateActionRunner,
            int i) {
        this.kind = 3;
        this.state = appRepository;
        this.title = str;
        this.content = str2;
        this.onClick = function1;
        this.onDismiss = resultState;
        this.onBack = function0;
        this.onSearch = popBackStackAction;
        this.onLoad = stateUpdateHandler;
        this.extra = stateActionRunner;
        this.flags = i;
    }

    /**
     * Kind 0, replayed through ScreenComposables.EmployeeList. The Integer ends up in extra and
     * may be null, because the call passes it on without unboxing.
     */
    public UnbuiltKindsScreenContentLambda(String str, List list, Function1 function1, Function1 function12, Function2 function2, Function1 function13, AppRepository appRepository, Function1 function14, Integer num, int i) {
        this.kind = 0;
        this.title = str;
        this.content = list;
        this.onClick = function1;
        this.onDismiss = function12;
        this.onLoad = function2;
        this.onBack = function13;
        this.state = appRepository;
        this.onSearch = function14;
        this.extra = num;
        this.flags = i;
    }

    /**
     * Kind 1. The eight Strings fill title through state in order and the Function0 goes to extra;
     * all are handed to UiComposables.PaymentSummaryRow in that same order.
     */
    public UnbuiltKindsScreenContentLambda(
            String str,
            String str2,
            String str3,
            String str4,
            String str5,
            String str6,
            String str7,
            String str8,
            Function0 function0,
            int i) {
        this.kind = 1;
        this.title = str;
        this.content = str2;
        this.onClick = str3;
        this.onDismiss = str4;
        this.onBack = str5;
        this.onSearch = str6;
        this.onLoad = str7;
        this.state = str8;
        this.extra = function0;
        this.flags = i;
    }

    /**
     * Calls again the composable chosen by kind with the stored values. obj must be the Composer
     * to run in and obj2 an Integer, or the casts throw ClassCastException.
     */
    public final Object invoke(Object obj, Object obj2) {
        // Every branch falls through to the return, so the call yields Unit.INSTANCE whatever the
        // kind.
        Object result = Unit.INSTANCE;

        // Kind 2 has no case of its own and would reach the default branch. No constructor here
        // sets kind 2, so default serves only kind 4.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = FlagUtils.updateFlags(this.flags | 1);
                // The slots are read back in the kind 0 constructor's parameter order: title,
                // content, onClick, onDismiss, onLoad, onBack, state, onSearch, extra, followed by
                // the Composer and the changed flags.
                ScreenComposables.EmployeeList(this.title, (List) this.content, (Function1) this.onClick, (Function1) this.onDismiss, (Function2) this.onLoad, (Function1) this.onBack, (AppRepository) this.state, (Function1) this.onSearch, (Integer) this.extra, composer, changed);
            }
            break;
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                UiComposables.PaymentSummaryRow(title, (String) content, (String) this.onClick, (String) this.onDismiss, (String) this.onBack, (String) this.onSearch, (String) this.onLoad, (String) this.state, (Function0) extra, composer, FlagUtils.updateFlags(this.flags | 1));
            }
            break;
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = FlagUtils.updateFlags(this.flags | 1);
                UiComposables.SearchContent(
                        (AppRepository) state,
                        title,
                        (String) content,
                        (Function1) onClick,
                        (ResultState) onDismiss,
                        (Function0) onBack,
                        (PopBackStackAction) onSearch,
                        (StateUpdateHandler) onLoad,
                        (StateActionRunner) extra,
                        composer,
                        changed);
            }
            break;

            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = FlagUtils.updateFlags(this.flags | 1);
                // onLoad is read before onDismiss, onBack, onSearch and state, mirroring where the
                // kind 4 constructor put its five Function2 arguments. Swapping any two would give
                // WholesaleScreen its callbacks in the wrong places.
                PriceComposables.WholesaleScreen((Function0) this.content,
                        (PricingBottomSheetViewModel) this.onClick,
                        (Function2) this.onLoad,
                        (Function2) this.onDismiss,
                        (Function2) this.onBack,
                        (Function2) this.onSearch,
                        (Function2) this.state,
                        title,
                        (Function0) this.extra,
                        composer,
                        changed);
            }
        }
        return result;
    }

}
