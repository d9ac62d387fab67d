/*
 * Base type for color spaces whose identity is the triple of name, id and model. The constructor
 * rejects an empty name and any id outside -1..63. Subclasses supply the component ranges and the
 * conversions to float, to packed long and to another space.
 */
package app.color

import androidx.compose.ui.graphics.colorspace.ColorModel

/**
 * A color space identified by a name, a color model and an id between -1 and 63.
 * Subclasses provide the component ranges and the conversions.
 */
internal abstract class ColorSpace(
    val name: String,
    val id: Int,
    val model: ColorModel
) {

    init {
        if (name.isEmpty()) {
            throw IllegalArgumentException(
                "The name of a color space cannot be null and must contain at least 1 character"
            )
        }
        // For example, an id of 64 or -2 throws, while -1 and 0 pass.
        if (id < -1 || id > 63) {
            throw IllegalArgumentException("The id must be between -1 and 63")
        }
    }

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    open val isWideGamut: Boolean
        get() = false

    abstract fun convertToFloat(r: Float, g: Float, b: Float): Float

    abstract fun convertToLong(r: Float, g: Float, b: Float): Long

    abstract fun transformTo(
        rValue: Float,
        gValue: Float,
        bValue: Float,
        aValue: Float,
        destColorSpace: ColorSpace
    ): Long

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of different concrete classes are never equal, even with the same name, id and
        // model.
        if (other == null || javaClass != other.javaClass) return false

        other as ColorSpace

        if (id != other.id) return false
        if (name != other.name) return false
        return model == other.model
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, so equal spaces always hash alike.
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }

    final override fun toString(): String {
        return "$name (id=$id, model=$model)"
    }
}
