/*
 * Rebuilds cart items from the detail lines of a saved order and loads them into the cart. For
 * each detail, buildCart fetches the product and puts the warehouse, attributes and brand back on
 * it. It then wraps the product in a ProductCartShop, sets a tax-adjusted price on the product
 * and, when the order stored dynamic field values, derives the quantity from them. Totals are then
 * computed from the products for the user's country. The cart of the given type is replaced, and
 * the items and totals are returned.
 */
package app.sales4

import android.util.Log
import app.domain.CommerceRepository as AttributeRepository
import app.callbacks3.CartManager
import app.callbacks3.ProductRepository
import app.flow.AppUtils
import app.flow.CountryCalculators
import app.flow.DocumentSupport
import app.repository.CartType
import app.sales5.ProductCartShop
import com.dorsaren.makipos.data.entity.CommerceAttributeEntity
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.CommerceAttributeModel

/**
 * Constructor de carrito desde una orden existente.
 * Maneja la recuperación de atributos comerciales y dynamic fields.
 */
class OrderCartMapper(
    repository: CartManager,
    private val attributeRepository: AttributeRepository
) {

    /**
     * User, company and whereFrom must be non-null. Any missing product stops the whole call
     * before the cart is replaced, so a failure leaves the cart as it was.
     */
    fun buildCart(
        order: OrderEntity,
        user: UserSession?,
        company: CompanyEntity?,
        whereFrom: CartType?
    ): CartCalculationResult {
        if (user == null) throw Exception("NO_USER_SESSION")
        if (company == null) throw Exception("NO_COMPANY_FOUND")

        val cartProducts = order.details.map { detail ->
            // 1. Buscar producto
            val fullProduct = ProductRepository.getProductById(detail.productId)
                ?: throw Exception("PRODUCT_NOT_FOUND").also {
                    // Logs the id and name of the missing product just before the exception is
                    // thrown.
                    Log.d("TAG", "${detail.productId} - ${detail.productName}")
                }

            // The product keeps its repository warehouse unless the order line used a warehouse
            // other than the session user's.
            if (detail.warehouseId != user.warWarehousesId) {
                fullProduct.apply {
                    warehouseId = detail.warehouseId
                    warehouseName = detail.warehouseName
                }
            }

            // 2. Recuperar Atributos
            val attributesRecovered = detail.additionalInformation?.attributes
                ?.groupBy { it.attributeId }
                ?.mapNotNull { (attrId, orderAttrs) ->
                    // Atributo guardado localmente en Realm
                    val storedAttr = com.bumptech.glide.getRealm()?.use { realm ->
                        realm.where(CommerceAttributeModel::class.java)
                            .equalTo("id", attrId)
                            .findFirst()
                            ?.let { CommerceAttributeEntity.fromModel(it) }
                    }
                    // Attributes with no local Realm record are dropped, and the stored values are
                    // cleared so only the order's choices remain. For example, order attributes 5,
                    // 5 and 7, with only 5 stored locally, give one attribute with two details.
                    val localAttr = storedAttr
                        ?.copy(attributeDetail = emptyList()) ?: return@mapNotNull null

                    // Crear detalles de atributos
                    val details = orderAttrs.map { dt ->
                        val id = dt.code ?: ""
                        // A null code becomes an empty id.
                        CommerceAttributeEntity.Details(id, dt.name)
                    }

                    localAttr.copy(attributeDetail = localAttr.attributeDetail + details)
                } ?: emptyList()

            // 3. Asignar atributos al producto
            fullProduct.selectedAttributes.addAll(attributesRecovered)
            // addAll appends to any attributes the product already had.
            fullProduct.brandId = detail.brandId

            // 4. Construir CartItem
            val initialDynamics = DocumentSupport.buildDynamicFields(user, whereFrom!!)

            var cartItem = ProductCartShop(
                product = fullProduct,
                cartType = whereFrom,
                quantity = detail.quantity,
                salePrice = detail.salePrice,
                unitId = detail.unitId.toString(),
                unitChosenName = detail.unitName,
                unitChosenCode = detail.unitCode ?: "",
                unitConversion = detail.unitConversion ?: 1f,
                discount = detail.discountPercentage,
                isPresent = detail.isFlagFree,
                flagIgv = company.flagIgv,
                currency = company.currencyDefault?.symbol ?: "",
                taxName = company.country?.taxName ?: "IVA",
                commentary = detail.commentary
            )

            // 5. Aplicar precio con impuestos según configuración de la empresa
            var price = detail.salePrice
            val rates = user.rates
            val ratePerIgv = AppUtils.findSalesRate(fullProduct.rates)
            val sunat = ratePerIgv?.let { AppUtils.findCatalogByCode(it.codePercentage, rates) }

            // The price is taxed only when flagIgv is not 1 and a rate is found. For example, 100
            // at 18 percent gives 100 × 118 / 100 = 118. Only the product price changes; the cart
            // item keeps the order's salePrice.
            if (company.flagIgv != 1 && sunat != null) {
                price *= (sunat.percentage + 100) / 100f
            }
            fullProduct.price = price

            val incomingDynamics = detail.additionalInformation?.dynamicFields ?: emptyMap()

            if (incomingDynamics.isNotEmpty()) {
                // Sobrescribimos los campos dinámicos con los valores de la orden
                val syncedDynamics = initialDynamics.mapValues { (key, props) ->
                    val newAmount = incomingDynamics[key] ?: 0f

                    // Fields missing from the order get 0. Order keys that are not in the initial
                    // map are not added.
                    props.copy(value = newAmount)
                }

                // The quantity becomes the product of every stored value, so 2 and 3 give 6.
                // reduce cannot fail here because the map was checked to be non-empty.
                val calculatedTotal = incomingDynamics.values.reduce { acc, f -> acc * f }

                cartItem = cartItem.copy(
                    quantity = calculatedTotal,
                    dynamicFieldsProperties = syncedDynamics
                )
            }

            cartItem
        }

        // The totals read the products, whose prices were set above. The cart is replaced with a
        // copy of the list only after every detail has been mapped.
        val totals = CountryCalculators.calculateTotals(user.country.getCountryCode(), cartProducts.map { it.product })

        // Reemplazar inmediatamente el carrito
        CartManager.replaceCartProducts(ArrayList(cartProducts), whereFrom!!)

        return CartCalculationResult(
            items = cartProducts,
            totals = totals
        )
    }
}
