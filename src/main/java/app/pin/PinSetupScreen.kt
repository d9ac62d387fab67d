/*
 * Holds the typed PIN, the latest result and a success flag as remembered state. One effect copies
 * every view-model event into the result, and each new result reruns ObserveResultEffect, which is
 * handed the scope, scaffold state, result, activity and success flag. While the flag is off the
 * PIN form is shown; once it is on, the animated success content takes its place.
 */
package app.pin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import base.BaseActivity
import kotlinx.coroutines.launch
import ui.async.AsyncLoading
import ui.async.ResultState

/**
 * The PIN screen of an employee (PinActivity with EMPLOYEE_CODE): the PIN typed is sent as the
 * device PIN of that employee (PinVerificationTask). Success shows AnimatedSuccessContent and goes
 * back; an error shows in the snackbar. The back arrow calls [onBack].
 */
@Composable
fun PinSetupScreen(onBack: () -> Unit) {
    val viewModel: PinViewModel = viewModel()
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    val pin = remember { mutableStateOf("") }
    // Null until the first event arrives, so the button is enabled as soon as a digit is typed.
    val resultState = remember { mutableStateOf<ResultState<Unit>?>(null) }
    val successVisible = remember { mutableStateOf(false) }
    // Null when the hosting context is not a BaseActivity, since the as? cast returns null instead
    // of throwing.
    val activity = LocalContext.current as? BaseActivity

    // Keyed on the view model, so the collection starts once and keeps running while the screen
    // stays composed with the same instance.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { resultState.value = it }
    }
    // Keyed on the result: a new value cancels the running effect and starts another, while an
    // equal value leaves it alone, so the same result twice in a row is handled once.
    LaunchedEffect(resultState.value) {
        ObserveResultEffect(scope, scaffoldState, resultState, activity, successVisible)()
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = { Text("PIN") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { padding ->
        AnimatedVisibility(visible = successVisible.value, content = AnimatedSuccessContent)
        // The form leaves composition while success shows, so the field and button are removed,
        // not just covered by the animation.
        if (!successVisible.value) {
            Column(
                modifier = Modifier.padding(padding).padding(16.dp).fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Non-digits are dropped on every change: pasting "12a4" stores "124".
                OutlinedTextField(
                    value = pin.value,
                    onValueChange = { value -> pin.value = value.filter { it.isDigit() } },
                    label = { Text("PIN") },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    modifier = Modifier.fillMaxWidth(),
                )
                // Disabled while the result is AsyncLoading, so a tap during a running
                // verification cannot launch a second one.
                Button(
                    onClick = { scope.launch { PinVerificationTask(viewModel, pin.value)() } },
                    enabled = pin.value.isNotEmpty() && resultState.value !is AsyncLoading<*>,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("Guardar")
                }
            }
        }
    }
}
