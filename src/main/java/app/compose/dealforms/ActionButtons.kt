/*
 * Draws one of several fixed text-and-icon layouts, chosen by an integer, as a function object
 * over a scope, a Composer and a changed flag. Each invoke builds a composable lambda and runs it
 * at once on the supplied composer; scope and changed are never read.
 */
package app.compose.dealforms

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.screens.CustomerDao
import com.dorsaren.makipos.R

// Button, tab and animated label contents; variant picks which one is drawn.
class ActionButtons(
    val label: String?,
    val variant: Int
) : Function3<Any?, Composer, Int, Unit> {
  public override operator fun invoke(scope: Any?, composer: Composer, changed: Int) {
    // Runs the content as a composable lambda on the given composer.
    val content: @Composable () -> Unit = {
    when(variant) {
      0 -> {
        // A null label falls back to the retry text; later branches other than 14, 15 and the
        // default apply !! to label and throw on null.
        Text(text = label ?: "Reintentar")
      }
      1 -> {
        Text(text = label!!,
            modifier = Modifier.padding(end = 4.dp)
        )
        Icon(imageVector = CustomerDao.buttonIcon(), contentDescription = "")
      }
      2 -> {
        Text(text = label!!,
            modifier = Modifier.padding(end = 4.dp)
        )
        Icon(imageVector = CustomerDao.buttonIcon(), contentDescription = "")
      }
      3 -> {
        Text(text = label!!,
            modifier = Modifier.padding(end = 4.dp)
        )
        Icon(painter = painterResource(id = R.drawable.length2),
            contentDescription = "")
      }
      4 -> {
        Text(text = label!!,
            modifier = Modifier.padding(end = 4.dp)
        )
        Icon(imageVector = CustomerDao.buttonIcon(), contentDescription = "")
      }
      5 -> {
        // Only emptiness matters: a label of "Cena" gives the update text, an empty string gives
        // the add text.
        Text(text = if (label!!.length > 0) "Actualizar Gasto" else "Agregar Gasto")
      }
      6 -> {
        Text(text = label!!)
      }
      7 -> {
        Text(text = label!!, modifier = Modifier.padding(end = 4.dp))
        Icon(painter = painterResource(id = R.drawable.length),
            contentDescription = "")
      }
      8 -> {
        Text(text = label!!)
      }
      9 -> {
        Text(text = label!!)
      }
      10 -> {
        Text(text = label!!)
      }
      11 -> {
        Text(text = label!!)
      }
      12 -> {
        // The label is lowercased first, so "Producto" renders as "Crear producto".
        Text(text = "Crear ".plus(label!!.lowercase()))
      }
      13 -> {
        Text(text = "Mis ".plus(label!!.lowercase()))
      }
      14 -> {
        // Without !!, String.plus accepts Any?, so a null label is appended as the text "null".
        Text(text = "Seleccionar ".plus(label))
      }
      15 -> {
        Text(text = "Seleccionar ".plus(label))
      }
      else -> {
        // Any variant outside 0 to 15, negatives included, lands here; label "150" shows "Puntos
        // acumulados: 150 pts".
        Text(text = "Puntos acumulados: ".plus(label).plus(" pts"))
      }
    }
    }
    // The changed value received by invoke is not forwarded; 0 is passed in its place.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
  }
}
