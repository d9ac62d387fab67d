package app.purchase

/**
 * Purchase defaults: documents are in Peruvian soles unless another currency is chosen.
 */
object Constants {
    val CURRENCY_OBJ_PER_DEFAULT = DefaultCurrency("PEN")

    class DefaultCurrency(val abbr: String)
}
