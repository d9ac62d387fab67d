package app.collect

import app.collect.model.ClipEntry
import app.collect.model.ClipState
import app.collect.model.Phase
import app.collect.source.SelectionSource
import app.requirements.RequirementAdapter

class SelectionCollector(
    private val host: PointerGestureNode
) {

    /**
     * Waits for the first down of a pointer whose state is 3 or 4. When that pointer moves
     * farther than the configured radius within the configured window and the host confirms,
     * the pointer's remaining events are consumed.
     */
    suspend fun collect(
        scope: RequirementAdapter
    ) {
        val s = SelectionSource.fetch(
            scope, true, Phase.Initial)

        // Only a pointer in state 3 or 4 is tracked; any other first down ends collection without
        // consuming anything.
        if(s.state != ClipState(3)
            && s.state != ClipState(4))
            return

        val pos = s.position
        // Unless the host prefers local handling, a down outside the bounds is followed in the
        // Main phase.
        val phase = if (!host.preferLocal
            && (pos.x < 0f || pos.x >= scope.bounds.width
                    || pos.y < 0f || pos.y >= scope.bounds.height))
            Phase.Main else Phase.Initial

        var expr = scope.load(phase)
        while (true)
        {
            // The loop ends once this pointer has no live, enabled entry.
            val src = expr.items.firstOrNull {
                !it.isExpired() && it.id == s.id && it.enabled
            } ?: break
            var affect: ClipEntry? = src
            // After the window has elapsed, the gesture is given up and nothing is consumed.
            if (src.start - s.start < scope.config().window()) {
                // Still within the radius: keep waiting for further movement
                if (!((src.position - s.position).getDistance() >
                            scope.config().radius())) {
                    expr = scope.load(phase)
                    continue
                }
            } else {
                affect = null
            }
            // An entry is consumed only if it moved beyond the radius within the window and the
            // host confirms.
            if (affect == null || !host.shouldConfirm()) break
            affect.activate()
            expr = scope.load(Phase.Initial)
            // From here, every later event of the same pointer is consumed until it expires, is
            // disabled or disappears.
            while (true)
            {
                (expr.items.firstOrNull {
                    !it.isExpired() && it.id == s.id && it.enabled
                })?.apply {
                    activate()
                    expr = scope.load(Phase.Initial)
                } ?: break
            }
            break
        }
    }
}
