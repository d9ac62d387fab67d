/*
 * Renders a customer's address list from the view model's addressState. A success value shows a
 * lazy list of AddressItem rows, an error shows its message with a retry button, and any other
 * state shows a spinner. The local pendingDelete state links each row's delete callback to the
 * confirmation dialog, whose confirm button hands that state and the view model to SwitchAction.
 */
package app.address2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.ui.AddressItem
import app.address.ui.SwitchAction
import app.flow.errorMessage
import app.model.ErrorState
import app.model.SuccessState
import com.dorsaren.makipos.data.entity.SACustomerAddress

/**
 * The customer's addresses. In selection mode each row offers a select button that hands the
 * address id to onSelect; otherwise a row can be edited in the location picker or deleted after a
 * confirmation (SwitchAction kind 22 runs the delete).
 */
@Composable
fun CustomerAddressScreen(
    viewModel: CustomerAddressViewModel,
    customerId: Long,
    isSelectable: Boolean,
    hostFragment: AddressListFragment,
    onSelect: (Int) -> Unit,
) {
    // Loads once per customer; the list reloads itself after a delete (AddressScreenHandler).
    LaunchedEffect(customerId) {
        // loadAddresses launches on viewModelScope, so this effect returns at once and the load
        // outlives the composition; a new customerId restarts the effect and starts a new load.
        viewModel.loadAddresses(customerId)
    }
    // The address waiting for the delete confirmation, or null when no dialog is open.
    val pendingDelete: MutableState<Any?> = remember { mutableStateOf(null) }

    // Reading addressState.value, a Compose MutableState, makes this branch recompose whenever the
    // view model stores a new state.
    when (val addresses = viewModel.addressState.value.addresses) {
        is SuccessState -> {
            // Generics are erased, so this cast only checks that the value is a List; the elements
            // are first treated as SACustomerAddress when a row reads them.
            @Suppress("UNCHECKED_CAST")
            val list = addresses.value as List<SACustomerAddress>
            Column(Modifier.fillMaxSize()) {
                // checked marks a refresh that keeps the current list on screen.
                if (addresses.checked) {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                }
                LazyColumn(Modifier.fillMaxSize()) {
                    // The edit and delete callbacks get whatever value AddressItem passes; delete
                    // only stores it in pendingDelete, which opens the dialog below, while select
                    // passes the id on and a null first address line shows as empty text.
                    items(list) { address ->
                        AddressItem(
                            isSelectable,
                            { hostFragment.openLocationPicker(it) },
                            address,
                            { pendingDelete.value = it },
                            { onSelect(it.id) },
                            address.addressLine1 ?: "",
                        )
                        // A divider follows every row, the last one included.
                        HorizontalDivider()
                    }
                }
            }
        }
        is ErrorState -> {
            Column(
                Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(addresses.error.errorMessage())
                // Retry runs the same load as the initial effect.
                Button(onClick = { viewModel.loadAddresses(customerId) }) {
                    Text("Reintentar")
                }
            }
        }
        else -> {
            // Any state that is neither SuccessState nor ErrorState lands here.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }

    // The dialog is drawn after the when, so it overlays whichever branch is on screen while
    // pendingDelete holds an address.
    if (pendingDelete.value != null) {
        // Dismissing or tapping Cancelar sets pendingDelete to null, which closes the dialog
        // without deleting; the confirm button passes the MutableState itself, not its value, to
        // SwitchAction.
        AlertDialog(
            onDismissRequest = { pendingDelete.value = null },
            title = { Text("Eliminar dirección") },
            text = { Text("¿Está seguro de eliminar esta dirección?") },
            confirmButton = {
                TextButton(onClick = { SwitchAction(22, viewModel, pendingDelete).invoke() }) {
                    Text("Aceptar")
                }
            },
            dismissButton = {
                TextButton(onClick = { pendingDelete.value = null }) {
                    Text("Cancelar")
                }
            }
        )
    }
}
