package offsets

import geometry.Packing

/** Offsets packed in a Long as Offset keeps them (x high, y low). */
object OffsetOps {
    @JvmStatic
    fun offset(x: Float, y: Float): Long = Packing.pack(x, y)
}
