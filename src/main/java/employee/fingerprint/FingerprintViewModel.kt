/*
 * Backs the fingerprint screen: employeeState holds the employee once loaded, fingerprints follows
 * that employee's fingerprint rows live, and resultState carries the outcome of a removal job,
 * exposed read-only through readOnlyResult. The live query keeps its realm open, so onCleared must
 * close it.
 */
package employee.fingerprint

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.employee2.EmployeeFingerprintArgs
import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.model.EmployeeFingerprintRealm
import com.dorsaren.makipos.data.model.EmployeeRealm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.model.NodeBase
import app.repository.FingerprintRepository
import app.stream.RealmFlows

class FingerprintViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val scanner = FingerprintRepository()

    val employeeArgs = EmployeeFingerprintArgs(savedStateHandle)

    /**
     * Set only when the fingerprint query opens a realm, which stays open while results are
     * observed.
     */
    private var closeRealm: (() -> Unit)? = null

    /**
     * The upstream starts with the first subscriber and stops 5000 ms after the last one leaves,
     * so a short gap such as a configuration change does not reload.
     */
    val employeeState: StateFlow<EmployeeRealm?> = flow<EmployeeRealm>(EmployeeFlowCollector(this)).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = null,
    )
    /**
     * Built once when the view model is created; a null getRealm() gives a constant empty list.
     */
    val fingerprints: StateFlow<List<EmployeeFingerprintRealm>> = run {
        val realm = getRealm()
        val source = if (realm != null) {
            closeRealm = { realm.close() }
            val query = realm.where(EmployeeFingerprintRealm::class.java)
            query.equalTo("employeeId", employeeArgs.employeeId)
            // Each change yields unmanaged copies, so collectors hold plain objects that do not
            // depend on the open realm.
            RealmFlows.asFlow(query.findAll()).map { realm.copyFromRealm(it) }
        } else {
            flowOf(emptyList<EmployeeFingerprintRealm>())
        }
        source.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptyList(),
        )
    }

    /**
     * Null until a job runs; public and mutable so RegisterFingerprintJob can write Loading, then
     * Success or Error.
     */
    val resultState: MutableStateFlow<NodeBase?> = MutableStateFlow(null)
    val readOnlyResult: StateFlow<NodeBase?> = resultState.asStateFlow()

    override fun onCleared() {
        closeRealm?.invoke()
        // Reset so a repeated call cannot close the realm twice.
        closeRealm = null
        super.onCleared()
    }
}
