package app.expense.ui2

import androidx.compose.material.ScaffoldState
import app.expense.CreateExpenseViewModel
import kotlinx.coroutines.flow.collectLatest

class CollectMessagesLambda(val source: CreateExpenseViewModel, val store: ScaffoldState) : suspend (Bc.I_2) -> Unit {
    override suspend fun invoke(p1: Bc.I_2) {
        // collectLatest cancels a snackbar still showing when a newer message arrives.
        this.source.eventFlow.collectLatest(ShortMessageLambda(this.store))
    }
}
