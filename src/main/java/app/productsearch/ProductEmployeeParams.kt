package app.productsearch

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/**
 * Filters of the products-by-employee list, passed between screens as JSON (see
 * ProductxEmployeeParamsSerializer for the element order).
 */
@Serializable(with = ProductxEmployeeParamsSerializer::class)
data class ProductEmployeeParams(
    val employeeId: Int,
    val flagGroupMode: Boolean?,
    val startDate: String? = null,
    val endDate: String? = null,
    val productIds: Int? = null,
    val brandId: Int? = null,
    val categoryId: Int? = null,
    val productId: Int? = null,
    val unitId: Int? = null
) {

    /**
     * Built by the serializer: bit n of seen tells that element n was read. employeeId and
     * flagGroupMode must be present.
     */
    constructor(
        seen: Int, employeeId: Int, flagGroupMode: Boolean?, startDate: String?, endDate: String?,
        productIds: Int?, brandId: Int?, categoryId: Int?, productId: Int?, unitId: Int?
    ) : this(employeeId, flagGroupMode, startDate, endDate, productIds, brandId, categoryId, productId, unitId) {
        if (seen and 3 != 3) {
            val missing = listOf("employeeId", "flagGroupMode").filterIndexed { i, _ -> seen and (1 shl i) == 0 }
            throw MissingFieldException(missing, ProductxEmployeeParamsSerializer.descriptor.serialName)
        }
    }

    companion object {
        fun serializer(): KSerializer<ProductEmployeeParams> = ProductxEmployeeParamsSerializer

        /**
         * A copy with the given fields; bit n of keep keeps field n of params instead (0 employeeId,
         * 2 startDate, 3 endDate, 5 brandId, 6 categoryId, 7 productId, 8 unitId). flagGroupMode and
         * productIds are always kept.
         */
        @JvmStatic
        fun copy(
            params: ProductEmployeeParams, employeeId: Int, startDate: String?, endDate: String?,
            brandId: Int?, categoryId: Int?, productId: Int?, unitId: Int?, keep: Int
        ): ProductEmployeeParams = params.copy(
            employeeId = if (keep and 1 != 0) params.employeeId else employeeId,
            startDate = if (keep and 4 != 0) params.startDate else startDate,
            endDate = if (keep and 8 != 0) params.endDate else endDate,
            brandId = if (keep and 32 != 0) params.brandId else brandId,
            categoryId = if (keep and 64 != 0) params.categoryId else categoryId,
            productId = if (keep and 128 != 0) params.productId else productId,
            unitId = if (keep and 256 != 0) params.unitId else unitId
        )
    }
}
