/*
 * Renders a supplier create-or-edit form with Jetpack Compose and routes every edit back into a
 * DocumentLookupViewModel. supplierScreen collects three view-model flows and hands their values,
 * plus one lambda per field, to supplierFormLayout. The layout places the document section, the
 * supplier info section and the submit bar in a Scaffold, in a row or a column depending on
 * orientation. The document section keeps the chosen document type locally and uses it to pick the
 * keyboard and the length limit. The info section keeps its own copies of the field texts, which a
 * new lookup result overwrites, and submitting runs the view model's submit and then
 * onSupplierCreated in a coroutine.
 */
@file:JvmName("SupplierFormContent")

package app.supplier

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ui.async.AsyncData
import ui.async.ResultState
import app.ui.sale.SaleComposables
import com.dorsaren.makipos.data.entity.TypePersonEntity
import app.ui.forms.FormComposables
import kotlinx.coroutines.launch
import app.supplier.LookupResult as SupplierInfo

/**
 * Supplier form screen.
 * Sections for document lookup, type selection, supplier info fields,
 * and the submit bar.
 */
@Composable
fun supplierScreen(
    state: DocumentLookupViewModel,
    onSupplierCreated: () -> Unit,
    onClose: () -> Unit,
    integer: Int?
) {
    // Collect state from the view model
    val supplierState by state.supplierState.collectAsStateWithLifecycle()
    // typeDocument is the SupplierCreateState passed down as the layout's state. Collection pauses
    // while the lifecycle is below STARTED, and each read through a delegate returns the latest
    // collected value.
    val typeDocument by state.uiStateFlow.collectAsStateWithLifecycle()
    val documentNumber by state.documentNumberFlow.collectAsStateWithLifecycle()

    // The controller can be null, so every use of it below goes through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    // Both scopes belong to this composition and are cancelled when supplierScreen leaves it. A
    // submit still running at that point is cancelled, so onSupplierCreated is not called.
    val submitScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Hide the keyboard whenever the lookup result changes
    LaunchedEffect(supplierState) {
        // The effect restarts each time supplierState changes by equality, so a new lookup result
        // hides the keyboard again.
        coroutineScope.launch { keyboardController?.hide() }
    }

    // isCreating is true only while the view model has no supplierId, and it locks the document
    // type and number once an existing supplier is being edited.
    supplierFormLayout(
        state = typeDocument,
        supplierResult = supplierState,
        onDocumentNumberChange = { number -> state.setDocumentNumber(number) },
        onTypeDocumentChange = { type -> state.setTypeDocumentChange(type) },
        onSupplierName = { name -> state.setSupplierName(name) },
        onSupplierCommerceName = { name -> state.setCommerceName(name) },
        onSupplierPhone = { phone -> state.setSupplierPhone(phone) },
        onSupplierAddress = { address -> state.setSupplierAddress(address) },
        onOverrideCommerceName = { override -> state.setOverrideCommerceName(override) },
        onRefresh = { state.refresh() },
        onSubmit = {
            submitScope.launch {
                // submit receives the lookup result read in the latest recomposition.
                // onSupplierCreated runs only after submit returns; if submit throws, the
                // coroutine ends before the callback.
                state.submit(context, supplierState)
                onSupplierCreated()
            }
        },
        onClose = onClose,
        integer = integer,
        documentNumber = documentNumber,
        isCreating = state.supplierId == null
    )
}

/**
 * Scaffold holding the supplier form sections.
 */
