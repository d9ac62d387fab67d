/*
 * Moves animatable toward target only when its current DpValue differs from it. Without animation
 * it snaps there at once; with animation it calls animateToTarget and passes an event chosen by
 * comparing the current value with the pressed, focused and hovered values of colors, or null when
 * none of them match.
 */
package app.compose.material

import app.animation.AnimatableValue
import app.density.DpValue
import app.interaction.FocusEvent
import app.interaction.HoverEvent
import app.interaction.InteractionEvent
import app.interaction.PressEvent

/**
 * Moves [animatable] to [target], either at once or animated from the matching event.
 */
class ThumbAnimateLambda(
    val animatable: AnimatableValue,
    val target: Float,
    val animated: Boolean,
    val colors: CartRequest,
    val indication: InteractionEvent
) {
    suspend operator fun invoke() {
        // Equal values do nothing, so a repeated call with the same target starts no snap or
        // animation.
        if (!DpValue.areEqual((animatable.state.value as DpValue).value, target)) {
            if (!animated) animatable.snapTo(DpValue(target))
            else animateToTarget(
                animatable,
                target,
                when (DpValue.areEqual((animatable.state.value as DpValue).value, colors.pressedValue)) {
                    // The checks run in order, so a value equal to both pressedValue and
                    // focusedValue yields a PressEvent(0L); focused is tested only if pressed
                    // fails, and hovered only if both fail.
                    true -> PressEvent(0L)
                    false -> when (DpValue.areEqual((animatable.state.value as DpValue).value, colors.focusedValue)) {
                        true -> FocusEvent()
                        false -> if (DpValue.areEqual((animatable.state.value as DpValue).value, colors.hoveredValue)) HoverEvent() else null
                    }
                },
                indication
            )
        }
    }
}
