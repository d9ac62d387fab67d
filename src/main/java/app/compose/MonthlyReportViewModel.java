/*
 * Keeps the monthly finance screen's state. The constructor builds four month ranges, seeds a
 * FinanceState from the stored user session with zero totals and a loading marker, and starts a
 * load. Each load launches a FinanceLoader in the view model scope, given this model and the
 * warehouse id read from the current state. state is the mutable flow, and stateFlow is a
 * read-only view of the same value.
 */
package app.compose;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.storage.PrefsStore;

import com.dorsaren.makipos.data.entity.UserSession;

import collections.ListUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.Pair;

import app.repository.AttendanceRepository;

import app.model.LoadingState;

import app.api.ApiFactory;
import app.api.RemoteApi;

public final class MonthlyReportViewModel extends ViewModel {
    public final AttendanceRepository lock = new AttendanceRepository(1);
    public final RemoteApi repository;
    public final StateFlow<FinanceState> stateFlow;
    public final MutableStateFlow<FinanceState> state;
    private Job loadJob;

    public MonthlyReportViewModel() {
        repository = ApiFactory.getSalesDateApi();

        // the current month and the three before it, each as a (start, end) pair
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        Calendar endDate = Calendar.getInstance();
        ArrayList<Pair<Date, Date>> intervals = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            Date end = endDate.getTime();
            endDate.add(Calendar.MONTH, -1);
            // The month is stepped back before the day is set, so the day lands on the last day of
            // the earlier month. For example, on 15 March in a non-leap year the pairs are (1 Mar,
            // 15 Mar), (1 Feb, 28 Feb), (1 Jan, 31 Jan) and (1 Dec, 31 Dec), and both calendars
            // keep the current time of day.
            endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            Date start = startDate.getTime();
            startDate.add(Calendar.MONTH, -1);
            intervals.add(new Pair<>(start, end));
        }

        final UserSession userSession = PrefsStore.getUserSession();
        // The default range is the first pair, which is the current month up to now.
        Pair<Date, Date> defaultRange = ListUtils.first(intervals);
        String symbol = (userSession != null) ? userSession.getSymbol() : null,  fullName = (userSession != null) ? userSession.getFullName() : null, currency = (userSession != null) ? userSession.getCurrency() : null, warehouse = (userSession != null) ? userSession.getWarWarehousesName() : null;
        // With no stored session every value here is null. The strings become "" below, but the
        // warehouse id stays null, so no load is started.
        Integer warehouseId = (userSession != null) ? userSession.getWarWarehousesId() : null;

        FinanceState newState = new FinanceState(
                intervals,
                defaultRange,
                LoadingState.INSTANCE,
                0f,
                0f,
                0f,
                symbol != null ? symbol : "",
                fullName != null ? fullName : "",
                warehouseId,
                currency != null ? currency : "",
                warehouse != null ? warehouse : ""
        );
        state = StateFlowKt.MutableStateFlow(newState);
        stateFlow = FlowKt.asStateFlow(state);

        loadWarehouseData();
    }

    public final void loadWarehouseData() {
        FinanceState currentState = stateFlow.getValue();
        // A null warehouse id ends here and no load is launched.
        if (currentState.getWarehouseId() != null) {
            // The launch is tied to the view model's scope, so it is cancelled when the model is
            // cleared. A newer load replaces any load still running.
            if (loadJob != null) {
                loadJob.cancel((CancellationException) null);
            }
            loadJob = CoroutineLauncher.launch(
                    ViewModelKt.getViewModelScope(this),
                    null,
                    null,
                    new FinanceLoader(this, currentState.getWarehouseId(), null),
                    3
            );
        }
    }

    /** The state the range and warehouse pickers swap (compareAndSet), as the screens name it. */
    public final MutableStateFlow<FinanceState> getUiState() {
        return state;
    }

    /** Reloads the totals after the range or warehouse changed (the pickers' callbacks). */
    public final void reload() {
        loadWarehouseData();
    }

    /**
     * Has the same effect as reload.
     */
    public final void refresh() {
        loadWarehouseData();
    }
}
