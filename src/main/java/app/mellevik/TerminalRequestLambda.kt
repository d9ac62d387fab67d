package app.mellevik

import com.dorsaren.makipos.data.rest.entity.response.Terminal

/**
 * Uses the view model's current userSession. Nothing is caught here, so failures reach the caller.
 */
internal suspend fun CashClosingViewModel.openTerminal(terminal: Terminal) {
    openCash(userSession, terminal)
}
