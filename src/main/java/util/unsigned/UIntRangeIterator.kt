package util.unsigned

/**
 * An iterator over a progression of values of type `UInt`.
 * The progression always starts at `UInt.MAX_VALUE`.
 * @property step the number by which the value is incremented on each step.
 */
internal class UIntRangeIterator(last: UInt, step: Int) : Iterator<UInt> {
    private val finalElement = last
    /**
     * With a positive step this is true only when last equals UInt.MAX_VALUE; with a negative step
     * it is always true.
     */
    private var hasNext: Boolean = if (step > 0) UInt.MAX_VALUE <= last else UInt.MAX_VALUE >= last
    private val step = step
    private var next = if (hasNext) UInt.MAX_VALUE else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): UInt {
        val value = next
        if (value == finalElement) {
            // A second call after the final element throws.
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        }
        else {
            // A negative step wraps on toUInt(), so adding it subtracts: step -2 takes MAX_VALUE
            // to MAX_VALUE - 2.
            next += step.toUInt()
        }
        return value
    }
}
