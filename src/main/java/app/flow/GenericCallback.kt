package app.flow

/** Runs the wrapped action when invoked; kind only tells apart the places that build one. */
class GenericCallback(val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
