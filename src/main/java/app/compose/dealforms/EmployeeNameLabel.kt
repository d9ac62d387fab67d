package app.compose.dealforms

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.dorsaren.makipos.data.entity.OrderEntity

/**
 * Content slot drawing the name from fullName() in bodyLarge style.
 */
class EmployeeNameLabel(
    val employee: OrderEntity.Employee
) : Function3<Any?, Composer, Int, Unit> {
  public override operator fun invoke(scope: Any?, composer: Composer, changed: Int) {
    val fullName: String = employee.fullName()
    Text(text = fullName, style = MaterialTheme.typography.bodyLarge)
  }
}
