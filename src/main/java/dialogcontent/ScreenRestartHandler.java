/*
 * Restarts a composition pass of AppHelpers.employeeDetailRoute, calling the route again with the
 * navigator, event dispatcher and employee model it holds, on the Composer that invoke receives.
 */
package dialogcontent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.callbacks.DispatchFunction;
import app.employee.EmployeeViewModel;
import app.navigation.PopBackStackAction;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs AppHelpers.employeeDetailRoute (kind 16) with the model in use. */
public final class ScreenRestartHandler implements Function2<Composer, Integer, Unit> {
    private final PopBackStackAction navigator;
    private final DispatchFunction events;
    private final EmployeeViewModel model;
    /**
     * Changed flags of the pass being restarted; invoke sets bit 1 before updateChangedFlags
     * recomputes them.
     */
    private final int changed;
    private final int kind;

    public ScreenRestartHandler(PopBackStackAction navigator, DispatchFunction events, EmployeeViewModel model, int changed, int kind) {
        this.navigator = navigator;
        this.events = events;
        this.model = model;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is not read; the route gets the stored changed flags instead.
        AppHelpers.employeeDetailRoute(navigator, events, model, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
