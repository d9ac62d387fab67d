/*
 * Holds a draft sale: its products, its date and an optional customer.
 */
package app.callbacks3

import com.dorsaren.makipos.data.model.Product
import java.util.Date

data class DraftProducts(
    val id: String,
    val date: Date,
    val products: List<Product>,
    val customerName: String?,
    val customerId: Long?
)
