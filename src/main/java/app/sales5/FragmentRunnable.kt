package app.sales5

/**
 * Index 0 focuses the search field; any other index scrolls the item list back to its first row.
 */
class FragmentRunnable(val fragment: PointSaleFragment, val caseIndex: Int) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                fragment.binding.searchInput.requestFocus()
            }

            else -> {
                fragment.binding.itemList.scrollToPosition(0)
            }
        }
    }
}
