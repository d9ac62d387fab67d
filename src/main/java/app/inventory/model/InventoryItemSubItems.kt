/*
 * Serializable location entry of an inventory product, whose total is either its own quantity or
 * the sum over its unit conversions.
 */
package app.inventory.model

import app.attributes.AttributeDiffCallback
import java.io.Serializable

data class InventoryItemSubItems(
    val id: Long,
    val productCode: String,
    val location: String,
    val quantity: Float,
    val showConversions: Boolean,
    val conversions: List<app.inventory.model.InventoryConversion>
) : Serializable {
    /**
     * With conversions (12, 2) and (1, 3) the total is 12*2 + 1*3 = 27.0 and quantity is ignored;
     * an empty conversion list gives 0.0.
     */
    fun computeTotalQuantity(): Double {
        // Si showConversions es verdadero, sumar las conversiones
        if (showConversions) {
            return conversions.sumOf { it.conversionQuantity.toDouble() * it.quantity.toDouble() }
        }

        // En otro caso devolver cantidad directa
        return quantity.toDouble()
    }

    override fun toString(): String =
        "SubItems(id=$id, productCode=$productCode, location=$location, quantity=$quantity, " +
            "showConversions=$showConversions, conversions=$conversions)"

    companion object {
        @JvmField
        val CREATOR = app.attributes.AttributeDiffCallback<InventoryItemSubItems>(2)
    }
}
