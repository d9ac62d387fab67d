/*
 * Shows each eventFlow message as a short snackbar; collectLatest cancels a snackbar still showing
 * once a newer message arrives, so the newest one replaces it.
 */
package app.expense.ui2

import kotlinx.coroutines.CoroutineScope

import androidx.compose.material.ScaffoldState
import app.expense.ExpenseViewModel as CreateExpenseViewModel
import kotlinx.coroutines.flow.collectLatest

class CollectMessagesLambda(val source: CreateExpenseViewModel, val store: ScaffoldState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        this.source.eventFlow.collectLatest(ShortMessageLambda(this.store))
    }
}
