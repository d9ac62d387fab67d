/*
 * Adapts a text-change callback so that each change also passes the UUID of one fixed conversion
 * price.
 */
package app.pricing3

import app.pricing2.ConversionPrice
import java.util.UUID

class UuidTextCallback(
    private val onTextChanged: (UUID, String) -> Unit,
    private val rangeItem: ConversionPrice,
    private val mode: Int
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // Every mode forwards the same uuid and text.
        when (mode) {
            0 -> onTextChanged(rangeItem.uuid, text)
            else -> onTextChanged(rangeItem.uuid, text)
        }
    }
}
