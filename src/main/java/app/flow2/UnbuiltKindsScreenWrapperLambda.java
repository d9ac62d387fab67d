// Kinds of ScreenWrapperLambda that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.flow2;

import app.compose.material.AppRepository;
import app.compose.runtime.FlagUtils;
import androidx.compose.runtime.Composer;
import app.compose.ui.UiModifier;
import app.config.ScreenConfig;
import app.employees.EmployeeComposables;
import app.employees.form.EmployeeEditor;
import app.fields.SelectionFields;
import app.forms.FormState;
import app.forms.ui.FormComposables;
import app.lists.ListComposables;
import app.navigation.PopBackStackAction;
import ui.async.ResultState;
import app.returns.ReturnComposables;
import app.screens.ScreenScaffolds;
import androidx.paging.compose.LazyPagingItems;
import app.ui.screens2.ScreenComposables;
import com.dorsaren.makipos.data.model.EmployeeRealm;
import com.dorsaren.makipos.data.model.Supplier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 0, 1, 4, 5, 6 and the default branch (kind 7) of ScreenWrapperLambda with their constructors, moved here unchanged:
 * nothing builds them (only kind 3, ComposeUtils.supplierReportScreen's restart, is built) and the composables they restart
 * exist nowhere. Left out of the build. The constructors are renamed to the class name (the only change), so that the
 * file parses in whole-tree builds.
 */
public final class UnbuiltKindsScreenWrapperLambda implements Function2 {

    /**
     * Set once by the constructor used (5, 4, 6 or 7) and read by invoke to pick the composable to
     * restart.
     */
    public final int kind;
    /**
     * The ordinal names first to seventh do not follow the constructor argument order. Each
     * constructor scatters its seven arguments across these slots, and the matching case of invoke
     * gathers them back in argument order.
     */
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final Object third;
    public final Object seventh;
    public final Object fourth;
    public final Object sixth;
    /**
     * The constructor's last argument. Each case passes it on with its lowest bit set (flags | 1),
     * through FlagUtils.updateFlags.
     */
    public final int flags;

    /**
     * Kind 5, as an example of the scatter: function02, the third argument, goes to fifth, and
     * function1, the fourth, goes to third. Case 5 passes first, second, fifth, third, seventh,
     * fourth, sixth, which restores the argument order.
     */
    public UnbuiltKindsScreenWrapperLambda(FormState formState, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function1 function12, Function2 function2, int i) {
        this.kind = 5;
        this.first = formState;
        this.second = function0;
        this.fifth = function02;
        this.third = function1;
        this.seventh = function03;
        this.fourth = function12;
        this.sixth = function2;
        this.flags = i;
    }
    /**
     * Kind 4: the ResultState goes to second, the List to fifth, the String to sixth and the
     * AppRepository to seventh. Case 4 reads them back as first, second, fourth, fifth, sixth,
     * third, seventh.
     */
    public UnbuiltKindsScreenWrapperLambda(Function0 function0, ResultState resultState, Function0 function02, List list, String str, Function1 function1, AppRepository appRepository, int i) {
        this.kind = 4;
        this.first = function0;
        this.second = resultState;
        this.fourth = function02;
        this.fifth = list;
        this.sixth = str;
        this.third = function1;
        this.seventh = appRepository;
        this.flags = i;
    }

    /**
     * Kind 6: obj keeps its Object type in sixth. Case 6 hands it to
     * SelectionFields.showSelectionField without a cast, so any value, null included, gets
     * through.
     */
    public UnbuiltKindsScreenWrapperLambda(UiModifier modifier, List list, String str, Object obj, Function1 function1, Function1 function12, String str2, int i) {
        this.kind = 6;
        this.first = modifier;
        this.second = list;
        this.fifth = str;
        this.sixth = obj;
        this.third = function1;
        this.fourth = function12;
        this.seventh = str2;
        this.flags = i;
    }

    /**
     * Kind 7, served by the default branch: the ScreenConfig lands in fifth and the Function2 in
     * sixth. They are read back as first, sixth, third, second, fourth, fifth, seventh.
     */
    public UnbuiltKindsScreenWrapperLambda(UiModifier modifier, Function2 function2, Function1 function1, Function0 function0, Function1 function12, ScreenConfig screenConfig, Function0 function02, int i) {
        this.kind = 7;
        this.first = modifier;
        this.sixth = function2;
        this.third = function1;
        this.second = function0;
        this.fourth = function12;
        this.fifth = screenConfig;
        this.seventh = function02;
        this.flags = i;
    }

    /**
     * Restarts the composable for kind with the stored values. obj must be the Composer and obj2
     * an Integer, and each slot's cast must match what the constructor stored there, or the call
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch assigns Unit.INSTANCE, so the result is always Unit.
        Object result;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = FlagUtils.updateFlags(this.flags | 1);
                // second is cast to EmployeeEntry and seventh to Integer. A null in seventh passes
                // the cast and reaches EmployeeItem as is.
                ScreenComposables.EmployeeItem((UiModifier) this.first, (EmployeeEntry) this.second, (Function1) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function2) this.sixth, (Integer) this.seventh, composer, changed);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = FlagUtils.updateFlags(this.flags | 1);
                // The three Strings come from fourth, fifth and sixth in that order, and the
                // Function0 comes last from seventh.
                EmployeeComposables.EmployeeDetail((PopBackStackAction) this.first, (EmployeeRealm) this.second, (EmployeeEditor) this.third, (String) this.fourth, (String) this.fifth, (String) this.sixth, (Function0) this.seventh, composer, changed);
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = FlagUtils.updateFlags(this.flags | 1);
                ListComposables.SelectionList((Function0) this.first, (ResultState) this.second, (Function0) this.fourth, (List) this.fifth, (String) this.sixth, (Function1) this.third, (AppRepository) this.seventh, composer, changed);
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = FlagUtils.updateFlags(this.flags | 1);
                FormComposables.FormScreen((FormState) this.first, (Function0) this.second, (Function0) this.fifth, (Function1) this.third, (Function0) this.seventh, (Function1) this.fourth, (Function2) this.sixth, composer, changed);
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = FlagUtils.updateFlags(this.flags | 1);
                SelectionFields.showSelectionField((UiModifier) this.first, (List) this.second, (String) this.fifth, this.sixth, (Function1) this.third, (Function1) this.fourth, (String) this.seventh, composer, changed);
                result = Unit.INSTANCE;
                break;
            }
            // Any kind without a case lands here; among this class's constructors that means kind
            // 7.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = FlagUtils.updateFlags(this.flags | 1);
                ScreenScaffolds.ScaffoldScreen((UiModifier) this.first, (Function2) this.sixth, (Function1) this.third, (Function0) this.second, (Function1) this.fourth, (ScreenConfig) this.fifth, (Function0) this.seventh, composer, changed);
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
