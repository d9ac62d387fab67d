package expense

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.dorsaren.makipos.data.entity.MasterExpense
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Create button of the new-expense form: passes the typed name to [onCreate]. */
class CreateExpenseLambda(
    private val onCreate: Function1<*, *>?,
    private val name: MutableState<Any?>,
    private val kind: Int
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onCreate as Function1<String, Unit>?)?.invoke(name.value as String)
    }
}

/** Launched once when the amount dialog opens: moves the focus to the amount field. */
class FocusEffect(
    private val focusTarget: FocusRequester,
    private val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        focusTarget.requestFocus()
        return Unit
    }
}

/** Selection of the expense list: the expense picked last, or null. */
internal fun selectedExpense(selected: MutableState<Any?>): MasterExpense? = selected.value as MasterExpense?
