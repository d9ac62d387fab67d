/*
 * Shows one employee's fingerprints as a scrolling list under a top bar with a back button, with a
 * full-width button below that asks for a new fingerprint. The employee and the list come from the
 * view model as lifecycle-aware state, so the screen recomposes when either changes.
 */
package fingerprints

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.screens2.UiHelpers
import employee.fingerprint.FingerprintButtons
import employee.fingerprint.FingerprintViewModel

/**
 * The employee's registered fingerprints (destination "employees/{employeeId}/fingerprint"). The button opens the
 * new-fingerprint screen for the same employee.
 */
@Composable
fun EmployeeFingerprintsScreen(onBack: () -> Unit, onNewFingerprint: (Int) -> Unit, viewModel: FingerprintViewModel? = null) {
    // A model passed in is used as is; otherwise the one scoped to the current ViewModelStoreOwner
    // is fetched or created.
    val model = viewModel ?: viewModel<FingerprintViewModel>()
    // The employee stays null until loaded, and while it is null the title reads Huellas.
    val employee by model.employeeState.collectAsStateWithLifecycle()
    val fingerprints by model.fingerprints.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(employee?.fullName ?: "Huellas") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } }
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            // Weight 1 lets the list take the leftover height, which keeps the button visible at
            // the bottom.
            LazyColumn(Modifier.weight(1f)) {
                // Row clicks do nothing, and each item gets its position starting at 0.
                itemsIndexed(fingerprints) { index, item -> UiHelpers.FingerprintItem(Modifier.fillMaxWidth(), {}, item, index) }
            }
            // The id comes from the view model's navigation arguments, not from the loaded
            // employee.
            Button(onClick = { onNewFingerprint(model.employeeArgs.employeeId) }, modifier = Modifier.fillMaxWidth(), content = FingerprintButtons.REGISTER)
        }
    }
}
