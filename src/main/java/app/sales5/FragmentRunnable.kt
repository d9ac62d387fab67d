package app.sales5

/**
 * Index 0 focuses the search field; any other index calls k0(0) on the item list.
 */
class FragmentRunnable(val fragment: PointSaleFragment, val caseIndex: Int) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                fragment.binding.searchInput.requestFocus()
            }

            else -> {
                fragment.binding.itemList.k0(0)
            }
        }
    }
}
