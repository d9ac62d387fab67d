package selection

/** Size of a text selection handle in dp (foundation's HandleWidth and HandleHeight). */
object HandleSizes {
    @JvmField
    val WIDTH: Float = 25f

    @JvmField
    val HEIGHT: Float = 25f
}
