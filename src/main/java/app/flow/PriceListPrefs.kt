package app.flow

import androidx.core.content.edit
import app.repository.CartType
import app.storage.PrefsStore
import com.dorsaren.makipos.data.entity.UserSession

/**
 * Selección de lista de precios por CartType, resuelta en este orden:
 *   1. Override en SharedPreferences (OVERRIDE_PRICE_LIST_SELECTED)
 *   2. Lista de precios del cliente (customer.salPriceList)
 *   3. Selección en SharedPreferences (PRICE_LIST_SELECTED)
 *   4. Lista general de la session recibida
 *   5. Lista general de la session guardada
 */
object PriceListPrefs {

    /**
     * Resuelve el ID de la lista de precios activa para el CartType actual.
     */
    fun getPriceListId(session: UserSession?, cartType: CartType): String? {
        // Si el carrito no soporta listas de precios, no hay nada que resolver
        val supportsPriceList = cartType in listOf(CartType.SALES, CartType.ORDER, CartType.QUOTATION)
        // Only SALES, ORDER and QUOTATION carts resolve a price list.
        if (!supportsPriceList) return null

        // The override wins, then the customer's list, then the saved selection, then the given
        // session, then the stored session. A customer list hides a manual selection. Keys are
        // prefixed with the cart name, e.g. "ORDER_PRICE_LIST_SELECTED".
        val sp = app.storage.PrefsStore.getPreferences()

        // 1) Override selected (si existe, tiene prioridad)
        val overrideSelected = sp.getString("${cartType.name}_OVERRIDE_PRICE_LIST_SELECTED", null)

        // Lista general de la session
        val generalFromSession = session?.priceList?.id

        // Resolución en orden de precedencia; el cliente solo se consulta si no hay override
        return overrideSelected
            ?: CartCustomerStore.getSelectedCustomer(cartType)?.salPriceList?.id?.toString()
            ?: sp.getString("${cartType.name}_PRICE_LIST_SELECTED", null)
            ?: generalFromSession
            ?: app.storage.PrefsStore.getUserSession()?.priceList?.id
    }

    /**
     * Limpia TODAS las selecciones de lista de precios que se persisten por CartType.
     * - No necesita parámetros porque recorre todos los CartType.
     */
    fun clearAllPriceLists() {
        val prefs = PrefsStore.getPreferences()
        // Both keys for every cart are removed inside one edit, so they are applied together.
        prefs.edit {
            for (cartType in CartType.entries) {
                // Selección principal por CartType
                remove("${cartType.name}_PRICE_LIST_SELECTED")
                // Override opcional por CartType
                remove("${cartType.name}_OVERRIDE_PRICE_LIST_SELECTED")
            }
        }
    }

    /**
     * Elimina el override (OVERRIDE_PRICE_LIST_SELECTED) del CartType indicado.
     * No modifica los selected normales.
     */
    fun clearOverridePriceList(cartType: CartType) {
        val prefs = PrefsStore.getPreferences()
        // Leaves "<cart>_PRICE_LIST_SELECTED" in place, so the customer list or the saved
        // selection takes over.
        prefs.edit { remove("${cartType.name}_OVERRIDE_PRICE_LIST_SELECTED") }
    }


    /**
     * Elimina PRICE_LIST_SELECTED y OVERRIDE_PRICE_LIST_SELECTED asociados al carrito de ventas:
     * - SALES_PRICE_LIST_SELECTED
     * - SALES_OVERRIDE_PRICE_LIST_SELECTED
     * No afecta otros carritos (QUOTATION, ORDER, etc.).
     */
    fun clearSelectedPriceLists() {
        // These literals must keep matching the "${cartType.name}_..." keys built for
        // CartType.SALES.
        PrefsStore.getPreferences().edit {
            remove("SALES_PRICE_LIST_SELECTED")
            remove("SALES_OVERRIDE_PRICE_LIST_SELECTED")
        }
    }

    /** The price list in force for the cart, kept as its override before the customer changes. */
    fun overridePriceList(session: UserSession?, cartType: CartType): String? = getPriceListId(session, cartType)

    /** Clears the sales cart's selections once a sale is done. */
    fun clear() = clearSelectedPriceLists()

    /** Elimina PRICE_LIST_SELECTED y OVERRIDE_PRICE_LIST_SELECTED del CartType indicado. */
    fun clear(cartType: CartType) {
        PrefsStore.getPreferences().edit {
            remove("${cartType.name}_PRICE_LIST_SELECTED")
            remove("${cartType.name}_OVERRIDE_PRICE_LIST_SELECTED")
        }
    }

    /** Lets the cart's newly assigned customer list take over, as a customer pick does. */
    fun apply(cartType: CartType) = clearOverridePriceList(cartType)
}
