package app.onboarding

import com.dorsaren.makipos.data.model.Product

/** The scanned code is a product of this app already stocked in the session's warehouse. */
class ProductInWarehouse(@JvmField val product: Product)

/** The scanned code is a product of this app that the session's warehouse does not stock yet. */
class ProductNotInWarehouse(@JvmField val product: Product)
