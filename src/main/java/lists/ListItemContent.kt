package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.attendance3.AttendanceHolder
import com.dorsaren.makipos.data.entity.CustomerEntity

/**
 * One row of a lazy list over [list] (app.common.CaseLambda): kind 0 the attendance list (employee and hours; a tap
 * hands the row and its position to [captured], a Function2), kind 1 the customer list (name and document; [captured]
 * is the Context).
 */
class ListItemContent(val kind: Int, val captured: Any?, val list: List<Any?>) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = list[index]
        when (kind) {
            0 -> {
                val holder = item as AttendanceHolder
                val onClick = captured as Function2<Any?, Any?, Any?>
                Row(Modifier.fillMaxWidth().clickable { onClick(holder, index) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                    Text(holder.employee.fullName, Modifier.weight(1f))
                    Text(holder.attendance.hours ?: "-")
                }
            }
            else -> Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                if (item is CustomerEntity) {
                    Text(item.name ?: "")
                    Text(item.dni ?: "")
                } else {
                    Text(item.toString())
                }
            }
        }
        Divider()
    }
}
