package app.employee.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import ui.async.ResultState

/**
 * Holds the state of an employee's PIN check (see [PinLoginFlow]).
 */
class ExpenseViewModel : ViewModel() {

    /**
     * No replay: states emitted while nothing collects are lost.
     */
    val uiState = MutableSharedFlow<ResultState>()
}
