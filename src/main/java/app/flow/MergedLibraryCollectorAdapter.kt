// Library code that the shrinker merged into app.flow.CollectorAdapter, moved here unchanged: kind 1 (Compose foundation's
// interaction tracking), 2 and its constructor (kotlinx.coroutines' take-while with the collector's own abort), 11, 13 and
// 14 (Compose material's ripple and indication nodes) and else (the paging library's page-event collector). They need those
// libraries' private classes: left out of the build (see README). CollectorAdapter keeps the app's kinds.
package app.flow

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each instance serves one kind. emit casts state and arg to that kind's types on every call, so a
 * kind paired with objects of other types fails with ClassCastException at its first emit, not at
 * construction.
 */
class MergedLibraryCollectorAdapter(
    val kind: Int,
    val state: Any?,
    val arg: Any?
) : FlowCollector<Any?> {

    /**
     * Fixes kind 2 and swaps the argument order: the downstream collector goes to state and the
     * predicate to arg, which is where branch 2 reads them.
     */
    constructor(predicate: v2.p_2, collector: FlowCollector<Any?>) : this(2, collector, predicate)

    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val event = value as Interaction
                val list = state as ArrayList<Any?>
                // The list keeps the events still open: an E.d_2 is added, and an E.e_2 removes
                // the event held in its a. The flag is true while any remain, so two E.d_2
                // followed by one matching E.e_2 leave one entry and the flag stays true.
                if (event is E.d_2) {
                    list.add(event)
                } else if (event is E.e_2) {
                    list.remove(event.a)
                }
                (arg as MutableState<Boolean>).value = !list.isEmpty()
            }
            2 -> {
                // Passes values on while the predicate holds, then aborts the collection.
                val predicate = arg as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (state as FlowCollector<Any?>).emit(value)
                } else {
                    // The exception carries this instance, so a catcher can tell this collector's
                    // stop from one thrown by another collector.
                    throw Fc.a_2(this)
                }
            }
            11 -> {
                (state as X2.i_2).d(
                    arg as b3.p_2,
                    value as X2.c_2
                )
            }
            13 -> {
                val action = value as Interaction
                val instance = state as Y.a_2
                if (action is PressInteraction.Press) {
                    var container = instance.y
                    // Created once from instance.x and cached in instance.y, so later presses
                    // reuse the same container.
                    if (container == null) {
                        container = Y.A_2.a(instance.x)
                        instance.y = container
                    }
                    val hostView = container.a(instance)
                    // Color and alpha are read from their states at the moment of each press.
                    val color = (instance.v.value as s0.u_2).a
                    val alpha = (instance.w.value as Y.h_2).d
                    hostView.b(
                        action,
                        instance.t,
                        instance.B,
                        instance.C,
                        color,
                        alpha,
                        instance.D
                    )
                    // Kept in instance.z so a later Release or Cancel reaches this view; while z
                    // is still null, those calls do nothing.
                    instance.z.value = hostView
                } else if (action is PressInteraction.Release) {
                    (instance.z.value as Y.t_2?)?.d()
                } else if (action is PressInteraction.Cancel) {
                    (instance.z.value as Y.t_2?)?.d()
                } else {
                    instance.s.c(action, arg as CoroutineScope)
                }
            }
            14 -> {
                val action = value as Interaction
                val node = state as Y.w_2
                if (action is PressInteraction) {
                    // Presses go straight to A0 when node.M is true and to node.N otherwise. Any
                    // other interaction goes to a layer that is made once, and K0.g_2.k(node) is
                    // called only at that creation.
                    if (node.M) {
                        node.A0(action)
                    } else {
                        node.N.b(action)
                    }
                } else {
                    var layer = node.J
                    if (layer == null) {
                        layer = E0.y_2(node.I, node.F)
                        K0.g_2.k(node)
                        node.J = layer
                    }
                    layer.c(action, arg as CoroutineScope)
                }
            }
            else -> {
                v2.a1_2.b(state as v2.a1_2, arg as v2.n0_2, value as v2.T)
            }
        }
    }
}
