package app.compose.screens

// Kind 0 of DeferredAction, moved here unchanged: it calls a shrunk member of a map-marker node
// (the class app/map/MapObjectList keeps its markers in), library code that R8 merged into the
// app's lambda. Nothing in the app builds DeferredAction(_, 0). Left out of the build.
class MergedLibraryDeferredAction(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                target as PrinterViewModel
                target.B0(false, false)
                Unit
            }
            else -> null
        }
    }
}
