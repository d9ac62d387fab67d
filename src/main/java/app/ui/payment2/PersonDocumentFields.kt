/*
 * Builds a form for picking a person's document type, entering its number and searching for a
 * matching person. DocumentFields keeps the selected type, the number text and the length limits
 * in remembered state; choosing another type recreates the number state empty and recomputes the
 * limits from that type's validations. Searches run searchDocument in a coroutine stored in
 * searchJob, started automatically when the number length falls inside the limits or manually from
 * the search field or button, and each start cancels the job before it. Scan results reach
 * onSelect through onScanResult.
 */
package app.ui.payment2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dorsaren.makipos.data.entity.TypePersonEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.compose.textfield.AppTextField
import app.ui.document.DocumentSearchField

object PersonDocumentFields {

    @JvmStatic
    @Composable
    fun DocumentFields(personTypeDocuments: List<TypePersonEntity>, onSelect: (TypePersonEntity) -> Unit = {}) {
        // The launcher result goes to onScanResult along with onSelect, so a scanned document is
        // reported through the same callback as a search hit.
        val scanLauncher = rememberLauncherForActivityResult(androidx.fragment.app.h0_2(5)) { result ->
            onScanResult(result, onSelect)
        }
        // Starts on the first configured type, or null when the list is empty, in which case both
        // limits fall back to -1.
        val selectedType = remember { mutableStateOf(personTypeDocuments.firstOrNull()) }
        // Keyed on the selected type, so switching type replaces this state with a fresh empty one
        // and discards the typed number.
        val numberDoc = remember(selectedType.value) { mutableStateOf("") }
        // -1 means no maximum; every length check below treats a negative value as unlimited.
        val maxLength = remember(selectedType.value) {
            selectedType.value?.configuration?.validations?.maxLength ?: -1
        }
        val minLength = remember(selectedType.value) {
            selectedType.value?.configuration?.validations?.minLength ?: -1
        }
        // Keyed on the numberDoc state object, which changes only when the type changes; the
        // derived state itself tracks typing.
        val isComplete = remember(numberDoc) { derivedStateOf { isDocumentComplete(selectedType.value, numberDoc.value) } }
        val isValid = remember(numberDoc.value, minLength, maxLength) {
            derivedStateOf {
                // With minLength 8 and maxLength 8, "1234567" is invalid and "12345678" valid;
                // with minLength -1 and maxLength -1, any text, even empty, is valid.
                numberDoc.value.length >= minLength && (maxLength < 0 || numberDoc.value.length <= maxLength)
            }
        }

        // Use LocalConfiguration to get screen width
        val configuration = LocalConfiguration.current
        // A width above 600dp counts as tablet and gets 48dp side padding instead of 16dp.
        val isTablet = remember(configuration) { configuration.screenWidthDp.dp > 600.dp }
        val horizontalPadding = if (isTablet) {
            Modifier.padding(horizontal = 48.dp)
        } else {
            Modifier.padding(horizontal = 16.dp)
        }

        // Recreated as false on every change to the number, so the scan option hides again as soon
        // as the user edits the text.
        val showScanOption = remember(numberDoc.value) { mutableStateOf(false) }
        val isLoading = remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        val searchJob = remember { mutableStateOf<Job?>(null) }

        val context = LocalContext.current

        // Rebuilt when onSelect or the number state object changes, so a search always reads the
        // current type's number state.
        val search: suspend () -> Unit = remember(onSelect, numberDoc, showScanOption) {
            suspend { searchDocument(isLoading, numberDoc, selectedType, onSelect, showScanOption) }
        }

        // Re-runs on each number change; with limits 8..10 a 9-character entry triggers a search.
        // When maxLength is -1 the range is empty, so searches start only from the buttons.
        LaunchedEffect(numberDoc.value) {
            if (numberDoc.value.length in minLength..maxLength) {
                // Cancelling first means a slower earlier search cannot finish after the newer
                // one.
                searchJob.value?.cancel()
                searchJob.value = coroutineScope.launch { search() }
            }
        }

        Column(modifier = horizontalPadding.padding(bottom = 24.dp).animateContentSize()) {
            Box(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .background(Color.LightGray, RectangleShape)
                    .width(75.dp)
                    .height(4.dp)
                    .align(Alignment.CenterHorizontally)
            )

            // Wrap single selectedType as list for the picker
            val selectedTypeList = selectedType.value?.let { listOf(it) } ?: emptyList()

            io.realm.f_2.c(
                Modifier,
                personTypeDocuments,
                "Tipo de documento",
                selectedTypeList,
                { type: TypePersonEntity -> type.name },
                { type: TypePersonEntity -> selectedType.value = type }
            )

            AppTextField(
                modifier = Modifier.padding(top = 8.dp),
                value = numberDoc.value,
                onValueChange = { value ->
                    if (maxLength < 0 || value.length <= maxLength) numberDoc.value = value
                },
                label = "Nro. documento",
                enabled = !isComplete.value,
                trailingIcon = { ClearTextButton(numberDoc) }
            )

            AnimatedVisibility(visible = showScanOption.value) {
                ScanDocumentOption(context, numberDoc, scanLauncher, selectedType)
            }

            // While incomplete, the search field edits and searches the number; once complete it
            // is replaced by a plain search button.
            if (!isComplete.value) {
                DocumentSearchField(
                    Modifier
                        .padding(horizontal = 4.dp)
                        .padding(top = 16.dp)
                        .pointerInput(Unit) { detectTapGestures { } },
                    { value: String ->
                        if (maxLength < 0 || value.length <= maxLength) numberDoc.value = value
                    },
                    {
                        // Same cancel-then-launch sequence as the automatic search, so only one
                        // search job is active at a time.
                        searchJob.value?.cancel()
                        searchJob.value = coroutineScope.launch { search() }
                    },
                    isValid.value,
                    isLoading.value,
                    numberDoc.value
                )
            } else {
                // Enabled only while the completed number still satisfies the length limits.
                Button(
                    onClick = {
                        searchJob.value?.cancel()
                        searchJob.value = coroutineScope.launch { search() }
                    },
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    enabled = isValid.value
                ) {
                    Icon(Icons.Default.Search, contentDescription = null)
                }
            }
        }
    }
}
