/*
 * Supplies button row content as lambdas of type (RowScope, Composer, Int) -> Unit. invoke wraps
 * the private label composable and runs it with the caller's composer. label picks a text or a
 * print icon from the type given at construction.
 */
package app.printer.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.dorsaren.makipos.R

class ButtonContentFactory(private val type: Int) : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { label(scope) }
    (content as (Composer, Int) -> Unit)(composer, 0)
  }

  @Composable
  private fun label(scope: RowScope) {
    // Types 0 to 2 select fixed content; any other value, such as 3 for PREFERENCES_BUTTON, falls
    // to the else branch.
    when (type) {
      0 -> Text(text = "Probar")
      1 -> Text(text = "Guardar")
      2 -> Icon(painterResource(R.drawable.ic_outline_print_24), contentDescription = "Impresora")
      else -> Text("Ir a preferencias")
    }
  }

  companion object {
    @JvmField
    val PROBAR_BUTTON = ButtonContentFactory(0)
    @JvmField
    val GUARDAR_BUTTON = ButtonContentFactory(1)
    @JvmField
    val IMPRESORA_BUTTON = ButtonContentFactory(2)
    @JvmField
    val PREFERENCES_BUTTON = ButtonContentFactory(3)
  }
}
