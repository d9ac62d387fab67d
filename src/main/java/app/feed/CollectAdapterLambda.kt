package app.feed

import v2.ResultFlow

class CollectAdapterLambda(
    private val fragment: SupplierListFragment,
) {
    /**
     * Suspends until the adapter finishes collecting this value.
     */
    suspend fun invoke(value: ResultFlow) {
        fragment.adapter.collect(value)
    }
}
