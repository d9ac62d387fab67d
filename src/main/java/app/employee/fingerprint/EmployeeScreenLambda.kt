package app.employee.fingerprint

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.routes.AppUtils
import app.dispatch.FingerprintContent
import app.dispatch.FingerprintStatusContent
import app.dispatch.FingerprintViewModel
import app.dispatch.SwitchLambda2
import app.inventory.compose.InventoryComposables
import app.model.ErrorState
import app.model.SuccessState
import app.navigation.PopBackStackAction

/**
 * Content of the employee routes that NavHostAction adds with kinds: 0 the new fingerprint
 * (action = back), 1 the employees map (action = open the employee's detail with its id), 2 the
 * password change (AppUtils.ChangePasswordRoute, action = back). Handed to composableLambdaInstance as
 * the route's content (scope, entry), which calls it as a plain 4-argument function: composer and
 * changed flags are explicit (a class of a @Composable type gets no erased invoke).
 */
@Suppress("UNCHECKED_CAST")
class EmployeeScreenLambda(private val action: Any?, private val kind: Int) : Function4<Any?, Any?, Composer, Int, Unit> {

    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                0 -> NewFingerprintScreen { (action as () -> Any?).invoke() }
                1 -> InventoryComposables.EmployeeLocationsRoute { (action as (Any?) -> Any?).invoke(it) }
                else -> AppUtils.ChangePasswordRoute(action as PopBackStackAction, null, currentComposer, 0)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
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
    // Connects the reader on entry and releases it on leaving (SwitchLambda2 kind 0, DisposeCallback 0).
    DisposableEffect(viewModel) { SwitchLambda2(viewModel, 0).invoke(this) as DisposableEffectResult }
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
