package app.time

import androidx.compose.runtime.MutableIntState

/**
 * Result of a time picker (DocumentClickListener kind 2 passes the chosen hour and minute): the
 * hour and minute states keep them, so the picker opens on them next time, and onSelected gets
 * them. kind only tells the places that build one apart (the purchase time picker uses 1).
 */
class TimeSelectedCallback(
    private val onSelected: (Int, Int) -> Unit,
    private val hourState: MutableIntState,
    private val minuteState: MutableIntState,
    val kind: Int
) : (Int, Int) -> Unit {

    override fun invoke(hour: Int, minute: Int) {
        hourState.intValue = hour
        minuteState.intValue = minute
        onSelected(hour, minute)
    }
}
