/*
 * Supplies the contents of the return screen's buttons as a composable lambda that takes a
 * RowScope. d selects a fixed text label, and any value above 3 draws an icon with a small red
 * "Devolver" label instead. The companion holds one shared instance for each kind, and callers
 * pass these as a button's content.
 */
package app.returns

import androidx.compose.ui.unit.sp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import com.dorsaren.makipos.R

class ActionButtonContent(private val d: Int) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // The composable is wrapped in a lambda and invoked with the caller's composer, so label
        // runs inside the button's composition; the changed flags are passed as 0.
        val content: @Composable () -> Unit = { label(buttonScope) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun label(buttonScope: RowScope) {

        when (d) {
            0 -> {
                Text(text = "Aceptar")
            }
            1 -> {
                Text(text = "Cancelar")
            }
            2 -> {
                Text(text = "Realizar devolución")
            }
            3 -> {
                Text(text = "Cancelar")
            }
            else -> {
                // Only this branch draws the icon; instances with d from 0 to 3 show text alone.
                Image(
                    painter = painterResource(R.drawable.ic_expense_category_icon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Text(text = "Devolver", fontSize = 12.sp, color = Color(0xFFC11F27))
            }
        }
    }

    companion object {
        @JvmField
        val acceptButton: ActionButtonContent = ActionButtonContent(0)

        @JvmField
        val cancelButton: ActionButtonContent = ActionButtonContent(1)

        @JvmField
        val returnButton: ActionButtonContent = ActionButtonContent(2)

        @JvmField
        val cancelOutlinedButton: ActionButtonContent = ActionButtonContent(3)

        @JvmField
        val refundButton: ActionButtonContent = ActionButtonContent(4)
    }
}
