/*
 * Serializable value for one unit conversion of an inventory line, holding the factor
 * conversionQuantity and the count quantity. It offers two equivalent ways to change only the
 * count.
 */
package app.inventory.model

import java.io.Serializable

data class InventoryConversion(
    val conversionId: Int,
    val conversionName: String,
    val conversionCode: String,
    val conversionQuantity: Float,
    val quantity: Float
) : Serializable {

    /**
     * The output is labelled InventoryItemConversion rather than with the class name.
     */
    override fun toString(): String =
        "InventoryItemConversion(conversionId=$conversionId, conversionName=$conversionName, " +
            "conversionCode=$conversionCode, conversionQuantity=$conversionQuantity, quantity=$quantity)"

    /** This conversion with another quantity (UiLambdaDispatcher kind 10, the quantity field). */
    fun withQuantity(quantity: Float): InventoryConversion = copy(quantity = quantity)

    companion object {
        // Builds the same result as the instance withQuantity: a conversion with factor 12 and
        // quantity 2, given 5, keeps factor 12 and gets quantity 5.
        fun withQuantity(
            conversion: app.inventory.model.InventoryConversion,
            quantity: Float
        ): app.inventory.model.InventoryConversion {
            return app.inventory.model.InventoryConversion(
                conversionId = conversion.conversionId,
                conversionName = conversion.conversionName,
                conversionCode = conversion.conversionCode,
                conversionQuantity = conversion.conversionQuantity,
                quantity = quantity
            )
        }
    }
}
