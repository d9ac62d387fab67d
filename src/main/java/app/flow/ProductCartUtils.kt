/*
 * Stock, tax and cart-admission checks for products; canAddToCart recurses through a compound
 * product's groups, applying the finished-product rules to each component with the amount scaled
 * by its group quantity.
 */
package app.flow

import app.repository.CartType
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.model.Product
import kotlin.math.floor

object ProductCartUtils {

    @JvmStatic
    fun getAvailableCompoundStock(product: Product): Float {
        // Each group allows floor(stock / quantity) whole units, clamped at 0, and the smallest
        // wins; e.g. stock 7 with quantity 2 and stock 10 with quantity 3 give min(3, 3) = 3; a
        // product with no groups gives 0.
        return product.groups.map { group ->
            Math.max(0f, floor(group.stock / group.quantity))
        }.minOrNull() ?: 0f
    }

    // Percentage of the first sales tax, or 18 when the product has none
    @JvmStatic
    fun getTaxPercentage(prodRealm: Product): Float {
        prodRealm.taxes?.forEach { tax ->
            if (tax.flagSales == 1) {
                // A matching sales tax with no percentage yields 0, not 18.
                return tax.percentage?.toFloat() ?: 0f
            }
        }
        return 18f
    }

    @JvmStatic
    fun canAddToCart(product: Product, amount: Float, companyEntity: CompanyEntity?, cartType: CartType = CartType.SALES, priceFixed: Boolean = false, onBlocked: ((messageRes: Int) -> Unit)? = null, inCompound: Boolean = false): Boolean {
        // Purchases and quotations skip every check, as do products with no type.
        if (cartType == CartType.PURCHASE || cartType == CartType.QUOTATION) {
            return true
        }

        val type = product.productType ?: return true

        return when (type) {
            Product.Type.FINISHED_PRODUCT -> {
                val stockNegative = if (cartType == CartType.ORDER) {
                    companyEntity?.settings?.allowOrderStockNegative ?: true
                } else {
                    companyEntity?.settings?.isStockNegative ?: false
                }
                val flagNegative = product.isFlagStockNegative
                // The price check is skipped for compound components, fixed prices and edited
                // prices; a sale price of 0.00999 or less counts as missing.
                if (!inCompound && !priceFixed && !(product.priceSale > 0.00999f) && !product.isPriceEdited) {
                    onBlocked?.invoke(R.string.precio_no_encontrado)
                    return false
                }
                // Needed stock is unitConversion times amount, e.g. 12 × 2 = 24 against stock 30
                // passes.
                if (stockNegative || flagNegative || product.unitConversion * amount <= product.stock) {
                    return true
                }
                onBlocked?.invoke(R.string.stock_insuficiente)
                return false
            }
            Product.Type.COMPOUND_PRODUCT -> {
                for (group in product.groups) {
                    // The first failing component stops the loop, so onBlocked fires at most once.
                    if (!canAddToCart(group, amount * group.quantity, companyEntity, cartType, priceFixed, onBlocked, true)) {
                        return false
                    }
                }
                return true
            }
            Product.Type.SERVICES, Product.Type.PRODUCT_EXPRESS -> return true
        }
    }
}
