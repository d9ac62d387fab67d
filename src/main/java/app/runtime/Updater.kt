package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as ComposeUpdater

/**
 * Compose runtime's node updater for the Java screens, which cannot call the inline class
 * Updater themselves.
 */
object Updater {

    /** Applies block to the current node when value is new (or the node is being inserted). */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: Function2<T, V, Unit>) {
        ComposeUpdater<T>(composer).set(value) { block.invoke(this, it) }
    }

    // The changed flags hold 3 bits a parameter (above the force bit 0); the low bit of each slot
    // means "same", the high bit "different".
    private const val changedLowBitMask = 0x12492492
    private const val changedHighBitMask = changedLowBitMask shl 1
    private const val changedMask = (changedLowBitMask or changedHighBitMask).inv()

    /**
     * The changed flags to pass on when a restart group calls its function again: a slot marked
     * "different" becomes "same", since the new call passes the values it already has.
     */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        val lowBits = flags and changedLowBitMask
        val highBits = flags and changedHighBitMask
        return (flags and changedMask) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }
}
