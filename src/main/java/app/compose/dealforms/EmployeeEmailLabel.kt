package app.compose.dealforms

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.dorsaren.makipos.data.entity.OrderEntity

class EmployeeEmailLabel(
    val employee: OrderEntity.Employee
) : Function3<Any?, Composer, Int, Unit> {
  public override operator fun invoke(scope: Any?, composer: Composer, changed: Int) {
    // A null email draws empty text instead of the word null or a failure.
    Text(text = employee.email ?: "", style = MaterialTheme.typography.bodyLarge)
  }
}
