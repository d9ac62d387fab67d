/*
 * Converts a packed color from one RGB space to another. Each channel is linearized with the
 * source eotf, passed through one precomputed 3x3 matrix, then re-encoded with the target oetf and
 * packed with the original alpha. The matrix is built once at construction from the two spaces'
 * XYZ matrices and white points, so convert depends only on that field and the two spaces.
 */
package app.color

import graphics.ColorPacking
import graphics.ColorTokens

/**
 * Converts colors from [source] to [target] with one 3x3 matrix. When the white points differ,
 * both spaces are adapted to D50 first.
 */
internal class ChromaticAdaptationSpace(
    val source: Rgb,
    val target: Rgb,
    channels: Int
) : Connector(
    target,
    source,
    target,
    null
) {
    /**
     * The matrices are read as column-major 3x3 arrays, as the indexing in convert shows. With
     * equal white points the result is just target fromXyz times source toXyz; otherwise each side
     * is first moved to D50.
     */
    val matrix = run {
        val srcWhitePoint = source.whitePoint
        val dstWhitePoint = target.whitePoint

        val srcXYZ = source.toXyz
        val dstXYZ = target.fromXyz

        if (ColorMath.isSameWhite(srcWhitePoint, dstWhitePoint)) {
            ColorMath.multiply(dstXYZ, srcXYZ)
        } else {
            val srcWO = srcWhitePoint.xyz()
            val dstWO = dstWhitePoint.xyz()

            val srcAdapted =
                if (ColorMath.isSameWhite(
                        srcWhitePoint,
                        ColorMath.d50
                    )
                ) srcXYZ
                else {
                    // Bradford adaptation from the source white to D50, applied after the source's
                    // own toXyz.
                    ColorMath.multiply(
                        ColorMath.adapt(
                            Adaptations.bradford.matrix,
                            srcWO,
                            ColorMath.d50Xyz.copyOf(3)
                        ), srcXYZ
                    )
                }
            // Inverting the adaptation matrix times target.toXyz gives a map from D50 XYZ back
            // into target RGB.
            val dstAdapted =
                if (ColorMath.isSameWhite(
                        dstWhitePoint,
                        ColorMath.d50
                    )
                ) dstXYZ
                else ColorMath.invert(
                    ColorMath.multiply(
                        ColorMath.adapt(
                            Adaptations.bradford.matrix,
                            dstWO,
                            ColorMath.d50Xyz.copyOf(3)
                        ),
                        target.toXyz
                    )
                )

            ColorMath.multiply(
                dstAdapted,
                if (channels == 3) {
                    ColorMath.scale(
                        floatArrayOf(
                            srcWO[0] / dstWO[0],
                            srcWO[1] / dstWO[1],
                            srcWO[2] / dstWO[2]
                        ), srcAdapted
                    )
                } else {
                    srcAdapted
                }
            )
        }
    }

    override fun convert(lColor: Long): Long {
        val color = lColor
        val r = ColorTokens.red(color)
        val g = ColorTokens.green(color)
        val b = ColorTokens.blue(color)
        val a = ColorTokens.alpha(color)

        val rr = source.eotf.transform(r.toDouble()).toFloat()
        val gg = source.eotf.transform(g.toDouble()).toFloat()
        val bb = source.eotf.transform(b.toDouble()).toFloat()

        val rrr = matrix[0] * rr + matrix[3] * gg + matrix[6] * bb
        val ggg = matrix[1] * rr + matrix[4] * gg + matrix[7] * bb
        val bbb = matrix[2] * rr + matrix[5] * gg + matrix[8] * bb

        return ColorPacking.pack(
            target.oetf.transform(rrr.toDouble()).toFloat(),
            target.oetf.transform(ggg.toDouble()).toFloat(),
            target.oetf.transform(bbb.toDouble()).toFloat(),
            a, target
        )
    }
}
