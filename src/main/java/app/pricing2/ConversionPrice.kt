/*
 * Holds one price entry, with amounts kept as text and optional RangePrice tiers, Serializable so
 * it can be stored inside WholesaleState.
 */
package app.pricing2

import java.util.UUID

data class ConversionPrice(
    val uuid: UUID,
    val id: Int,
    val code: String,
    val name: String,
    val price: String,
    val discount: String,
    val ranges: List<RangePrice>,
    val isUnitBase: Boolean,
) : java.io.Serializable {
    /**
     * Each call draws a fresh random UUID, so two entries built from equal fields are still
     * unequal as data classes.
     */
    constructor(id: Int, code: String, name: String, price: String, discount: String, ranges: List<RangePrice> = emptyList(), isUnitBase: Boolean = false) : this(java.util.UUID.randomUUID(), id, code, name, price, discount, ranges, isUnitBase)
}