@Composable
fun supplierFormLayout(
    state: SupplierCreateState = SupplierCreateState(),
    supplierResult: ResultState<*>? = AsyncData(SupplierInfo(), false),
    onDocumentNumberChange: (String) -> Unit,
    onTypeDocumentChange: (TypePersonEntity) -> Unit,
    onSupplierName: (String) -> Unit,
    onSupplierCommerceName: (String) -> Unit,
    onSupplierPhone: (String) -> Unit,
    onSupplierAddress: (String) -> Unit,
    onOverrideCommerceName: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    onSubmit: () -> Unit,
    onClose: () -> Unit,
    integer: Int? = null,
    documentNumber: String = "",
    isCreating: Boolean

) {
    // Reading LocalConfiguration makes this layout recompose when the orientation changes, which
    // switches between the row and the column below.
    val configuration = LocalConfiguration.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            )
        },
        backgroundColor = Color(0xFFFCFCFC)
    ) { innerPadding ->
        val supplier = (supplierResult as? ResultState<*>)?.data as? SupplierInfo
        // supplier is null when supplierResult is null or its data is not a LookupResult. In that
        // case the info section's fill effect does nothing and the fields keep their current text.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
        ) {
            // align(Alignment.End) pushes the refresh button to the right edge of the column.
            IconButton(onClick = onRefresh, modifier = Modifier.align(Alignment.End)) {
                Icon(Icons.Default.Refresh, contentDescription = null)
            }
            // Side by side in landscape, stacked otherwise
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // weight(1f) gives the row all the height left after the refresh button and submit
                // bar, which keeps the bar at the bottom. The two children split the width
                // equally, and each scrolls on its own with a separate scroll state.
                Row(modifier = Modifier.weight(1f)) {
                    documentSection(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        onDocumentNumberChange = onDocumentNumberChange,
                        onTypeDocumentChange = onTypeDocumentChange,
                        integer = integer,
                        documentNumber = documentNumber,
                        isCreating = isCreating,
                        state = state
                    )
                    supplierInfoSection(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        onSupplierName = onSupplierName,
                        onSupplierCommerceName = onSupplierCommerceName,
                        onSupplierPhone = onSupplierPhone,
                        onSupplierAddress = onSupplierAddress,
                        onOverrideCommerceName = onOverrideCommerceName,
                        supplier = supplier,
                        state = state
                    )
                }
            } else {
                // In portrait both sections share one scroll state and scroll together inside the
                // weighted space above the submit bar.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // No modifier is passed here, so each section uses its default Modifier and
                    // fills the column's width.
                    documentSection(
                        onDocumentNumberChange = onDocumentNumberChange,
                        onTypeDocumentChange = onTypeDocumentChange,
                        integer = integer,
                        documentNumber = documentNumber,
                        isCreating = isCreating,
                        state = state
                    )
                    supplierInfoSection(
                        onSupplierName = onSupplierName,
                        onSupplierCommerceName = onSupplierCommerceName,
                        onSupplierPhone = onSupplierPhone,
                        onSupplierAddress = onSupplierAddress,
                        onOverrideCommerceName = onOverrideCommerceName,
                        supplier = supplier,
                        state = state
                    )
                }
            }
            // The button shows the document number as its label, so it has no text while the
            // number is empty.
            // Off only while a save runs (state.isCreating); editing a supplier saves as well.
            submitBar(onSubmit = onSubmit, label = documentNumber, enabled = !state.isCreating)
        }
    }
}

/**
 * Document info section.
 */
