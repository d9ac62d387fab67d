package app.employee.fingerprint

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dispatch.FingerprintContent
import app.dispatch.FingerprintStatusContent
import app.dispatch.FingerprintViewModel
import app.inventory.compose.InventoryComposables
import app.model.ErrorState
import app.model.NodeBase
import app.model.SuccessState
import kotlinx.coroutines.launch
import ui.password.ChangePasswordButton
import ui.password.ChangePasswordEffect
import ui.password.DeferredAction
import ui.password.PasswordViewModel
import ui.password.SubmitPasswordRequest
import ui.password.ValidationCheck

/**
 * Content of the employee routes that NavHostAction adds with kinds: 0 the new fingerprint
 * (action = back), 1 the employees map (action = open the employee's detail with its id), 2 the
 * password change (action = back). Handed to composableLambdaInstance as the route's content (scope, entry).
 */
@Suppress("UNCHECKED_CAST")
class EmployeeScreenLambda(private val action: Any?, private val kind: Int) : @Composable (Any?, Any?) -> Unit {

    @Composable
    override fun invoke(scope: Any?, entry: Any?) {
        when (kind) {
            0 -> NewFingerprintScreen { (action as () -> Any?).invoke() }
            1 -> InventoryComposables.EmployeeLocationsRoute { (action as (Any?) -> Any?).invoke(it) }
            else -> EmployeePasswordScreen { (action as () -> Any?).invoke() }
        }
    }
}

/** A bar with the title and a back arrow, over the content. */
@Composable
private fun EmployeeScaffold(title: String, onBack: () -> Unit, scaffoldState: ScaffoldState, content: @Composable () -> Unit) {
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, null) } },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) { content() }
    }
}

/**
 * The new fingerprint: the reader's state (connecting, not connected with a retry, ready), the
 * sensor's picture and the instructions or the failure; a registered fingerprint goes back.
 */
@Composable
private fun NewFingerprintScreen(onBack: () -> Unit) {
    val viewModel: FingerprintViewModel = viewModel()
    val scan by viewModel.scanFlow.collectAsState()
    val register by viewModel.registerStateFlow.collectAsState()
    val bitmap: Bitmap? by viewModel.bitmapFlow.collectAsState()
    val hint by viewModel.hintFlow.collectAsState()
    LaunchedEffect(register) {
        if (register is SuccessState) onBack()
    }
    EmployeeScaffold("Nueva huella", onBack, rememberScaffoldState()) {
        when (scan) {
            is ErrorState -> FingerprintContent(0) { viewModel.resetRegistration() }.invoke()
            is SuccessState -> {
                bitmap?.let { Image(it.asImageBitmap(), null, Modifier.size(160.dp)) }
                val message = (register as? ErrorState)?.error?.message ?: hint
                FingerprintStatusContent(0, message, false).invoke()
            }
            else -> CircularProgressIndicator()
        }
    }
}

/** The password change: the new password twice (6 characters at least, both equal), then the request. */
@Composable
private fun EmployeePasswordScreen(onBack: () -> Unit) {
    val viewModel: PasswordViewModel = viewModel()
    val uiState = viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    val password: MutableState<String> = remember { mutableStateOf("") }
    val confirmation: MutableState<String> = remember { mutableStateOf("") }
    val state: NodeBase? = uiState.value
    LaunchedEffect(state) { ChangePasswordEffect(scaffoldState, context, { onBack() }, uiState as MutableState<*>)(this) }
    EmployeeScaffold("Cambiar contraseña", onBack, scaffoldState) {
        OutlinedTextField(
            value = password.value, onValueChange = { password.value = it }, label = { Text("Nueva contraseña") },
            visualTransformation = PasswordVisualTransformation(), singleLine = true, modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
        OutlinedTextField(
            value = confirmation.value, onValueChange = { confirmation.value = it }, label = { Text("Confirmar contraseña") },
            visualTransformation = PasswordVisualTransformation(), singleLine = true, modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
        val submit = DeferredAction({ text, _ -> viewModel.viewModelScope.launch(block = SubmitPasswordRequest(viewModel, text as String)) }, password, confirmation, 0)
        Button(
            onClick = submit,
            enabled = ValidationCheck(password, confirmation, 0)() as Boolean && state !is app.model.LoadingState,
            modifier = Modifier.fillMaxWidth(),
            content = ChangePasswordButton,
        )
        if (state is app.model.LoadingState) CircularProgressIndicator()
    }
}
