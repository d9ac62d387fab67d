package app.actions2

import app.compose.material.AppRepository

class SendMessageLambda(
    private val host: AppRepository,
) : suspend (String) -> Unit {

    override suspend fun invoke(p1: String) {
        // Shows the given text as is, suspending until the snackbar is dismissed.
        host.snackbarHostState.showSnackbar(p1)
    }
}
