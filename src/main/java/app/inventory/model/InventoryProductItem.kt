/*
 * Builds a serializable inventory product view from an InventoryProcessDetail. It copies the
 * scalar fields, splits the alternate codes, maps each detail subitem and its conversions into
 * InventoryItemSubItems and InventoryConversion, and sums their totals into totalQuantity.
 * Equality, hashing and text cover every stored field except totalQuantity, and the companion
 * exposes a CREATOR field.
 */
package app.inventory.model

import app.attributes.AttributeDiffCallback
import com.dorsaren.makipos.data.model.InventoryProcessDetail
import java.io.Serializable

class InventoryProductItem(inventory: InventoryProcessDetail) : Serializable {
    val productId: Int?
    val productCode: String
    val productBrandId: Int?
    val productBrandName: String?
    val productName: String?
    val currentStock: Float
    val updatedAt: String
    /**
     * Split on commas with no trimming: "A, B" gives "A" and " B", a null source gives an empty
     * list, and an empty string gives one empty code.
     */
    val alternateCodes: List<String>
    val subItems: List<app.inventory.model.InventoryItemSubItems>
    val totalQuantity: Float
    val additionalInformation: Map<*, *>

    init {
        productId = inventory.productId
        productCode = inventory.productCode
        productBrandId = inventory.productBrandId
        productBrandName = inventory.productBrandName
        productName = inventory.productName
        currentStock = inventory.currentStock
        alternateCodes = inventory.alternateCode?.split(',') ?: emptyList()
        // A null update time becomes an empty string, so updatedAt is never null.
        updatedAt = inventory.productUpdatedAt.orEmpty()
        // Each subitem is given the parent product's productCode alongside its own id, location,
        // quantity, flag and mapped conversions.
        subItems = inventory.subItems.map { subItem ->
            InventoryItemSubItems(
                id = subItem.id, // id del subitem
                productCode = inventory.productCode, // productCode
                location = subItem.location, // location
                quantity = subItem.quantity, // quantity
                showConversions = subItem.isShowConversion, // showConversions
                conversions = subItem.conversions.map { conversion ->
                    app.inventory.model.InventoryConversion(
                        conversionId = conversion.conversionId, // Int
                        conversionName = conversion.conversionName, // String
                        conversionCode = conversion.conversionCode, // String
                        conversionQuantity = conversion.conversionQuantity, // Float
                        quantity = conversion.quantity,  // Float
                    )
                }// conversions
            )
        }
        // Copied into a new HashMap, so later changes to the detail's map do not show here; the
        // copy is shallow.
        additionalInformation = HashMap(inventory.additionalInformation)
        // Must follow the subItems assignment. Totals are summed as Double and then narrowed, so
        // subitems totalling 27.0 and 5.0 give 32.0f.
        totalQuantity = subItems.sumOf { it.computeTotalQuantity() }.toFloat()
    }

    // totalQuantity is derived, so it takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryProductItem) return false
        if (productId != other.productId) return false
        if (productCode != other.productCode) return false
        if (productBrandId != other.productBrandId) return false
        if (productBrandName != other.productBrandName) return false
        if (productName != other.productName) return false
        if (currentStock.compareTo(other.currentStock) != 0) return false
        if (updatedAt != other.updatedAt) return false
        if (alternateCodes != other.alternateCodes) return false
        if (subItems != other.subItems) return false
        if (additionalInformation != other.additionalInformation) return false
        return true
    }

    /**
     * Mixes the same fields as equals in the same order, multiplying by 31 at each step and
     * counting a null as 0, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = productId?.hashCode() ?: 0
        result = 31 * result + productCode.hashCode()
        result = 31 * result + (productBrandId?.hashCode() ?: 0)
        result = 31 * result + (productBrandName?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + currentStock.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + alternateCodes.hashCode()
        result = 31 * result + subItems.hashCode()
        result = 31 * result + additionalInformation.hashCode()
        return result
    }

    /**
     * The text labels updatedAt as date and alternateCodes as alternateCode.
     */
    override fun toString(): String =
        "InventoryProductItem(productId=$productId, productCode=$productCode, productBrandId=$productBrandId, " +
            "productBrandName=$productBrandName, productName=$productName, currentStock=$currentStock, " +
            "date=$updatedAt, alternateCode=$alternateCodes, subItems=$subItems, " +
            "additionalInformation=$additionalInformation)"

    companion object {
        @JvmField
        val CREATOR = app.attributes.AttributeDiffCallback<InventoryProductItem>(1)
    }
}
