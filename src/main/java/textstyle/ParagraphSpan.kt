package textstyle

/**
 * Where one paragraph of a multi-paragraph text lies: its characters [startIndex, endIndex), its
 * lines [startLineIndex, endLineIndex) and its vertical extent [top, bottom).
 */
class ParagraphSpan(
    val startIndex: Int,
    val endIndex: Int,
    val startLineIndex: Int,
    val endLineIndex: Int,
    val top: Float,
    val bottom: Float
)

/** The two ends of a text range packed in a Long as TextRange keeps them (start high, end low). */
object RangeOps {
    @JvmStatic
    fun start(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun end(range: Long): Int = (range and 0xFFFFFFFFL).toInt()
}
