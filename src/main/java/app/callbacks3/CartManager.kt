/*
 * Keeps each cart type's lines in PrefsStore as Product records and turns them into
 * ProductCartShop lines on demand. loadCart rebuilds every stored product from its current Realm
 * row through ProductPricer, then copies back the cart-specific choices (quantity, unit, discount,
 * price edits, warehouse, uuid), so catalog data is fresh but the user's edits stay. The write
 * methods follow one order: load the cart, change the list, call saveCart, and usually load again
 * so callers receive re-priced lines. saveCart writes the line fields back into each Product,
 * re-prices it and stores the list.
 */
package app.callbacks3

import app.flow.PriceListPrefs
import app.repository.CartType
import app.sales5.ProductCartShop
import app.storage.PrefsStore
import com.bumptech.glide.getRealmForSession
import com.dorsaren.makipos.MainApplication
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.DynamicFieldsProperties
import com.dorsaren.makipos.data.model.ProductRealm
import com.dorsaren.makipos.data.rest.entity.response.Deal
import java.util.UUID

/**
 * Holds no fields, so every call reads or writes PrefsStore afresh.
 */
object CartManager {

    /**
     * With shouldRemoveGifts, lines whose promoType is GIFT are dropped and other promo lines lose
     * their promo pricing. The trimmed cart is saved back only when some line had isPromo set.
     */
    fun loadCart(cartType: CartType, shouldRemoveGifts :Boolean  = false): List<ProductCartShop> {
        val products :List<Product> = PrefsStore.getProducts(cartType)
        // A missing or empty stored cart, or a missing user session on the next line, yields an
        // empty list without opening Realm.
        if (products.isNullOrEmpty())
            return emptyList()

        val userSession = PrefsStore.getUserSession() ?: return emptyList()
        val company = PrefsStore.getCompany()
        val defaultImage = MainApplication.DEFAULT_FLAG

        // use closes the Realm instance when the block ends, even on an exception; the saveCart
        // call below runs while the instance is still open.
        return getRealmForSession(userSession).use { realm ->
            // Fetch latest product info from Realm
            val freshProducts = realm.where(ProductRealm::class.java)
                .`in`("id", products.map { it.id }.toTypedArray())
                .findAll()

            // Resolved with no session argument. This id goes to every re-pricing in the loop, but
            // a line's own selectedPriceListId still wins inside ProductPricer.updatePrice.
            val priceListTyped =  PriceListPrefs.getPriceListId(null, cartType)


            var wasAnyGiftRemoved = false;

            val commitedSales =  products.mapNotNull { oldProduct ->
                val realmP = freshProducts.firstOrNull { it.id == oldProduct.id }
                val cartProduct = if (realmP != null) {
                    // toProduct prices from the catalog and sets original prices. The assignments
                    // that follow overwrite those with the stored line's values, so the catalog
                    // supplies only the other fields.
                    val freshProduct = ProductPricer.toProduct(realmP, realm, userSession, company, priceListTyped)

                    if(freshProduct.type == 8){ //combo . dont update data , use the previous
                        freshProduct.name=oldProduct.name
                    }

                    freshProduct.quantity = oldProduct.quantity
                    freshProduct.unitChosen = oldProduct.unitChosen
                    freshProduct.unitChosenCode = oldProduct.unitChosenCode
                    freshProduct.unitChosenName = oldProduct.unitChosenName
                    freshProduct.unitConversion = oldProduct.unitConversion
                    freshProduct.discount = oldProduct.discount
                    freshProduct.isPresent = oldProduct.isPresent
                    freshProduct.isPriceEdited = oldProduct.isPriceEdited
                    freshProduct.isDiscountByAmount = oldProduct.isDiscountByAmount
                    freshProduct.price = oldProduct.price
                    freshProduct.originalPriceUnit = oldProduct.originalPriceUnit
                    freshProduct.originalPriceSale = oldProduct.originalPriceSale
                    freshProduct.priceCostOriginal = oldProduct.priceCostOriginal
                    freshProduct.isPromo = oldProduct.isPromo
                    freshProduct.promoType = oldProduct.promoType
                    freshProduct.priceCost = oldProduct.priceCost
                    freshProduct.costIGV = oldProduct.costIGV
                    freshProduct.isIgvEnabled = oldProduct.isIgvEnabled
                    // addAll here and putAll below merge into what toProduct already filled rather
                    // than replacing it.
                    freshProduct.selectedAttributes.addAll(oldProduct.selectedAttributes)
                    freshProduct.warehouseId = oldProduct.warehouseId
                    freshProduct.warehouseName = oldProduct.warehouseName
                    freshProduct.brandId = oldProduct.brandId // Restore brandId
                    // Stock and the priceList map come from the stored copy only for
                    // warehouse-bound lines; other lines keep the catalog's values.
                    if (freshProduct.warehouseId != null) {
                        freshProduct.stock = oldProduct.stock
                        freshProduct.priceList = oldProduct.priceList
                    }
                    freshProduct.uuid = oldProduct.uuid
                    freshProduct.expiredDate = oldProduct.expiredDate
                    freshProduct.series = oldProduct.series
                    freshProduct.seriesName = oldProduct.seriesName
                    freshProduct.selectedPriceListId = oldProduct.selectedPriceListId
                    freshProduct.dynamicFieldsProperties.putAll(oldProduct.dynamicFieldsProperties)
                    // Example: a promo line stored with price 5 and discount 1 comes back with
                    // price 0, discount 0 and isPromo false. updatePrice below then falls back to
                    // the price-list price, because isPriceEdited is now false.
                    if(shouldRemoveGifts && freshProduct.isPromo){
                        freshProduct.isPromo = false
                        freshProduct.price = 0F
                        freshProduct.isPriceEdited = false
                        freshProduct.discount = 0F

                        wasAnyGiftRemoved=true //update removal state
                    }
                    //make sure attrs and prices are in sync after modification
                    ProductPricer.updatePrice(freshProduct, userSession, company, priceListTyped)

                    freshProduct
                } else {
                    oldProduct
                }
                // Quantity, unit and discount come from the rebuilt product, which copied them
                // from the stored one. isPresent, bulk and commentary are read from the stored
                // product directly. A line stored without a uuid gets a new random one on each
                // load until saveCart writes it.
                ProductCartShop(
                    product = cartProduct,
                    cartType = cartType,
                    quantity = cartProduct.quantity,
                    salePrice = cartProduct.priceSale,
                    unitId = cartProduct.unitChosen,
                    unitChosenName = cartProduct.unitChosenName,
                    unitChosenCode = cartProduct.unitChosenCode,
                    unitConversion = cartProduct.unitConversion,
                    discount = cartProduct.discount,
                    isPresent = oldProduct.isPresent,
                    bulk = oldProduct.isBulk,
                    priceEdited = cartProduct.isPriceEdited,
                    discountByAmount = cartProduct.isDiscountByAmount,
                    uuid = cartProduct.uuid ?: UUID.randomUUID(),
                    currency = company?.currencyDefault?.symbol ?: "",
                    expiredDate = cartProduct.expiredDate,
                    dynamicFieldsProperties = mapOf(*cartProduct.dynamicFieldsProperties.entries.map { it.key to it.value }.toTypedArray()),
                    flagIgv = company?.flagIgv ?: 1,
                    taxName = company?.country?.taxName ?: "IVA",
                    commentary = oldProduct.commentary
                ).takeUnless { shouldRemoveGifts && cartProduct.promoType == Deal.ActionType.GIFT } // gifts are dropped when removal is requested
            }


            // Saving here keeps the stored cart in step with the returned list, so a later plain
            // load does not bring the stripped promo pricing back.
            if(wasAnyGiftRemoved) {
                saveCart(cartType, commitedSales)
            }



            return@use commitedSales
        }
    }

