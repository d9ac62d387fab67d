package app.transfer

import java.util.UUID

/**
 * One unit row of a transfer line: [quantity] of the unit [conversionName], each worth
 * [conversionQuantity] base units. Rows are matched by [uuid] (diff callback, quantity updates).
 */
data class TransferConversion(
    @JvmField val uuid: UUID = UUID.randomUUID(),
    @JvmField val conversionId: Int,
    @JvmField val conversionName: String,
    @JvmField val conversionCode: String,
    @JvmField val conversionQuantity: Float,
    @JvmField val quantity: Float = 0f,
) {
    /** A new row with nothing entered yet, built from a unit and its factor. */
    constructor(conversionQuantity: Float, conversionId: Int, conversionName: String, conversionCode: String) :
        this(UUID.randomUUID(), conversionId, conversionName, conversionCode, conversionQuantity, 0f)
}
