package fontscale

import fontscale.a_2

/**
 * Converts values between SP and DP by interpolating over two matching
 * tables of SP and DP values.
 */
class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : a_2 {

    /**
     * Interpolation pairs entries by index and needs at least one point, so empty or mismatched
     * tables are rejected here instead of failing later during conversion.
     */
    init {
        if (fromSpValues.size != toDpValues.size || fromSpValues.size == 0) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    /**
     * Converts a DP value to SP.
     *
     * @param value The DP value to be converted to SP.
     * @return The interpolated SP value.
     */
    override fun a(value: Float): Float = U3.e_2.i(
        value, toDpValues, fromSpValues
    )

    /**
     * Converts an SP value to DP.
     *
     * @param value The SP value to be converted to DP.
     * @return The interpolated DP value.
     */
    override fun b(value: Float): Float = U3.e_2.i(
        value, fromSpValues, toDpValues
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else if (other == null) return false
        else if (other !is FontScaleConverter) return false
        // Compares array contents, not references, so two converters built from equal tables are
        // equal.
        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    /**
     * Built from content hashes so that converters that are equal under equals also hash alike.
     */
    override fun hashCode(): Int = (fromSpValues.contentHashCode() * 31) + toDpValues.contentHashCode()

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                '}'
    }
}
