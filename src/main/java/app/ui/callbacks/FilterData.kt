package app.ui.callbacks

/**
 * What the products-by-employee report is filtered by, as its summary shows it: the seller, category, brand and product
 * (each an id and the name shown) and the date range (start and end as formatted text). Null is an unset filter.
 * The employee list hands the chosen seller back as one (app/ui/callbacks/RouteActionLambda kind 0).
 */
data class FilterData(
    val sellerId: Int? = null,
    val sellerName: String? = null,
    val categoryId: Int? = null,
    val category: String? = null,
    val brandId: Int? = null,
    val brand: String? = null,
    val productId: Int? = null,
    val product: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
) {
    // The summary list builder's names for its first three rows (kinds 0 to 2: category, brand, product).
    val locality get() = category
    val punto get() = brand
    val vendedor get() = product

    companion object {
        /**
         * A copy with the given names and dates; bit n of keep keeps the old value instead (1 sellerName, 3 category,
         * 5 brand, 7 product, 8 startDate, 9 endDate), as the filter callbacks call it.
         */
        @JvmStatic
        fun copy(
            data: FilterData, sellerName: String?, category: String?, brand: String?, product: String?,
            startDate: String?, endDate: String?, keep: Int
        ): FilterData = data.copy(
            sellerName = if (keep and 2 != 0) data.sellerName else sellerName,
            category = if (keep and 8 != 0) data.category else category,
            brand = if (keep and 32 != 0) data.brand else brand,
            product = if (keep and 128 != 0) data.product else product,
            startDate = if (keep and 256 != 0) data.startDate else startDate,
            endDate = if (keep and 512 != 0) data.endDate else endDate
        )
    }
}
