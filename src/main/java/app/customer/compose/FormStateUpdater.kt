/*
 * Wraps onChange so that a raw value updates one ReportState field chosen by index: 0, 1 and 2 set
 * the three selection flags from a Boolean, and any other index sets commentary from a String.
 */
package app.customer.compose

import app.product.create.ReportState

class FormStateUpdater(
    val index: Int,
    val onChange: (ReportState) -> Unit,
    val state: ReportState,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> onChange(state.copy(isNameSelected = value as Boolean))
            1 -> onChange(state.copy(isCategorySelected = value as Boolean))
            2 -> onChange(state.copy(isOtherSelected = value as Boolean))
            else -> onChange(state.copy(commentary = value as String))
        }
    }
}
