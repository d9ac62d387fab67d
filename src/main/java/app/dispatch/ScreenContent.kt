package app.dispatch

import androidx.compose.foundation.layout.Row
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity

/**
 * Composable content whose body is chosen by [kind]; [target] is what that body reads.
 * - 9: the printer form's mode choice (PrinterSetupCallback's compose container): ticket or label, kept in the
 *   CreatePrinterActivity view model's selectedOption, which the save reads as PrinterMode.values()[n].
 * Kinds 7 (ExpenseContentLambda's navigation icon over an app.core.items.ItemAdapter) and 23 (the payment-type
 * badge's icon) are built too, but what they draw is not told: they draw nothing.
 */
class ScreenContent(private val target: Any?, private val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // A compiled composable lambda takes the composer and the change flags as plain arguments.
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    private val body: @Composable () -> Unit = {
        when (kind) {
            9 -> PrinterModeChoice((target as CreatePrinterActivity).viewModel.selectedOption)
        }
    }
}

/** One radio button per PrinterMode, in its order (TICKET 0, LABEL 1). */
@Composable
private fun PrinterModeChoice(selected: MutableState<Int>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        listOf("Ticket", "Etiqueta").forEachIndexed { index, label ->
            RadioButton(selected = selected.value == index, onClick = { selected.value = index })
            Text(label)
        }
    }
}
