package app.product.ui

import Bc.I_2

/**
 * Runs focusRequester.b() and ignores the scope argument.
 */
class CodeStoreSuspend(val focusRequester: q0.o_2) : suspend (I_2) -> Unit {

    override suspend fun invoke(scope: I_2) {
        focusRequester.b()
    }
}
