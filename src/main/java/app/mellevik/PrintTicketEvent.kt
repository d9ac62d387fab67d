package app.mellevik

/**
 * The print button's action (MelleVikBinding): the SuccessState that MelleVikFragment answers with
 * the "Desea imprimir el ticket" question.
 */
typealias PrintTicketEvent = SuccessState
