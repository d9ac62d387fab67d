package amountui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Label of the amount dialog's button: "Agregar" for a new amount, "Actualizar" when one was given. */
class AmountButtonLabel(private val amount: String, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(if (amount.isEmpty()) "Agregar" else "Actualizar") }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** Derived check of the new-expense form: true while the name holds some text. */
class NonEmptyCheck(private val kind: Int, private val text: MutableState<Any?>) : Function0<Boolean> {
    override fun invoke(): Boolean = (text.value as String).isNotEmpty()
}
