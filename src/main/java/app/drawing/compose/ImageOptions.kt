/*
 * Holds an immutable set of image loading options: four cache policies, a transition factory,
 * decoding settings, three fallback drawables and three resize values. Only the no-argument
 * constructor is public, so callers outside the class always get the default set. equals compares
 * every field, and hashCode mixes the fields in declaration order.
 */
package app.drawing.compose

import Bc.C_2
import Bc.Z_2

import Gc.p_2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

public class ImageOptions private constructor(
    public val networkCachePolicy: C_2,
    public val diskCachePolicy: C_2,
    public val memoryCachePolicy: C_2,
    public val resultCachePolicy: C_2,

    public val transitionFactory: t3.a_2,
    public val precision: Int,
    @get:JvmName("getBitmapConfig") public val bitmapConfig: Bitmap.Config,
    @get:JvmName("getAllowHardware") public val allowHardware: Boolean,
    @get:JvmName("getAllowRgb565") public val allowRgb565: Boolean,

    public val fallback: Drawable?,
    public val error: Drawable?,
    public val placeholder: Drawable?,
    public val resizeWith: Int,
    public val resizeInput: Int,
    public val resizeOutput: Int
) {
    /**
     * Defaults: the network policy comes from p_2.a cast to Cc.d_2, which throws
     * ClassCastException if it is another type. The other three policies share Z_2.b and precision
     * is 3. Hardware bitmaps are allowed and RGB 565 is not. No drawables are set, and all resize
     * values are 1.
     */
    public constructor() : this(
    networkCachePolicy = (p_2.a as Cc.d_2).w,
    diskCachePolicy = Z_2.b,
    memoryCachePolicy = Z_2.b,
    resultCachePolicy = Z_2.b,
    transitionFactory = t3.a_2.a,
    precision = 3,
    bitmapConfig = u3.f_2.a,
    allowHardware = true,
    allowRgb565 = false,
    fallback = null,
    error = null,
    placeholder = null,
    resizeWith = 1,
    resizeInput = 1,
    resizeOutput = 1
    )
    override fun equals(other: Any?): Boolean {
        //true if this has same reference,
        if (this === other) return true
        // Null and objects of any other type are never equal.
        if (other !is ImageOptions) return false

        return networkCachePolicy == other.networkCachePolicy &&
                diskCachePolicy == other.diskCachePolicy &&
                memoryCachePolicy == other.memoryCachePolicy &&
                resultCachePolicy == other.resultCachePolicy &&
                transitionFactory == other.transitionFactory &&
                precision == other.precision &&
                bitmapConfig == other.bitmapConfig &&
                allowHardware == other.allowHardware &&
                allowRgb565 == other.allowRgb565 &&
                fallback == other.fallback &&
                error == other.error &&
                placeholder == other.placeholder &&
                resizeWith == other.resizeWith &&
                resizeInput == other.resizeInput &&
                resizeOutput == other.resizeOutput
    }

    /**
     * Walks the same fields as equals, so equal options hash equal; nullable drawables count as 0.
     */
    override fun hashCode(): Int {
        var result = networkCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + resultCachePolicy.hashCode()
        // Mixes in the class object of t3.a_2 rather than transitionFactory itself, so this step
        // adds the same number for every instance.
        result = 31 * result + t3.a_2::class.java.hashCode()
        result = z.k.c(precision, 31 * result, 31) + bitmapConfig.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + (fallback?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = z.k.c(resizeWith, 31 * result, 31)
        result = z.k.c(resizeInput, result, 31)
        return z.k.e(resizeOutput) + result
    }


}
