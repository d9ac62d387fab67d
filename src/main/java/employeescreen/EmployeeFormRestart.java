/*
 * Holds every argument of one AppHelpers.employeeDetailScreen call and replays that call with a
 * fresh Composer. These are the navigator, employee record, UI state and scaffold state, the field
 * and switch callbacks, the update and dispatch callbacks, and two flag words. Only the first flag
 * word gets bit 0 set before updateChangedFlags. The second goes through updateChangedFlags as
 * captured.
 */
package employeescreen;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.callbacks.DispatchFunction;
import app.employee.EmployeeDetailState;
import app.navigation.PopBackStackAction;
import app.util2.AppHelpers;
import com.dorsaren.makipos.data.model.EmployeeRealm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs AppHelpers.employeeDetailScreen with the arguments of the pass it restarts. */
public final class EmployeeFormRestart implements Function2<Composer, Integer, Unit> {
    private final PopBackStackAction navigator;
    private final EmployeeRealm realm;
    private final EmployeeDetailState uiState;
    private final boolean canUpdate;
    private final ScaffoldState scaffoldState;
    private final Function1<?, ?> onNameChange;
    private final Function1<?, ?> onLastNameChange;
    private final Function1<?, ?> onPhoneChange;
    private final Function1<?, ?> onCodeChange;
    private final Function1<?, ?> onSupervisorChange;
    private final Function1<?, ?> onCanChangePrice;
    private final Function1<?, ?> onSeeCostChange;
    private final Function0<?> onUpdateEmployee;
    private final DispatchFunction events;
    private final Function1<?, ?> onMoveStockChange;
    private final Function1<?, ?> onFlagHideCashOutflow;
    /**
     * This is the first flag word; invoke ORs in 1, so 0x10 becomes 0x11.
     */
    private final int changed;
    /**
     * This is the second flag word, passed to updateChangedFlags without bit 0 being set.
     */
    private final int changed1;

    /**
     * Parameter order matches employeeDetailScreen's, and many callbacks share a type. Swapping
     * two of them here would still compile but hand each field the other's handler.
     */
    public EmployeeFormRestart(PopBackStackAction navigator, EmployeeRealm realm, EmployeeDetailState uiState, boolean canUpdate, ScaffoldState scaffoldState, Function1<?, ?> onNameChange, Function1<?, ?> onLastNameChange, Function1<?, ?> onPhoneChange, Function1<?, ?> onCodeChange, Function1<?, ?> onSupervisorChange, Function1<?, ?> onCanChangePrice, Function1<?, ?> onSeeCostChange, Function0<?> onUpdateEmployee, DispatchFunction events, Function1<?, ?> onMoveStockChange, Function1<?, ?> onFlagHideCashOutflow, int changed, int changed1) {
        this.navigator = navigator;
        this.realm = realm;
        this.uiState = uiState;
        this.canUpdate = canUpdate;
        this.scaffoldState = scaffoldState;
        this.onNameChange = onNameChange;
        this.onLastNameChange = onLastNameChange;
        this.onPhoneChange = onPhoneChange;
        this.onCodeChange = onCodeChange;
        this.onSupervisorChange = onSupervisorChange;
        this.onCanChangePrice = onCanChangePrice;
        this.onSeeCostChange = onSeeCostChange;
        this.onUpdateEmployee = onUpdateEmployee;
        this.events = events;
        this.onMoveStockChange = onMoveStockChange;
        this.onFlagHideCashOutflow = onFlagHideCashOutflow;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Everything but the composer is the captured value; the Integer parameter is ignored.
        AppHelpers.employeeDetailScreen(navigator, realm, uiState, canUpdate, scaffoldState, onNameChange, onLastNameChange, onPhoneChange, onCodeChange, onSupervisorChange, onCanChangePrice, onSeeCostChange, onUpdateEmployee, events, onMoveStockChange, onFlagHideCashOutflow, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
