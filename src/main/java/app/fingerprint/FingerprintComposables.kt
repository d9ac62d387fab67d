/*
 * Builds composable content lambdas for three screens: the fingerprint attendance screen, the rows
 * of a multi-select dropdown and a checkout customer menu. Each function returns a lambda instead
 * of being a composable itself, so callers pass the result as content to a scaffold or dropdown.
 * The fingerprint content chooses what to show by priority: the syncing state first, then any
 * attendance result, then the scanner state. The menu builders show each row only when its
 * condition holds, and every customer action closes the menu through the shared expanded state.
 */
package app.fingerprint

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.attendance.AttendanceError
import app.attendance.AttendanceRegistered
import app.attendance.ScannerError
import app.attendance.ScannerStatus
import app.compose.screens.ConfirmAction
import app.compose.screens.DropdownItemContent
import base.BaseActivity
import app.model.ErrorState
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState
import app.repository.AttendanceType
import app.sales3.PaymentUiState
import app.ui.payment2.ClearItemsLabel
import app.ui.payment2.EditCustomerLabel
import app.sales3.CheckoutViewModel
import app.ui.payment2.canSave
import app.ui.payment2.discount
import app.ui.payment2.RemoveDiscountLabel
import app.ui.payment2.SaveSaleLabel
import com.dorsaren.makipos.data.entity.CustomerEntity
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Because of the branch order, syncing hides everything else, and scanner feedback appears only
 * when attendanceState is null or neither an error nor a success.
 */
fun fingerprintScreenContent(
    isSyncing: Boolean,
    attendanceState: NodeBase?,
    onDismiss: () -> Unit,
    bitmap: Bitmap?,
    employeeName: String,
    scannerState: NodeBase
): @Composable (PaddingValues) -> Unit = {
    if (isSyncing) {
        // Shown while the stored fingerprints are being synchronised
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator()
            Text("Sincronizando Huellas")
        }
    } else {
        // A LoadingState attendance value also falls through to the else branch, so the scanner
        // status stays visible while a match is being looked up.
        when (attendanceState) {
            is ErrorState -> AttendanceError(attendanceState.error, onDismiss)
            is SuccessState -> {
                val message = buildString {
                    // The payload is forced non-null and cast, so a null or non-AttendanceType
                    // data value throws during composition instead of producing a message.
                    when (attendanceState.data!! as AttendanceType) {
                        AttendanceType.ENTRY -> append("INGRESO REGISTRADO")
                        AttendanceType.EXIT -> append("SALIDA REGISTRADA")
                    }
                    // The time is taken when this lambda runs and uses a 12-hour clock with the
                    // default locale's AM/PM marker, so 14:05 renders as 02:05 followed by that
                    // marker.
                    append("\n" + SimpleDateFormat("hh:mm aa").format(Date()))
                }
                AttendanceRegistered(onDismiss, bitmap, employeeName, message)
            }
            else -> when (scannerState) {
                is ErrorState -> ScannerError(onDismiss)
                // LoadingState is matched as a single value, while the error and success branches
                // match by type.
                LoadingState -> ScannerStatus("Conectando lector de huellas digitales", true)
                is SuccessState -> ScannerStatus(null)
            }
        }
    }
}

fun multiSelectMenuContent(
    items: List<Any>,
    onSelectionChanged: (Any) -> Unit,
    isAllEnabled: Boolean,
    selectedItems: List<Any>,
    unit: MutableState<Boolean>,
    onValueSelected: (Any?) -> String?
): @Composable ColumnScope.() -> Unit = {
    for (item in items) {
        // Selection is seeded once from selectedItems; remember has no key here, so later changes
        // to selectedItems do not reset an item's state.
        val isSelected = remember { mutableStateOf(selectedItems.contains(item)) }
        // The handler is rebuilt only when the callback, the item or isAllEnabled change, and it
        // gets the same isSelected state that the row content below receives.
        val onClick = remember(onSelectionChanged, item, isAllEnabled) {
            ConfirmAction(isSelected, onSelectionChanged, item, isAllEnabled, unit) as () -> Unit
        }
        DropdownMenuItem(onClick = onClick) {
            // The returned content lambda is invoked directly with this row scope, currentComposer
            // and 0.
            DropdownItemContent(onValueSelected, item, isSelected, 0)(this, currentComposer, 0)
        }
    }
}

fun customerMenuContent(
    canEditCustomer: Boolean,
    customer: CustomerEntity,
    activity: BaseActivity,
    uiState: PaymentUiState,
    viewModel: CheckoutViewModel,
    expanded: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    if (canEditCustomer) {
        // The generic customer cannot be edited
        if (customer.flagGeneric != 1) {
            // Edit is offered only when editing is allowed and the customer's flagGeneric is not
            // 1.
            DropdownMenuItem(onClick = {
                viewModel.editCustomer(activity, customer, uiState)
                expanded.value = false
            }) {
                EditCustomerLabel()
            }
        }
    }
    if (uiState.itemCount > 0) {
        // Clearing is offered only when at least one item is present.
        DropdownMenuItem(onClick = {
            viewModel.clearItems()
            expanded.value = false
        }) {
            ClearItemsLabel()
        }
    }
    if (uiState.canSave) {
        // Saving and removing a discount both require canSave.
        DropdownMenuItem(onClick = {
            viewModel.saveSale(activity, uiState)
            expanded.value = false
        }) {
            SaveSaleLabel()
        }
        // The discount must be strictly positive, so a discount of 0.0 hides this row even when
        // saving is allowed.
        if (uiState.discount > 0.0f) {
            DropdownMenuItem(onClick = {
                viewModel.removeDiscount()
                expanded.value = false
            }) {
                RemoveDiscountLabel()
            }
        }
    }
}
