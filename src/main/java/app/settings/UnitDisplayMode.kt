package app.settings

/** How a unit of measure is printed: by its name (ordinal 0) or by its code (ordinal 1), as the ticket reads the ordinal. */
enum class UnitDisplayMode {
    NAME,
    CODE
}
