/*
 * Models a product received from the API and passed between screens: a mutable, Java-serializable
 * bean that Gson fills field by field. JSON keys match property names unless SerializedName
 * renames them. The nested Image, Group and ProductSerie records are Serializable too, so a
 * product holding them can be serialized as one object.
 */
package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductEntity: Serializable {
    var id = 0
    var name: String? = null
    var description: String? = null
    var code: String? = null
    var autoBarcode: String? = null
    var type = 0
    var model: String? = null
    var location: String? = null
        /**
         * The private setter only blocks assignment from Kotlin code, because Gson writes the
         * backing field by reflection and so still fills it from JSON.
         */
        private set
    var brandId = 0
    var categoryId = 0
    var subCategoryId = 0
    var taxes: List<TaxesEntity> = ArrayList()
    var urlImage: String? = null
    var unitId: String? = null
    /**
     * Unlike the other nullable strings, this starts as an empty string, so it reads empty rather
     * than null when the JSON omits it.
     */
    var unitCode: String? = ""
    var quantity = 0f
    var stock = 0f
    var minStock = 0f
    var priceSaleMin = 0f
    var priceSaleMax = 0f
    // The API sends this field as "weigth"
    @SerializedName("weigth")
    var weight: Float? = null
        private set
    var deletedAt: String? = null
    var updatedAt: String? = null
    var comCategories: List<ComCategoryEntity> = ArrayList()
    var unitName: String = ""
    var categoryName: String? = null
    var brandName: String? = null
    val images: List<Image> = emptyList()
    var flagNotControlInventory: Int? = null
        private set
    var flagStockNegative: Int? = null
        private set
    var inlineFeatures: String? = null
    var destinyStock = 0
    var itemToTransfer = 0
    var isPublic = 0
    var taxCostPercentage: Float? = null
        private set
    var totalCost: Float? = null
        private set

    var priceCost = 0f
    var flagTaxCost: Int? = null
        private set
    var flagSales = 0

    /**
     * Filled from the JSON key catFeatures and kept separate from the plain features list further
     * down.
     */
    @SerializedName("catFeatures")
    var categoryFeatures: List<FeatureEntity> = ArrayList()

    var updatePrice = 0f
    var isStateDelete = false
    var isStateDiscount = false

    /**
     * Declared nullable despite its empty default, so callers must handle null as well as an empty
     * map.
     */
    var priceList: Map<String, PriceEntity>? = HashMap()

    var isAdded = false
    var additionalInformation: AdditionalInformation? = null
    var discount: Float = 0f
    var alternateCode: List<String> = ArrayList()
    var inlineAlternateCode: String? = null
    var brandSpId: Int? = null
        private set
    var features: List<FeatureEntity> = ArrayList()
    var warehouseProductDetails: List<WarehouseProductDetail>? = null
        private set
    var flagActive = 0
    var groups: List<Group>? = null
        private set
    /**
     * A LinkedHashMap keeps its entries in insertion order, so iterating over conversions follows
     * the order in which they were added.
     */
    var conversions: LinkedHashMap<String, ConversionEntity>? = LinkedHashMap()

    var productsDetail: MutableList<ProductSerie>? = null
        private set
    var isExceedTrasnfer = false

    data class Image(
        val id: Int,
        val name: String,
        val urlImage: String?,
        val fromApp: Int,
        val flagPrincipal: Int
    ): Serializable

    data class Group(
        val id: Int,
        val productId: Int,
        val quantity: Float
    ): Serializable

    data class ProductSerie(
        val id: Int,
        val productId: Int,
        val quantity: Float,
        val serie: String
    ) : Serializable
}
