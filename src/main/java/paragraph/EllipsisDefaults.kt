package paragraph

/** The ellipsis that Android's Layout draws at the cut of an ellipsized line. */
object EllipsisDefaults {
    const val DEFAULT: String = "\u2026"
}
