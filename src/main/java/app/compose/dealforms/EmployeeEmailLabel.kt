/*
 * Shows an employee's email in body-large text, with a null email rendered as an empty string
 * instead of failing. invoke builds the composable lambda and runs it at once on the given
 * composer, ignoring scope and changed.
 */
package app.compose.dealforms

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorsaren.makipos.data.entity.OrderEntity

class EmployeeEmailLabel(
    val employee: OrderEntity.Employee
) : Function3<Any?, Composer, Int, Unit> {
  public override operator fun invoke(scope: Any?, composer: Composer, changed: Int) {
    // Runs the content as a composable lambda on the given composer.
    val content: @Composable () -> Unit = {
      Text(text = employee.email ?: "", style = MaterialTheme.typography.bodyLarge)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
  }
}
