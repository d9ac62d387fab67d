/*
 * Holds a failed request's optional drawable, the request and the throwable; equality and hashing
 * use all three fields.
 */
package app.drawing.compose

import android.graphics.drawable.Drawable

import app.drawing.compose.h_2
import app.drawing.compose.i_2

public class ErrorResult(
    public val drawable: Drawable?,

    public val request: h_2,

    public val throwable: Throwable
) : i_2() {

    /**
     * Meets the base class contract by returning the stored request.
     */
    override fun a(): h_2 = request

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false

        if (drawable != other.drawable) return false
        if (request != other.request) return false
        if (throwable != other.throwable) return false

        return true
    }

    /**
     * A null drawable counts as 0 before the two 31-step mixes.
     */
    override fun hashCode(): Int {
        var result = drawable?.hashCode() ?: 0
        result = 31 * result + request.hashCode()
        result = 31 * result + throwable.hashCode()
        return result
    }

}
