package app.pricing

import app.sales5.ProductCartShop
import app.ui.screens.SalesScreens
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.UserSession

/** A price typed for a cart line (the cart's custom price). */
object PriceCalculator {

    /** Stores [price] on the line's product: the cost for purchases, else the sale price with the tax when prices exclude it. */
    fun applyPrice(item: ProductCartShop, price: Float, company: CompanyEntity, session: UserSession?) =
        SalesScreens.applyUnitPrice(item, price, company, session)
}
