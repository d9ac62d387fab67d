package app.compose.routes

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.FunctionBase

/**
 * The library composables that AppUtils' screens call with their own Composer (Kotlin refuses an explicit Composer
 * on a composable call): each runs the composable inside a composable lambda invoked with that Composer.
 */
@Suppress("UNCHECKED_CAST")
object ReportCalls {

    private fun <T> call(composer: Composer, block: @Composable () -> T): T =
        (block as (Composer, Int) -> T).invoke(composer, 0)

    /**
     * A composable lambda of the shrunk build as the composable function type [T] that a call, or the composableLambda
     * wrapper around it, takes: a function of [arity] arguments, composer and changed flags included. A
     * ComposableLambdaImpl counts as a 2-argument function in Kotlin's casts (its first function interface), so a cast
     * to any other composable type throws ClassCastException; it is handed on as a function of that arity. Other
     * contents are handed on as they are.
     */
    fun <T> composable(content: Any, arity: Int): T = (if (content is ComposableLambda && arity != 2) ContentN(content, arity) else content) as T

    private class ContentN(val lambda: ComposableLambda, override val arity: Int) :
        FunctionBase<Any?>, Function3<Any?, Composer, Int, Any?>, Function4<Any?, Any?, Composer, Int, Any?> {
        override fun invoke(p1: Any?, c: Composer, changed: Int): Any? = lambda.invoke(p1, c, changed)
        override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? = lambda.invoke(p1, p2, c, changed)
    }

    fun <T> collectState(flow: StateFlow<T>, composer: Composer): State<T> = call(composer) { flow.collectAsState() }

    fun viewModelStoreOwner(composer: Composer): ViewModelStoreOwner? = call(composer) { LocalViewModelStoreOwner.current }

    fun <VM : ViewModel> viewModel(modelClass: Class<VM>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): VM =
        call(composer) { viewModel(modelClass, owner, extras = extras) }

    fun <I, O> launcher(contract: ActivityResultContract<I, O>, onResult: Function1<*, *>, composer: Composer): ManagedActivityResultLauncher<I, O> =
        call(composer) { rememberLauncherForActivityResult(contract, onResult as (O) -> Unit) }

    fun launchedEffect(key: Any?, block: Function2<*, *, *>, composer: Composer) =
        call(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    /** In the call form of the screens: enabled, interactionSource, shape and colors stay the defaults (R8 kept their slots). */
    fun outlinedButton(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, interactionSource: Any?, border: BorderStroke, shape: Any?,
        colors: Any?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = call(composer) { OutlinedButton(onClick as () -> Unit, modifier, border = border, content = composable(content, 3)) }

    /** In the call form of the screens: only onClick and content are given. */
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, elevation: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int
    ) = call(composer) { TextButton(onClick as () -> Unit, content = composable(content, 3)) }

    fun checkboxColors(checkedColor: Color, composer: Composer): CheckboxColors =
        call(composer) { CheckboxDefaults.colors(checkedColor = checkedColor) }

    /** In the call form of the screens: onCheckedChange null (the row around it toggles), only checked and colors given. */
    fun checkbox(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, interactionSource: Any?,
        colors: CheckboxColors, composer: Composer, changed: Int, defaults: Int
    ) = call(composer) { Checkbox(checked, null, colors = colors) }

    /**
     * The outlined field with a text label of the product and series screens, in their call form: modifier, value,
     * onValueChange, label, readOnly (the 7th), trailingIcon (the 9th), keyboardOptions and keyboardActions are read; the
     * other slots are the defaults (GUESS for the 6th, false at every call).
     */
    fun textField(
        modifier: Modifier, unused1: Any?, value: String, onValueChange: Function1<*, *>, label: String, unused2: Boolean,
        readOnly: Boolean, unused3: Any?, trailingIcon: Any?, unused4: Any?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, unused5: Any?, unused6: Boolean, unused7: Boolean, unused8: Any?, unused9: Boolean,
        unused10: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = call(composer) {
        OutlinedTextField(
            value, onValueChange as (String) -> Unit, modifier, readOnly = readOnly, label = { Text(label) },
            trailingIcon = trailingIcon as (@Composable () -> Unit)?, keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default, singleLine = true
        )
    }

    /** In the call form of the screens: only contentPadding and content are given. */
    fun lazyColumn(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer,
        changed: Int, defaults: Int
    ) = call(composer) { LazyColumn(contentPadding = contentPadding, content = content as LazyListScope.() -> Unit) }

    @OptIn(ExperimentalMaterialApi::class)
    fun pullRefreshState(refreshing: Boolean, onRefresh: Function0<*>, composer: Composer, changed: Int): PullRefreshState =
        call(composer) { rememberPullRefreshState(refreshing, onRefresh as () -> Unit) }

    @OptIn(ExperimentalMaterialApi::class)
    fun pullRefreshIndicator(
        refreshing: Boolean, state: PullRefreshState, modifier: Modifier, backgroundColor: Long, contentColor: Long, scale: Boolean,
        composer: Composer, changed: Int
    ) = call(composer) { PullRefreshIndicator(refreshing, state, modifier) }

    /**
     * TextStyle.copy in the call form of the screens (the last argument marks the defaulted slots, bit 0 color, bit 1
     * fontSize); only color and fontSize are ever given.
     */
    fun copyStyle(
        style: TextStyle, color: Any, fontSize: TextUnit, a: Any?, b: Any?, c: Any?, d: Long, e: Any?, f: Int, g: Long, h: Any?,
        i: Any?, defaults: Int
    ): TextStyle {
        var result = style
        if (defaults and 1 == 0) result = result.copy(color = color as Color)
        if (defaults and 2 == 0) result = result.copy(fontSize = fontSize)
        return result
    }
}
