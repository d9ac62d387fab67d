package app.cashbox

/**
 * What the cash box list sends to its view model: the first load, or a tapped item.
 */
sealed interface CashBoxAction

/**
 * Sent once when the view model starts; nothing is emitted for it.
 */
object CashBoxInitAction : CashBoxAction
