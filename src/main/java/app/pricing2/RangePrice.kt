/*
 * Holds one price tier: a from and to bound and its price, all as text.
 */
package app.pricing2

import java.util.UUID

data class RangePrice(
    val uuid: UUID,
    val from: String,
    val to: String,
    val price: String
) : java.io.Serializable {
    /**
     * Fills the uuid with a random value.
     */
    constructor(from: String, to: String, price: String) : this(java.util.UUID.randomUUID(), from, to, price)
}
