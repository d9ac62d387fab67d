package app.ui.payment2

import app.compose.material.ListState

class WaitLambda(
    private val emitter: ListState,
) {
    /**
     * Hides the list and changes no other state.
     */
    suspend operator fun invoke() {
        emitter.hide()
    }
}
