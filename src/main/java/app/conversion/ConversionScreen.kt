/*
 * ConversionInputContent collects the view model's state and events, passes the state and the
 * view-model setters down, and reacts to each event. An ErrorState shows a long toast; a
 * SuccessState posts "RESULT_ADD_CONVERSIONS" and pops the back stack. ConversionContent builds
 * the Scaffold and registers a "RESULT_CONVERSION" listener that forwards a chosen unit to
 * onUnitChange.
 */
package app.conversion

import android.widget.Toast

import androidx.compose.material.Scaffold
import androidx.core.os.bundleOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.address.ui.SwitchAction
import app.flow.AppUtils
import app.flow2.ScreenContent
import app.model.ErrorState
import app.model.SuccessState
import app.onboarding2.OnBoardingListItem
import app.printer.ui.ScreenContent as PrinterScreenContent
import app.productsearch.ResultListener
import base.BaseActivity

@Composable
fun ConversionContent(
    state: OnBoardingConversionState,
    onSubmit: () -> Unit,
    onQuantityChange: (String) -> Unit,
    onQuantityToChange: (String) -> Unit,
    onPriceChange: (String) -> Unit,
    onCodeChange: (String) -> Unit,
    onUnitChange: (OnBoardingListItem) -> Unit,
    onOpenScanner: (String) -> Unit
) {

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current


    // Rebuilt whenever context or state changes, so the action always works on the current state.
    val addUnitAction = remember(context, state) {
        SwitchAction(10, context, state)
    }

    // Registro do listener de resultado
    (context as? BaseActivity)
        ?.supportFragmentManager
        ?.let { fm ->

            val resultListener = remember(onUnitChange) {
                // Remembered per onUnitChange, so recompositions reuse one listener instance
                // instead of creating a new one each time.
                ResultListener(onUnitChange, 6)
            }

            // This runs on every recomposition, but only when the context is a BaseActivity.
            // Registering under the same key replaces the earlier listener, and binding it to
            // lifecycleOwner removes it once that owner is destroyed.
            fm.setFragmentResultListener(
                "RESULT_CONVERSION",
                lifecycleOwner,
                resultListener
            )
        }

    Scaffold(
        topBar = PrinterScreenContent(context, 1) as @Composable () -> Unit,
        content = ScreenContent(onSubmit,
            state,
            onPriceChange,
            onQuantityChange,
            onQuantityToChange,
            addUnitAction,
            onCodeChange,
            onOpenScanner)
    )
}
@Composable
fun ConversionInputContent(viewModel: OnBoardingConversionViewModel,
                           onOpenScanner: (String) -> Unit) {
    val stateFlow = viewModel.stateFlow.collectAsStateWithLifecycle()
    // Starts as null, so the effect block below does nothing until a real event arrives.
    val effectFlow = viewModel.eventsFlow.collectAsStateWithLifecycle(null)

    val context = LocalContext.current
    val activity = context as? BaseActivity

    // AÇÕES (UI -> viewModel)
    ConversionContent(
        state = stateFlow.value,
        onSubmit = viewModel::submit,
        onQuantityChange = viewModel::setQuantity,
        onQuantityToChange = viewModel::setQuantityTo,
        onPriceChange = viewModel::setPrice,
        onCodeChange = viewModel::updateCode,
        onUnitChange = viewModel::setUnit,
        onOpenScanner = onOpenScanner
    )

    // EFFECTS (viewModel -> UI)
    LaunchedEffect(effectFlow.value) {
        // The effect is keyed on the event value, so it reruns only when that value changes; an
        // equal event emitted twice in a row is handled once.
        val effect = effectFlow.value ?: return@LaunchedEffect
        // Without a BaseActivity host, events are dropped.
        val activity = activity ?: return@LaunchedEffect

        when (effect) {

            is ErrorState -> {
                Toast.makeText(activity, AppUtils.errorMessage(effect.error), Toast.LENGTH_LONG).show()
            }

            is SuccessState -> {
                // The result is set before popping, so the screen underneath can receive it.
                activity.supportFragmentManager.setFragmentResult(
                    "RESULT_ADD_CONVERSIONS",
                    bundleOf("DATA" to effect.data)
                )
                activity.supportFragmentManager.popBackStack()
            }
        }
    }
}
