/*
 * Opens a date picker preset with the long value held in a Compose state and routes the picked
 * date to a LongValueAction built from the same callback and state. The kind field only chooses
 * the integer tag that action gets: 0, 1, or 2 for any other kind.
 */
package app.purchase2

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableLongState
import app.flow.AppUtils

internal class DeferredAction(
    private val host: AppCompatActivity?,
    private val source: MutableLongState,
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : Function0<Unit> {
    /**
     * The host must be non-null when this runs, because every branch throws on host!!.
     */
    override fun invoke() {
        when (kind) {
            0 -> AppUtils.showDatePicker(
                initialValue = source.longValue,
                onDateSelected = LongValueAction(callback, source, 0),
                context = host!!,
                allowedDates = null
            )
            1 -> AppUtils.showDatePicker(
                initialValue = source.longValue,
                onDateSelected = LongValueAction(callback, source, 1),
                context = host!!,
                allowedDates = null
            )
            else -> AppUtils.showDatePicker(
                initialValue = source.longValue,
                onDateSelected = LongValueAction(callback, source, 2),
                context = host!!,
                allowedDates = null
            )
        }
    }
}
