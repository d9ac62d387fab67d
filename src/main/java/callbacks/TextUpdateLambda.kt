package callbacks

import androidx.compose.runtime.MutableState

/** onValueChange of a text field: stores the typed text in [state] (kinds 9 search, 10 name, 11 amount). */
class TextUpdateLambda(private val kind: Int, private val state: MutableState<Any?>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        state.value = text
    }
}
