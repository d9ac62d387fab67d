/*
 * Jumps the recycler view straight to its first position, without smooth scrolling.
 */
package app.cashbox

class ScrollToTopAction(private val fragment: CashBoxListFragment) {
    suspend fun invoke() {
        fragment.binding.recyclerView.scrollToPosition(0)
    }
}
