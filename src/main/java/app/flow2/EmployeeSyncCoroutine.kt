package app.flow2

import app.compose.material.MessageData
import app.compose.material.MessageDuration
import app.compose.material.ScreenState
import app.state.ValueState

/**
 * Shows an indefinite message while syncing is true; otherwise closes the current message, if any.
 */
suspend fun ScreenState.syncEmployees(syncState: ValueState<Boolean>) {
    if (syncState.value) {
        this.messageSender.showMessage("Sincronizado empleados", duration = MessageDuration.Indefinite)
    } else {
        val job = this.messageSender.currentMessage.value as MessageData?
        job?.close()
    }
}
