package app.mellevik

/**
 * An action of the cash summary screen (CashClosingViewModel.actions, handled by MelleVikFragment):
 * LaunchIncome, LaunchExpense, SuccessState (cash box closed: offer the ticket), PrintEvent (open the
 * history) or ExitEvent (add to the opening balance).
 */
abstract class ResultState

object LaunchIncome : ResultState()

object LaunchExpense : ResultState()

object PrintEvent : ResultState()

object ExitEvent : ResultState()
