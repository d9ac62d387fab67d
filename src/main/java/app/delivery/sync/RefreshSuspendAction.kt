package app.delivery.sync

import Bc.I_2

class RefreshSuspendAction(
    val refresher: q0.o_2
) : suspend (I_2) -> Unit {

    override suspend fun invoke(p1: I_2) {
        // Every invocation calls refresher.b(), whatever p1 is.
        refresher.b()
    }
}
