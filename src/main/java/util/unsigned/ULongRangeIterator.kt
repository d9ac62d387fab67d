package util.unsigned

/**
 * An iterator over a progression of values of type `ULong`.
 * The progression always starts at `ULong.MAX_VALUE`.
 * @property step the number by which the value is incremented on each step.
 */
internal class ULongRangeIterator(last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement = last
    /**
     * With a positive step this is true only when last equals ULong.MAX_VALUE; with a negative
     * step it is always true.
     */
    private var hasNext: Boolean = if (step > 0) ULong.MAX_VALUE <= last else ULong.MAX_VALUE >= last
    private val step = step
    private var next = if (hasNext) ULong.MAX_VALUE else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        }
        else {
            // A negative step wraps on toULong(), so adding it subtracts modulo 2^64: step -3
            // takes MAX_VALUE to MAX_VALUE - 3.
            next += step.toULong()
        }
        return value
    }
}
