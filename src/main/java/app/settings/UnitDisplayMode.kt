package app.settings

/** How a unit of measure is printed: by its code or by its name. */
enum class UnitDisplayMode {
    CODE,
    NAME
}
