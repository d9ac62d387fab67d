package app.ui.payment2

/**
 * Forwards each invocation straight to the wrapped suspend block.
 */
class InvokeOnceLambda(
    private val block: suspend () -> Unit,
) {
    suspend operator fun invoke() {
        block()
    }
}
