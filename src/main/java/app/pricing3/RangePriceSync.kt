/*
 * Fills three text states from an existing RangePrice. For a new range, it instead proposes a
 * starting value just above the highest existing upper bound.
 */
package app.pricing3

import androidx.compose.runtime.MutableState
import app.flow.TextFormatUtils
import app.pricing2.ConversionPrice
import app.pricing2.RangePrice
import app.flow.TextFormatUtils as NumberParser

class RangePriceSync(
    private val uiState: ConversionPrice,
    private val rangePrice: RangePrice?,
    private val priceText: MutableState<String>,
    private val nameText: MutableState<String>,
    private val descriptionText: MutableState<String>
) {
    suspend operator fun invoke() {
        // When rangePrice?.from is null, the range with the greatest parsed to is chosen, with
        // unparseable values counting as 0, and its to plus 1 is formatted; for to values "10" and
        // "25" this gives 26. Empty ranges or an unparseable maximum leave the field empty.
        priceText.value = rangePrice?.from
            ?: uiState.ranges.maxByOrNull { NumberParser.parse(it.to) ?: 0f }
                ?.to?.let { NumberParser.parse(it)?.plus(1) }
                ?.let { TextFormatUtils.formatQuantity(it) }
                ?: ""
        // Without a rangePrice, both of these fields are set to empty strings.
        nameText.value = rangePrice?.to ?: ""
        descriptionText.value = rangePrice?.price ?: ""
    }
}
