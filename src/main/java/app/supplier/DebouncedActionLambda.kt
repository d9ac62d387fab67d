package app.supplier

import kotlinx.coroutines.delay
import q0.o_2

internal class DebouncedActionLambda(
    private val runner: o_2
) {
    public suspend fun run(): Unit {
        // runner.b() runs only after 500 ms. Cancelling the coroutine before then skips it.
        delay(500L)
        runner.b()
    }
}
