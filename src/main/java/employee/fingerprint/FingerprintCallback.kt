/*
 * Click handlers whose two untyped fields are cast by index: for 0 a view model and a pending
 * employee id, otherwise a map of entered text and a receiver of floats.
 */
package employee.fingerprint

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// index 0 starts the job for the pending id; any other index converts the entered values and passes them on
class FingerprintCallback(private val index: Int, private val field0: Any, private val field1: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (index == 0) {
            val field1 = field1 as MutableState<Int?>
            // Throws if no id is pending; the id is read before launching.
            val employeeId = field1.value!!
            val viewModel = field0 as FingerprintViewModel
            viewModel.viewModelScope.launch(block = RegisterFingerprintJob(viewModel, employeeId))
            // Clearing after the launch means a repeated call hits !! instead of starting a second
            // job.
            field1.value = null
        } else {
            val field0 = field0 as SnapshotStateMap<String, String>
            val transform = field1 as (Map<String, Float>) -> Unit
            // Each value must parse as a float: "2.5" gives 2.5f, while unparsable text makes
            // toFloat throw before transform runs.
            val destination = field0.map { it.key to it.value.toFloat() }.toMap()
            transform(destination)
        }
    }
}
