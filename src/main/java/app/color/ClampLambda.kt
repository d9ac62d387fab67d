package app.color

/**
 * Selector 0 clamps the value to the range of [colorSpace] and then applies [Rgb.encode];
 * any other selector applies [Rgb.decode] and then clamps the result.
 */
internal class ClampLambda(
    private val colorSpace: Rgb,
    private val name: Int
) : (Double) -> Double {
    override fun invoke(v: Double): Double {
        return when (name) {
            // Clamping comes before encode here but after decode below, so both results stay
            // within min..max.
            0 -> {
                colorSpace.encode.transform(v.coerceIn(colorSpace.min, colorSpace.max))
            }

            else -> {
                colorSpace.decode.transform(v).coerceIn(colorSpace.min, colorSpace.max)
            }
        }
    }

}
