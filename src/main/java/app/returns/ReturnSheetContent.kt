/*
 * Bottom-sheet body for returning one product line. It reads the line from detailState and lets
 * the user type a return amount, or tick a box to fill in the full quantity. It flags amounts
 * above the line's quantity rounded to two decimals. Confirm hides the sheet through scope and
 * sheetState and passes the line and the raw typed text to onConfirm; Cancel only hides it.
 * Nothing renders while detailState is null, and the inputs reset whenever a different line is
 * set.
 */
package app.returns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flow.AppUtils
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ColumnScope.ReturnSheetContent(
    detailState: MutableState<SalesDocumentEntity.DetailResponse?>,
    onConfirm: (SalesDocumentEntity.DetailResponse, String) -> Unit,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState
) {
    // With no line selected, the sheet draws nothing, and none of the state below is created.
    val detail = detailState.value ?: return

    var returnCount by remember { mutableStateOf("") }
    var isChecked by remember { mutableStateOf(false) }
    // Empty or non-numeric text gives null here, which the limit check treats as 0, so such input
    // never shows the error.
    val returnValue = returnCount.toFloatOrNull()
    // The limit uses the quantity rounded to two decimals, not the raw value. For example, with a
    // limit of 3.0, typing 5 sets the error and disables Confirm.
    val maxAvailable = AppUtils.roundToScale(2, detail.quantity)
    val hasExceededLimit = (returnValue ?: 0f) > maxAvailable

    // While the box stays ticked, each composition overwrites the typed amount with the full
    // quantity. Unticking keeps that last value in the field.
    if (isChecked) returnCount = detail.quantity.toString()

    // Reset the inputs whenever another product is shown in the sheet
    LaunchedEffect(detail) {
        returnCount = ""
        isChecked = false
    }

    Column(
        modifier = Modifier.padding(15.dp)
    ) {
        Text(
            text = detail.product?.name ?: "No especificado",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Read-only display of the line's quantity with unitCode appended directly after it,
            // with no separator.
            TextField(
                value = "${detail.quantity}${detail.unitCode}",
                onValueChange = {},
                modifier = Modifier.weight(0.8f),
                enabled = false,
                label = { Text("Cantidad") }
            )
            Column(
                modifier = Modifier.weight(1.5f)
            ) {
                // Input is free text. The number keyboard is only a hint, so the stored string is
                // whatever was typed.
                TextField(
                    value = returnCount,
                    onValueChange = { returnCount = it },
                    label = { Text("Devolver") },
                    isError = hasExceededLimit,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )

                if (hasExceededLimit) {
                    Text(
                        text = "Superaste la cant. permitida.",
                        modifier = Modifier.padding(top = 2.dp),
                        color = Color.Red,
                        fontSize = 10.sp
                    )
                }
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(checked = isChecked, onCheckedChange = { isChecked = it })
            Text(modifier = Modifier.padding(start = 4.dp), text = "Devolver todas las unidades")
        }

        // The hide runs in its own coroutine, so onConfirm is called at once, before the sheet has
        // finished hiding. It receives the unparsed returnCount string.
        Button(
            onClick = {
                scope.launch {
                    sheetState.hide()
                }
                onConfirm(detail, returnCount)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            enabled = !hasExceededLimit && returnCount.isNotEmpty()
        ) { Text("Confirmar") }

        // Cancelling only hides the sheet; detailState and the typed values are left unchanged.
        OutlinedButton(
            onClick = {
                scope.launch {
                    sheetState.hide()
                }
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = "Cancelar")
        }
    }
}
