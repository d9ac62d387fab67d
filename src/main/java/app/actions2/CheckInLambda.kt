package app.actions2

import app.compose.material.AppRepository

class CheckInLambda(
    private val host: AppRepository,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Suspends until the snackbar is dismissed or its action runs.
        host.snackbarHostState.showSnackbar("Check In realizado exitosamente")
    }
}
