/*
 * Wraps the ConversionPrice list so it can be saved as one Serializable value.
 */
package app.pricing2

import java.io.Serializable

data class WholesaleState(val prices: List<ConversionPrice>) : Serializable
