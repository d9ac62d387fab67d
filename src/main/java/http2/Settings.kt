package http2

class Settings {
    /**
     * Bit i is set once values[i] has been assigned, so a stored 0 is told apart from an unset
     * slot.
     */
    var flags: Int = 0

    val values = IntArray(10)

    /**
     * @return the initial window size setting, or 65535 if it is unset.
     */
    fun initialWindowSize(): Int {
        return if (flags and (1 shl INITIAL_WINDOW_SIZE) != 0) values[INITIAL_WINDOW_SIZE] else 65535
    }

    /**
     * Ids outside 0..9 are ignored, e.g. set(7, 1 shl 20) sets bit 128 and stores 1048576.
     */
    operator fun set(id: Int, value: Int) {
        if (id < 0 || id >= values.size) {
            return  // Discard unknown settings.
        }
        val bit = 1 shl id
        flags = flags or bit
        values[id] = value
    }

    /** Replaces any values present in `other`.  */
    fun merge(other: Settings) {
        // COUNT equals values.size, so every settable slot is checked.
        for (i in 0 until COUNT) {
            if ((other.flags and (1 shl i)) != 0) {
                set(i, other.values[i])
            }
        }
    }

    companion object {
        /**
         * Index of the initial window size setting.
         */
        const val INITIAL_WINDOW_SIZE = 7
        /**
         * The number of settings that can be set.
         */
        const val COUNT = 10
    }
}
