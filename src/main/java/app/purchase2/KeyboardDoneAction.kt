package app.purchase2

import app.density.StringUtils
import app.focus.FocusRequesterHolder
import app.geometry.DimensionHelper
import app.text.editing.BooleanState

internal class KeyboardDoneAction(
    private val focusRequester: FocusRequesterHolder,
    private val id: Int,
) : (Any?) -> Unit {
    /**
     * Both ids only clear focus. The argument is cast and then ignored, and a null is accepted
     * only for id 0.
     */
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                p1 as DimensionHelper?
                StringUtils.clearFocus(focusRequester)
            }
            else -> {
                p1 as BooleanState
                StringUtils.clearFocus(focusRequester)
            }
        }
    }
}
