/*
 * Loads a terminal's dashboard on the cash-closing view model and turns any failure except
 * cancellation into a Spanish user message and a fresh loading state.
 */
package app.mellevik

import retrofit2.HttpException
import com.dorsaren.makipos.data.rest.entity.response.Terminal
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any exception other than cancellation is caught here and reported only through message and state.
 */
internal suspend fun CashClosingViewModel.loadTerminalDashboard(terminal: Terminal) {
    try {
        loadDashboard(userSession, terminal, company)
    } catch (e: Exception) {
        // Rethrowing cancellation lets the coroutine stop normally instead of reporting it as an
        // error.
        if (e is CancellationException) throw e
        e.printStackTrace()

        // I/O failures and HTTP error responses get their own messages, and anything else gets a
        // generic one.
        message.value = when(e) {
            is IOException -> "No se pudo conectar con el servidor, intente nuevamente"
            is HttpException -> "Ocurrio un error con el servidor, intetne mas tarde"
            else -> "Ocurrio un error inesperado."
        }

        state.value = LoadingState()
    }
}
