package selection

/** Where a selection handle points, as a packed Offset (Offset.Unspecified while it has no place). */
fun interface HandlePositionProvider {
    fun provide(): Long
}
