package app.onboarding.wholesale

import java.io.Serializable

/**
 * The result of the wholesale price screen (the "RESULT" of FragmentResultHandler case 4): one entry per unit of the
 * product, the base unit's flagged. Amounts come as the screen's text and are parsed by the receiver.
 */
data class WholesaleState(val prices: List<WholesalePrice>) : Serializable

/** The prices of one unit: its code, unit price, factor to the base unit and its quantity ranges. */
data class WholesalePrice(
    val isBase: Boolean,
    val code: String,
    val price: String,
    val factor: String,
    val ranges: List<WholesaleRange>,
) : Serializable

/** One quantity range (from, to) and its price. */
data class WholesaleRange(val from: String, val to: String, val price: String) : Serializable
