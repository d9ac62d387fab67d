package app.ui.payment2

/**
 * Wraps a suspend block; each invocation runs it again.
 */
class InvokeLambda(
    private val block: suspend () -> Unit,
) {
    suspend operator fun invoke() {
        block()
    }
}
