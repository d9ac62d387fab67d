package app.product.data

import app.api.ApiFactory
import app.api.CommerceApi

// Every kind reads the same API instance.
class ProductApiHolder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    /**
     * Fetched once per holder at construction; the kind argument never changes which API is
     * returned.
     */
    val productApi: CommerceApi = ApiFactory.getRangeApi()
}