    /**
     * Same as loadCart without gift removal.
     */
    fun getCart(cartType: CartType): List<ProductCartShop> {
        return loadCart(cartType)
    }

    /** Stores these products as the cart of this type (a draft loaded into the cart). */
    fun setProducts(cartType: CartType, products: List<Product>) {
        PrefsStore.setProducts(cartType, products)
    }

    /** Resets the stored cart of this type (the cart screen confirms with confirm_clear_cart first). */
    fun restoreCart(cartType: CartType): List<ProductCartShop> {
        return clearCart(cartType)
    }

    /**
     * The loaded list is emptied at once, so the stored cart becomes exactly list, with each item
     * re-priced by saveCart.
     */
    fun replaceCartProducts(list: ArrayList<ProductCartShop>, cartType: CartType) {
        val old = loadCart(cartType).toMutableList()
        old.clear()
        old.addAll(list)
        saveCart(cartType, old)
    }

    /**
     * Sums quantity over every line with this product id and warehouse; a null wirehouseId matches
     * only lines without a warehouse. Example: lines of id 5 in warehouse 2 with quantities 1.5
     * and 2 give 3.5, and no match gives 0.
     */
    private fun getQuantitiesForProduct(productId: Int, slot: CartType, wirehouseId:Int?): Float {
        val old = loadCart(slot).toMutableList()
        val filteredOnly = old.filter { it.product.id == productId && it.product.warehouseId == wirehouseId}
        return filteredOnly.sumOf { it.quantity.toDouble() }.toFloat()
    }
    fun getQuantityForProduct(productId: Int, slot: CartType, wirehouseId:Int?): Float {
        return getQuantitiesForProduct(productId, slot, wirehouseId)
    }

