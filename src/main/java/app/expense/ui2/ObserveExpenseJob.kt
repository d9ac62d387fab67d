package app.expense.ui2

import S.d2_2

suspend fun ObserveExpenseJob(
    expenseRepo: d2_2,
) {
    // Returns only once expenseRepo.c() completes, suspending the caller until then.
    expenseRepo.c()
}
