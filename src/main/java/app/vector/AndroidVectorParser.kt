/*
 * Wraps an XmlResourceParser while float attributes are read from a TypedArray, OR-ing each
 * array's changing-configuration bits into config. Equality, hash and toString use only the parser
 * and config.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import app.sales5.n0_2

class AndroidVectorParser(val xmlParser: XmlResourceParser) {

    var config: Int = 0

    val c = n0_2(20)

    init {
        c.s = FloatArray(64)
    }

    // Reads the float only when the parser declares the attribute, and records the changing configurations.
    fun a(
        typedArray: TypedArray,
        name: String,
        index: Int,
        defaultValue: Float
    ): Float {
        // If the check on xmlParser and name fails, defaultValue is returned and the array is not
        // read.
        val floatValue =
            if (D1.b_2.f(xmlParser, name)) typedArray.getFloat(index, defaultValue) else defaultValue
        // Runs whether or not the attribute was read, so config collects bits from every call.
        b(typedArray.changingConfigurations)

        return floatValue
    }

    fun b(config: Int) {
        // OR only adds bits, so config never loses a flag: 0b01 and then 0b10 leave 0b11.
        this.config = config or this.config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false

        if (xmlParser != other.xmlParser) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
