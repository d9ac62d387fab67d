// Library code that the shrinker merged into app.ui.callbacks.DispatchFunction, moved here unchanged: kind 5 is the bound
// reference to Compose material's pull-refresh state onPull (the pull distance eased past the threshold). It needs that
// library's private state: left out of the build (see README). DispatchFunction keeps the app's bound references.
package app.ui.callbacks

import ui.compose.ObservableState

class MergedLibraryDispatchFunction(val receiver: Any?, val kind: Int) {
    fun invoke(p1: Any?): Any? {
        return when(kind) {
            5 -> {
                val receiver0 = this.receiver as ObservableState
                val p1 = (p1 as Number).toFloat()
                val visible = receiver0.isVisible
                var value2 = 0.0f
                if (!visible) {
                    val state12 = receiver0.scaleState
                    // The scale never goes below zero, and the returned amount is only what was
                    // actually applied. For example, a scale of 10 with a delta of -15 becomes 0
                    // and returns -10, not -15.
                    val newValue = (state12.value + p1).coerceAtLeast(0.0f)
                    val consumed = newValue - state12.value
                    state12.value = newValue
                    val state2 = receiver0.startState
                    val value: Float
                    // Offsets at or below the threshold, including negative ones, pass through
                    // unchanged. Only the overshoot is eased.
                    if (receiver0.offset <= state2.value) {
                        value = receiver0.offset
                    } else {
                        // Past the threshold the position eases out, the overshoot capped at 2
                        var tension = Math.abs(receiver0.offset / state2.value) - 1.0f
                        if (tension < 0.0f) {
                            tension = 0.0f
                        }
                        if (tension > 2.0f) {
                            tension = 2.0f
                        }
                        // Worked example with a threshold of 100 and an offset of 200: tension is
                        // 1, eased is 1 - 1/4 = 0.75, and the value is 175. Any offset of 300 or
                        // more clamps tension to 2, so eased is 1 and the value tops out at 200,
                        // twice the threshold.
                        val eased = tension - Math.pow(tension.toDouble(), 2.0).toFloat() / 4
                        value = state2.value * eased + state2.value
                    }
                    receiver0.alphaState.value = value
                    value2 = consumed
                }
                // This is the only branch that returns a Float instead of Unit. While isVisible is
                // true nothing changes and 0 is returned.
                value2
            }
            else -> Unit
        }
    }
}
