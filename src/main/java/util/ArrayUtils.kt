package util

object ArrayUtils {
    /**
     * An empty primitive int array.
     */
    @JvmField
    val EMPTY_INTS = IntArray(0)

    /**
     * An empty primitive long array.
     */
    @JvmField
    val EMPTY_LONGS = LongArray(0)

    /**
     * An empty object array.
     */
    @JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    /**
     * Checks if the value is in the given array.
     *
     * @param size  How many elements of the array should be considered.
     * @param value The value to check for.
     * @param array The array to check.
     * The result is undefined if the array is not sorted.
     * @return The index of the value within the array. A non-negative index
     * indicates that the value has been found. A negative index indicates that
     * the value has not been found. It has the value (-(insertion_point) - 1)
     * where the insertion_point is the index at which the value would be
     * inserted into the array.
     */
    @JvmStatic
    fun binarySearchInt(size: Int, value: Int, array: IntArray): Int {
        var i = 0
        var j = size - 1
        while (i <= j) {
            // `ushr` binds looser than `+`, so this is (i + j) ushr 1. The unsigned shift keeps
            // the midpoint right even if i + j overflows Int, e.g. i = 0, j = 4 gives k = 2.
            val k = j + i ushr 1
            val m = array[k]
            if (m < value) {
                i = k + 1
            } else if (m <= value) {
                return k
            } else {
                j = k - 1
            }
        }
        // inv() is -i - 1, so i = 3 gives -4. With size 0 the loop never runs and -1 is returned.
        return i.inv()
    }

    /**
     * Checks if the value is in the given array.
     *
     * @param array       The array to check.
     * The result is undefined if the array is not sorted.
     * @param size        How many elements of the array should be considered.
     * @param value       The value to check for.
     * @return The index of the value within the array. A non-negative index
     * indicates that the value has been found. A negative index indicates that
     * the value has not been found. It has the value (-(insertion_point) - 1)
     * where the insertion_point is the index at which the value would be
     * inserted into the array.
     */
    @JvmStatic
    fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var i = 0
        var j = size - 1
        while (i <= j) {
            // Same overflow-free midpoint as in binarySearchInt.
            val k = j + i ushr 1
            val m = array[k]
            if (m < value) {
                i = k + 1
            } else if (m <= value) {
                return k
            } else {
                j = k - 1
            }
        }
        return i.inv()
    }

    /**
     * Returning Nothing lets callers use this where a value is expected.
     */
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing {
        throw IllegalArgumentException(message)
    }
}