@Composable
fun documentSection(
    modifier: Modifier = Modifier,
    onDocumentNumberChange: (String) -> Unit,
    onTypeDocumentChange: (TypePersonEntity) -> Unit,
    integer: Int?,
    documentNumber: String,
    isCreating: Boolean,
    state: SupplierCreateState
) {

    // selectedType lives only in this composable and starts null. Until the user picks a type or
    // integer matches one, the document number field is not shown. Both values below are
    // recomputed only when the selection changes.
    var selectedType by remember { mutableStateOf<TypePersonEntity?>(null) }
    val isAlphanumericDoc = remember(selectedType) {
        // Only inputType "ALPHANUMERIC" gives a text keyboard. Any other value, or no type at all,
        // gives the number keyboard.
        selectedType?.configuration?.validations?.inputType == "ALPHANUMERIC"
    }
    val maxLengthDoc = remember(selectedType) {
        // With no type or no maxLength the limit becomes Int.MAX_VALUE, which in practice leaves
        // input unrestricted.
        selectedType?.configuration?.validations?.maxLength ?: Int.MAX_VALUE
    }
    val focusRequester = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()

    // Preselect the document type with the given id
    LaunchedEffect(integer) {
        // The search uses state.typePersons as they are when integer changes. If no entry has that
        // id, selectedType keeps its current value.
        if (integer != null) {
            state.typePersons.firstOrNull { it.id == integer }?.let { selectedType = it }
        }
    }

    Column(modifier = modifier.padding(16.dp)) {
        Text(
            text = "Documentos",
            modifier = Modifier.padding(start = 12.dp, bottom = 12.dp),
            style = MaterialTheme.typography.h6
        )
        Spacer(Modifier.padding(top = 8.dp))

        // The selected list holds zero or one element, and each option is labelled by its name.
        // The group is disabled while editing an existing supplier, so the type cannot change
        // there.
        FormComposables.SelectionGroup(
            Modifier.fillMaxWidth(),
            state.typePersons,
            "Tipo de documento",
            selectedType?.let { listOf(it) } ?: emptyList(),
            { type: TypePersonEntity -> type.name },
            { type: TypePersonEntity ->
                selectedType = type
                // The local selection is set first, then the view model is told, then focus moves
                // to the number field half a second later, once it is shown.
                onTypeDocumentChange(type)
                coroutineScope.launch { DebouncedActionLambda(focusRequester).run() }
            },
            false,
            enabled = isCreating
        )

        if (selectedType != null) {
            // The field shows documentNumber from the view model, so an edit appears only once the
            // view model accepts it. An edit longer than maxLengthDoc is dropped: with maxLength
            // 8, typing a ninth character leaves the value unchanged.
            SaleComposables.showLabeledTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .focusRequester(focusRequester),
                value = documentNumber,
                onValueChange = { number ->
                    if (number.length <= maxLengthDoc) onDocumentNumberChange(number)
                },
                label = "Numero de documento",
                enabled = isCreating,
                trailing = {
                    if (documentNumber.isNotEmpty() && isCreating) {
                        // The clear button appears only for a non-empty number while creating. It
                        // sends an empty string through the same callback the field uses.
                        IconButton(onClick = { onDocumentNumberChange("") }) {
                            Icon(Icons.Default.Clear, contentDescription = null)
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (isAlphanumericDoc) KeyboardType.Text else KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
            )
        }
    }
}

/**
 * Supplier info section.
 */
@Composable
fun supplierInfoSection(
    modifier: Modifier = Modifier,
    onSupplierName: (String) -> Unit,
    onSupplierCommerceName: (String) -> Unit,
    onSupplierPhone: (String) -> Unit,
    onSupplierAddress: (String) -> Unit,
    onOverrideCommerceName: (Boolean) -> Unit,
    supplier: SupplierInfo?,
    state: SupplierCreateState
) {
    // The field starts empty. Its text reaches onSupplierName only after the user edits the
    // field.
    var supplierName by remember { mutableStateOf(TextFieldValue("")) }
    // Like the name, these four values are local copies. Remember keeps them across recompositions
    // but not when the section leaves the composition.
    var commerceName by remember { mutableStateOf(TextFieldValue("")) }
    var phone by remember { mutableStateOf(TextFieldValue("")) }
    var address by remember { mutableStateOf(TextFieldValue("")) }
    var overrideCommerceName by remember { mutableStateOf(false) }

    // Fill the fields from the looked-up supplier
    LaunchedEffect(supplier) {
        // A null supplier leaves the fields untouched. Null members become empty text, and a null
        // overrideCommerceName becomes false. These assignments do not call the view-model
        // callbacks, so a filled value is sent only after the user edits that field.
        if (supplier != null) {
            supplierName = TextFieldValue(supplier.name.orEmpty())
            phone = TextFieldValue(supplier.phone.orEmpty())
            address = TextFieldValue(supplier.address.orEmpty())
            overrideCommerceName = supplier.overrideCommerceName ?: false
            commerceName = TextFieldValue(supplier.commerceName.orEmpty())
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        Text(
            text = "Informacion de proveedor",
            modifier = Modifier.padding(start = 12.dp, bottom = 12.dp),
            style = MaterialTheme.typography.h6
        )

        // The required-name error flag comes from SupplierCreateState, not from the local text.
        SaleComposables.showTextInputField(
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            supplierName,
            { value ->
                supplierName = value
                onSupplierName(value.text)
            },
            "Nombre de proveedor",
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            error = state.supplierNameRequired,
        )

        // With the override off, the field shows the supplier name and is disabled and read-only,
        // while commerceName keeps its own text. For example, with name "A" and commerce name "B",
        // it shows "A" while unchecked and "B" once checked.
        SaleComposables.showTextInputField(
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            if (overrideCommerceName) commerceName else supplierName,
            { value ->
                commerceName = value
                onSupplierCommerceName(value.text)
            },
            "Nombre comercial",
            enabled = overrideCommerceName,
            readOnly = !overrideCommerceName,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            error = state.supplierCommerceRequired,
        )

        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A change updates the local flag, which swaps what the commerce field shows, and also
            // reports the new value to the view model.
            Checkbox(
                checked = overrideCommerceName,
                onCheckedChange = { checked ->
                    overrideCommerceName = checked
                    onOverrideCommerceName(checked)
                }
            )
            Text(text = "Sobreescribir nombre comercial")
        }

        // The phone keyboard is requested, but the text goes to the view model unfiltered.
        SaleComposables.showTextInputField(
            Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            phone,
            { value ->
                phone = value
                onSupplierPhone(value.text)
            },
            "Telefono",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
        )

        // ImeAction.Done marks the address as the last field in this section.
        SaleComposables.showTextInputField(
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            address,
            { value ->
                address = value
                onSupplierAddress(value.text)
            },
            "Direccion",
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        )
    }
}

/**
 * Submit bar.
 */
@Composable
fun submitBar(
    onSubmit: () -> Unit,
    label: String,
    enabled: Boolean
) {
    // The elevated Surface sets the bar off from the scrolling content above it.
    Surface(elevation = 8.dp) {
        Button(
            onClick = onSubmit,
            enabled = enabled,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The label is whatever text the caller passes.
            Text(text = label)
        }
    }
}
