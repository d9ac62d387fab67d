package app.compose.material

import app.expense.ui.Expense

/**
 * Sets the value on [adapter], then runs [PairSuspendLambda] for the latest pairs.
 */
class StateUpdateLambda(
    val adapter: InventoryAdapter,
    val value: Any?,
    val host: DialogClickListener
) {
    suspend operator fun invoke() {
        adapter.updateValue(value)
        // The value is updated before runLatest starts, so the two never overlap.
        runLatest(Expense(adapter, 1), PairSuspendLambda(host, adapter))
    }
}
