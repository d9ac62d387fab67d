/*
 * Wraps a plain callback as a suspend function that calls it.
 */
package app.actions2

class CallbackReference(
    private val callback: () -> Unit,
) : suspend () -> Unit {

    override suspend fun invoke() {
        callback()
    }
}
