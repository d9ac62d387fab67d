/*
 * Turns each detail of a sale document into a cart entry, saves the entries as one cart and
 * returns their products. Each detail gets a stored product, its brand and a price list, and a
 * discounted net price is turned back into a gross price. Entries whose price differs from the one
 * AppUtils computes are passed to SalesScreens.applyUnitPrice before saving.
 */
package app.sales

import app.callbacks3.CartManager
import app.callbacks3.ProductRepository
import app.flow.AppUtils
import app.repository.CartType
import app.sales5.ProductCartShop
import app.ui.screens.SalesScreens
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.Product

/**
 * Builds cart items from a [SalesDocumentEntity] and persists them to [CartManager].
 */
class SalesItemBuilder {

    /**
     * Maps the response details to in-memory [ProductCartShop] items,
     * persists them under the resolved cart type, and returns the bare product list.
     */
    @Throws(SaleException::class)
    fun buildItems(
        documentEntity: SalesDocumentEntity,
        company: CompanyEntity,
        session: UserSession,
        cartType: CartType?
    ): ArrayList<Product> {
        // A caller-supplied cart type wins; otherwise a document type code of COT selects
        // QUOTATION and anything else, including a missing type, selects SALES.
        val resolvedCartType = cartType
            ?: if (documentEntity.typeDocument?.code == "COT") CartType.QUOTATION else CartType.SALES

        // A detail with no product looks up id -1; when the lookup returns null the whole build
        // throws before saveCart runs, so no partial cart is saved.
        val cartItems = documentEntity.details
            .map { responseItemInvoice ->
                val product: Product = ProductRepository.getProductById(responseItemInvoice.product?.id ?: -1)
                    ?: throw SaleException("PRODUCT_NOT_FOUND (${responseItemInvoice.product?.code ?: -1})")

                product.brandId = responseItemInvoice.brandId
                product.brandName = responseItemInvoice.brandName

                // The stored value is only used when it is a Double, so 3.0 becomes "3"; otherwise
                // the session's price list id is used.
                val priceListId = (responseItemInvoice.additionalInformation?.get("salPriceListId") as? Double)
                    ?.toInt()?.toString()
                    ?: session.priceList.id

                product.selectedPriceListId = priceListId

                val unitPrice = AppUtils.unitPriceForQuantity(
                    product, product.selectedPriceListId, responseItemInvoice.unitId.toString()
                )
                // Outside that range the price is kept as is, so 0 or 100 percent leaves 80 as 80,
                // and tempDecimal stays above zero.
                var finalUnitPrice = responseItemInvoice.price
                // Only a discount above 0 and below 100 changes the price. For example, a price of 80 with a 20
                // percent discount stores a unit price of 100.
                if (responseItemInvoice.discountPercentage > 0 && responseItemInvoice.discountPercentage < 100) {
                    // Gross price = unit price / (1 - discount rate).
                    val tempDecimal = (100 - responseItemInvoice.discountPercentage) / 100
                    finalUnitPrice = responseItemInvoice.price / tempDecimal
                }

                ProductCartShop(
                    product = product,
                    cartType = resolvedCartType,
                    quantity = responseItemInvoice.quantity,
                    salePrice = finalUnitPrice,
                    unitId = responseItemInvoice.unitId.toString(),
                    unitChosenName = responseItemInvoice.unitName.orEmpty(),
                    unitChosenCode = responseItemInvoice.unitCode.orEmpty(),
                    unitConversion = responseItemInvoice.unitConversion,
                    discount = responseItemInvoice.discountPercentage,
                    isPresent = false,
                    bulk = false,
                    priceEdited = unitPrice != finalUnitPrice,
                    discountByAmount = false,
                    currency = company.currencyDefault?.symbol.orEmpty(),
                    flagIgv = company.flagIgv,
                    taxName = company.country?.taxName ?: "IVA"
                ).also { cartProduct ->
                    if (cartProduct.priceEdited) {
                        // Runs only when the stored price differs from the price computed for the
                        // selected price list and unit.
                        SalesScreens.applyUnitPrice(
                            cartProduct = cartProduct,
                            price = finalUnitPrice,
                            company = company,
                            session = session
                        )
                    }
                }
            }
            .apply {
                // Saves the whole list under the resolved cart type before the products are
                // extracted.
                CartManager.saveCart(resolvedCartType, this)
            }
            .map { cartProduct -> cartProduct.product }

        return ArrayList(cartItems)
    }
}
