package app.inventory

import com.dorsaren.makipos.data.model.InventoryProcessDetailConversion
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.UnitRealm

object InventoryConversions {
    /**
     * The conversions a new inventory sub-item starts with: the product's own unit (factor 1) first,
     * then one entry per product conversion, every quantity 0. A unit found in units by id gives the
     * entry its name and code.
     */
    @JvmStatic
    fun build(product: Product, units: List<UnitRealm>): List<InventoryProcessDetailConversion> {
        val result = ArrayList<InventoryProcessDetailConversion>()
        val baseId = product.unitId?.toIntOrNull() ?: 0
        val base = units.firstOrNull { it.id == baseId }
        result.add(InventoryProcessDetailConversion(baseId, base?.name ?: product.unitName ?: "", base?.code ?: product.unitCode ?: "", 1f, 0f))
        for (conversion in product.conversion.values) {
            val id = conversion.id.toIntOrNull() ?: 0
            val unit = units.firstOrNull { it.id == id }
            result.add(InventoryProcessDetailConversion(id, unit?.name ?: conversion.name, unit?.code ?: conversion.code, conversion.quantity, 0f))
        }
        return result
    }
}