    /**
     * Lines are matched by uuid. Example: cart [A, B, C] updated with C' and sortOnChange gives
     * [C', A, B]; without sortOnChange it gives [A, B, C']. The cart is reloaded before returning,
     * so the result carries fresh catalog data rather than the passed object.
     */
    fun updateCartItem(
        updated: ProductCartShop, sortOnChange: Boolean, cartType: CartType
    ): List<ProductCartShop> {
        val old = loadCart(cartType).toMutableList()
        val index = old.indexOfFirst { it.uuid == updated.uuid }
        if (sortOnChange && index >= 0) {
            // With sortOnChange the line moves to the top. An unknown uuid (index -1) takes the
            // branch below and leaves the cart unchanged.
            old.removeAt(index)
            old.add(0, updated)
        } else {
            if (index >= 0) {
                old[index] = updated
            }
        }
        saveCart(cartType, old)
        return loadCart(cartType)
    }


    /**
     * An empty list takes the early branch in saveCart, so clearing works even without a session
     * or company; the reload then returns an empty list.
     */
    fun clearCart(cartType: CartType): List<ProductCartShop> {
        val old = loadCart(cartType).toMutableList()
        old.clear()
        saveCart(cartType, old)
        return loadCart(cartType)
    }

    /**
     * A null list means the current cart is saved again. Each item's Product is changed in place
     * before it is stored.
     */
    fun saveCart(cartType: CartType, products: List<ProductCartShop>?) {
        val productWarehouseCopies = products ?: getCart(cartType)
        if (productWarehouseCopies.isEmpty()) {
            PrefsStore.setProducts(cartType, emptyList())
            return
        } else {
            // Without a session or company nothing is written, and the stored cart stays as it
            // was.
            val userSession = PrefsStore.getUserSession() ?: return
            val company = PrefsStore.getCompany() ?: return
            // Unlike loadCart, this resolves the price list with the session.
            val currentPriceListId = PriceListPrefs.getPriceListId(userSession, cartType)
            val freshProduct = productWarehouseCopies.map { cartItem ->
                val product = cartItem.product
                product.quantity = cartItem.quantity
                product.unitChosen = cartItem.unitId
                product.unitChosenCode = cartItem.unitChosenCode
                product.unitChosenName = cartItem.unitChosenName
                product.unitConversion = cartItem.unitConversion
                product.discount = cartItem.discount
                product.isPresent = cartItem.isPresent
                product.isBulk = cartItem.bulk
                product.isDiscountByAmount = cartItem.discountByAmount
                product.isPriceEdited = cartItem.priceEdited
                val currentProduct = cartItem.product

                product.priceCost = currentProduct.priceCost
                product.costIGV = currentProduct.costIGV
                product.isIgvEnabled = currentProduct.isIgvEnabled

                product.warehouseId = currentProduct.warehouseId
                product.warehouseName = currentProduct.warehouseName
                product.brandId = currentProduct.brandId // PRESERVE BRAND ID
                if(product.warehouseId != null){
                    product.stock = currentProduct.stock
                    product.priceList = currentProduct.priceList
                }

                product.uuid = cartItem.uuid
                // Cleared first, so keys removed from the line do not survive from the product's
                // earlier map.
                product.dynamicFieldsProperties.clear()
                product.dynamicFieldsProperties.putAll(cartItem.dynamicFieldsProperties as Map<String, DynamicFieldsProperties>)
                product.commentary = cartItem.commentary

                ProductPricer.updatePrice(
                    product, userSession, company, currentPriceListId
                )

                // original prices are only refreshed for untouched items
                if(!cartItem.priceEdited && cartItem.discount == 0F){
                    // Edited or discounted lines keep their earlier original prices, so the gap
                    // between original and current price is kept.
                    product.originalPriceSale = product.priceSale
                    product.originalPriceUnit = product.priceUnit
                    product.priceCostOriginal = currentProduct.priceCost
                }

                product

            }
            PrefsStore.setProducts(cartType, freshProduct.toMutableList())
        }
    }
}
