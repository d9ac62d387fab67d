package app.sales5

import app.repository.CartType
import com.dorsaren.makipos.data.model.Product
import java.io.Serializable
import java.util.UUID

data class ProductCartShop(
    val product: Product,
    val cartType: CartType,
    val quantity: Float,
    val salePrice: Float = 0F,
    val unitId: String = "-1",
    val unitChosenName: String = "",
    val unitChosenCode: String = "",
    val unitConversion: Float = 1F,
    @JvmField
    val discount: Float,
    val isPresent: Boolean = false,
    val bulk: Boolean = false,
    val priceEdited: Boolean = false,
    val discountByAmount: Boolean = false,
    val uuid: UUID = UUID.randomUUID(),
    val currency: String,
    val tax: Int = 18,
    val seeMore: Boolean = false,
    val expiredDate: String? = null,
    val dynamicFieldsProperties: Map<*, *> = emptyMap<Any, Any>(),
    val flagIgv: Int,
    val taxName: String,
    val commentary: String? = null,
    /** The free items (gratuities) that come with this line; a quantity change drops them. */
    val freeItems: Set<Any?> = emptySet()
) : Serializable {

    /**
     * Computed on first access and excluded from serialization.
     */
    // Other names the cart code reads these under.
    val isFree get() = isPresent
    val rowId get() = uuid
    val isExpanded get() = seeMore
    /** The binding's read-only row (ProductItemBinding hides the quantity buttons and unit): the free line (isPresent). GUESS by field order. */
    val readOnly get() = isPresent
    /** PurchaseProductItemBinding's names: the quantity text, the discount (a percentage), the unit's conversion factor and the locked row (= readOnly). */
    fun formattedQuantity(): String = formatQuantity()
    fun percentageDiscount(): Float = discount
    val unitFactor get() = unitConversion
    val isLocked get() = readOnly
    @Suppress("UNCHECKED_CAST")
    val dynamicFields get() = dynamicFieldsProperties as Map<String, com.dorsaren.makipos.data.model.DynamicFieldsProperties>

    @Transient
    val attributesFormat: Lazy<Any?> = lazy(ProductDetailsSupplier(this, 0))

    @Transient
    val groupsText: Lazy<Any?> = lazy(ProductDetailsSupplier(this, 1))
    fun getIgvCost(): Float {
        return if (product.isIgvEnabled) product.costIGV else 0f
    }

    /**
     * Bulk 1.23 gives "1.230 kg"; otherwise 2.5 gives "2.50" and 3.0 gives "3", using the default
     * locale's separator.
     */
    fun formatQuantity(): String {
        return if (bulk) {
            // If bulk is true, format as "kg" with three decimals (e.g., 1.230 kg)
            String.format("%.3f kg", quantity) // Format in kg
        } else {
            // Otherwise show two decimals only when there is a fractional part
            val format = if (quantity % 1 > 0) "%.2f" else "%.0f"  // Check if there are decimals
            String.format(format, quantity)
        }
    }
    /**
     * flagIgv 1 selects the original sale price; any other value selects the original unit price.
     */
    val originalPrice: Float get() {
        return if (flagIgv == 1){
            product.originalPriceSale
        } else {
            product.originalPriceUnit
        }
    }
    /**
     * Gift lines cost 0; otherwise flagIgv 1 uses this line's salePrice, and any other value uses
     * the product's unit price.
     */
    val effectivePrice: Float get() {
        return if (isPresent) 0f
        else if (flagIgv == 1) salePrice else product.priceUnit
    }
    /** ListenerDispatcher kind 3 (a line's discount): the price typed over the list price, and the list price. */
    val editedPrice: Float get() = salePrice
    fun unitPrice(): Float = originalPrice

    /** The discount editor's names (app/ui/sale/SaleComposables.showProductDiscountEditor): the line's price before its
     * discount (GUESS: the price it sells at, effectivePrice) and the unit chosen for it. */
    fun currentPrice(): Float = effectivePrice
    val unitName get() = unitChosenName

    /** PurchaseProductItemBinding's name for the free line: it shows the gift badge instead of the price layout, and its
     * quantity check is the free line's (as incrementQuantity passes isFree to canAddToCart). */
    val isAlternate get() = isPresent

    /** PurchaseProductItemBinding's other names (the purchase cart line): the discount line's label (GUESS "Descuento"), the unit
     * chosen for the line (its "C. unit" price shows only when one is chosen) and whether the cost was edited (the original
     * cost is shown then; GUESS: priceEdited). */
    val discountLabel get() = "Descuento"
    val extraInfo get() = unitChosenName
    val showOriginalPrice get() = priceEdited
    /** The series chosen for this line (the sale's validity check: one per unit). */
    val serials: List<String> get() = product.series.orEmpty()
}
