/*
 * Renders one field of an order, or the label of its pick action, chosen by an integer variant.
 * Variants 0 to 5 show customer, warehouse and comment fields in body-large style; 6 shows the
 * related document number unstyled; 7 and every other value choose the action label from
 * orderPickState.
 */
package app.compose.dealforms

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorsaren.makipos.data.entity.OrderEntity

// Order detail labels and buttons; variant picks which one is drawn.
class OrderDetailContent(
    val order: OrderEntity,
    val variant: Int
) : Function3<Any?, Composer, Int, Unit> {
  public override operator fun invoke(scope: Any?, composer: Composer, changed: Int) {
    // Runs the content as a composable lambda on the given composer.
    val content: @Composable () -> Unit = {
    when(variant) {
      0 -> {
        Text(text = order.customer.fullName, style = MaterialTheme.typography.bodyLarge)
      }
      1 -> {
        Text(text = order.customer.documentId, style = MaterialTheme.typography.bodyLarge)
      }
      2 -> {
        // The safe call and the elvis together turn both a missing address and a missing first
        // line into blank text.
        Text(text = order.customerAddress?.addressLine1 ?: "",
            style = MaterialTheme.typography.bodyLarge)
      }
      3 -> {
        Text(text = order.warehouseName, style = MaterialTheme.typography.bodyLarge)
      }
      4 -> {
        Text(text = order.warehouseAddress, style = MaterialTheme.typography.bodyLarge)
      }
      5 -> {
        Text(text = order.comments ?: "", style = MaterialTheme.typography.bodyLarge)
      }
      6 -> {
        // documentNumberRelate must be set for this variant; !! throws when it is null.
        Text(text = order.documentNumberRelate!!)
      }
      7 -> {
        // Only state 1 shows the prepare text; any other value, such as 0 or 2, shows the finish
        // text.
        if (order.orderPickState == 1)
          Text(text = "Prepara pedido")
        else
          Text(text = "Terminar Pedido")
      }
      else -> {
        // Any variant above 7 or below 0 repeats the variant 7 choice exactly.
        if (order.orderPickState == 1)
          Text(text = "Prepara pedido")
        else
          Text(text = "Terminar Pedido")
      }
    }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
  }
}
