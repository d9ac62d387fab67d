/*
 * Lays out the purchase form from the PurchaseState it is given and hands user actions to the
 * caller's callbacks; apart from the remembered visibleFlag it keeps no state of its own. Taps on
 * the outer column go to DocumentLoadLambda with the focus manager. The sections sit in a
 * scrolling box drawn above its siblings, and the confirm bar follows it outside the scroll. The
 * series and number fields show and write amountField and discountField, which the caller owns.
 */
package app.purchase2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.common.ConfirmButtonLabel
import app.fields.FieldDecoration
import app.purchase.PurchaseState
import data.store.BoxModifiers
import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity

/**
 * Purchase document form: a scrollable column of sections (header, document types, series and
 * number, warehouse, supplier amounts, codes, image, products) above a bar with the confirm button.
 */
@Composable
internal fun DocumentFormContent(
    source: FocusManager,
    uiState: PurchaseState,
    onRefresh: () -> Unit,
    onItemSelect: (TypeDocumentEntity) -> Unit,
    onWarehouseSelect: (WarehouseEntity) -> Unit,
    onSubmit: () -> Unit,
    onNameChange: (String) -> Unit,
    onValueChange: (String) -> Unit,
    onCodeChange: (String) -> Unit,
    onTextChanged: (String, String) -> Unit,
    amountField: MutableState<TextFieldValue>,
    onAmountChange: (String) -> Unit,
    discountField: MutableState<TextFieldValue>,
    onDiscountChange: (String) -> Unit,
    onNoteChange: (Float) -> Unit,
    onAttachImage: (Float) -> Unit,
    onNavigateBack: () -> Unit,
    onConfirm: () -> Unit
) {
    // Because the pointerInput key is Unit, the tap-detecting coroutine is not restarted on
    // recomposition; remember(source) only avoids building a new block object each time.
    Column(
        modifier = Modifier.pointerInput(Unit, remember(source) { DocumentLoadLambda(source) })
    ) {
        Box(
            modifier = Modifier
                .zIndex(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // The column is capped at 400dp and centred by the box's TopCenter alignment, so on
            // wide screens the form keeps a narrow width.
            Column(modifier = Modifier.widthIn(max = 400.dp)) {
                BoxModifiers.DocumentHeader(uiState, onRefresh)
                HorizontalDivider()
                BoxModifiers.ItemsSection(uiState.typeDocuments, uiState.typeDocumentSelected, onItemSelect)
                HorizontalDivider()

                val selectedDocV = uiState.typeDocumentSelected
                // Both flags must be true; a null selection, document type or settings gives
                // false, so with nothing selected the fields stay enabled at full opacity.
                val hasGenerateSerie = selectedDocV?.documentType?.settings?.flagGenerateSerie == true &&
                        uiState.flagPurAutoGenerateSerie

                Row(
                    modifier = Modifier.padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("Doc: ")
                    AnimatedVisibility(visible = hasGenerateSerie) {
                        AutoSerieLabel()
                    }
                    // The settings flag must be explicitly false; a null selection gives false, so
                    // neither label shows with no document type selected. For example,
                    // flagSerieRequired false with no generated series shows the optional label,
                    // while a generated series hides it even when the series is not required.
                    val isSerieOptional = selectedDocV?.documentType?.settings?.flagSerieRequired == false &&
                            !hasGenerateSerie
                    AnimatedVisibility(visible = isSerieOptional) {
                        OptionalSerieLabel()
                    }
                    // The weighted spacer takes the leftover width, pushing the two fields and the
                    // dash to the right end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // Generated series can't be edited, so both fields are dimmed and disabled
                    val fieldModifier = Modifier
                        .width(90.dp)
                        .alpha(if (hasGenerateSerie) 0.3f else 1f)
                        .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(12.dp))
                    BasicTextField(
                        value = amountField.value,
                        onValueChange = remember(onAmountChange) {
                            // The handler is rebuilt only when onAmountChange changes; amountField
                            // is not a key, so a different state object passed with the same
                            // callback keeps writing to the first one.
                            TextFieldChangeHandler(amountField, onAmountChange, 2)
                        },
                        modifier = fieldModifier,
                        enabled = !hasGenerateSerie,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        singleLine = true,
                        decorationBox = { innerTextField -> FieldDecoration(2, amountField, innerTextField) }
                    )
                    Text(
                        "-",
                        modifier = Modifier.padding(horizontal = 8.dp),
                        style = MaterialTheme.typography.bodyLarge.copy(fontSize = 16.sp)
                    )
                    // The second field ends the chain with Done, after the first moves on with
                    // Next.
                    BasicTextField(
                        value = discountField.value,
                        onValueChange = remember(onDiscountChange) {
                            TextFieldChangeHandler(discountField, onDiscountChange, 3)
                        },
                        modifier = fieldModifier,
                        enabled = !hasGenerateSerie,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        singleLine = true,
                        decorationBox = { innerTextField -> FieldDecoration(3, discountField, innerTextField) }
                    )
                }
                HorizontalDivider()

                BoxModifiers.WarehouseSection(
                    uiState.warehouses,
                    uiState.selectedWarehouse,
                    onWarehouseSelect,
                    onSubmit
                )

                // Remembered here rather than inside AnimatedVisibility, so its value survives the
                // summary leaving and re-entering composition when the supplier is cleared and set
                // again.
                val visibleFlag = remember { mutableStateOf(false) }
                AnimatedVisibility(visible = uiState.supplier != null) {
                    // onNoteChange and onAttachImage are wired in as the summary's onBaseChange
                    // and onRateChange.
                    AmountSummaryContent(uiState, onNoteChange, onAttachImage, visibleFlag)
                }
                HorizontalDivider()

                BoxModifiers.SupplierSection(onNameChange, onValueChange)
                HorizontalDivider()

                BoxModifiers.CodeSection(onCodeChange, onTextChanged)
                HorizontalDivider()

                Row(
                    modifier = Modifier.padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("Adjuntar imagen:")
                    Spacer(modifier = Modifier.weight(1f))
                    // The attach image button invokes onNavigateBack.
                    IconButton(onClick = onNavigateBack) {
                        AttachImageIcon()
                    }
                }

                // Only a positive amount counts, and only while it is enabled
                val amount = uiState.amountText.toFloatOrNull()
                    ?.takeIf { uiState.isAmountEnabled && it > 0f }
                // amount is null when the text is not a number, when the amount is disabled, or
                // when it is zero or negative; for example "12.5" with the amount enabled gives
                // 12.5f, while "0" or "abc" gives null.
                ProductsSection(uiState.products, amount)
            }
        }

        // This bar is a sibling of the scrolling box, so it does not scroll with the sections.
        Box(
            modifier = Modifier
                .background(Color(0xFFECEDED))
                .fillMaxWidth()
                .padding(vertical = 4.dp)
        ) {
            Button(onClick = onConfirm, modifier = Modifier.align(Alignment.Center)) {
                ConfirmButtonLabel(uiState)
            }
        }
    }
}
