// Library code that the shrinker merged into app.flow.FlowCollectAction, moved here unchanged: the constructors of kinds 1
// and 4, and kinds 1 (kotlinx.coroutines' undispatched emit into another context), 2 (Compose's interaction tracking, which
// animates a material elevation) and else (a Compose predicate state), with kind 4 (a float event of a type, d.b_2, that
// is not identified; nothing in the tree builds that kind). They need those libraries' internal classes: left out of the
// build (see README). FlowCollectAction keeps the app's kinds 0 and 3.
package app.flow

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class MergedLibraryFlowCollectAction(
    val source: Any?,
    val loading: Any?,
    val emit: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    constructor(emit: MutableState<*>, source: MutableState<*>, loading: MutableFloatState) : this(source, loading, emit, 4)

    constructor(collector: FlowCollector<*>, source: CoroutineContext) :
        this(source, Gc.A_2.b(source), Fc.S_2(collector, null), 1)

    override suspend fun emit(data: Any?) {
         // Any kind without its own branch falls to the last case. It writes false when data is
         // false, otherwise the predicate held in emit.
         when (kind) {
             1 -> Fc.c_2.c(
                 source as CoroutineContext,
                 data,
                 loading,
                 emit as Fc.S_2
             )
             2 -> {
                 // kind 2: some interaction types are appended, while others remove the earlier
                 // interaction held in their field a. The list is then handed on after every
                 // change, removals included.
                 val finalResult = source as ArrayList<Any?>
                 val interaction = data as E.i_2
                 when (interaction) {
                     is E.g_2 -> {
                         finalResult += interaction
                     }

                     is E.h_2 -> {
                         finalResult -= interaction.a
                     }

                     is E.d_2 -> {
                         finalResult += interaction
                     }

                     is E.e_2 -> {
                         finalResult -= interaction.a
                     }

                     is E.l_2 -> {
                         finalResult += interaction
                     }

                     is E.m_2 -> {
                         finalResult -= interaction.a
                     }

                     is E.k -> {
                         finalResult -= interaction.a
                     }
                 }
                 val current = hc.f_2.Z0(finalResult) as E.i_2?
                 CoroutineLauncher.launch(loading as CoroutineScope, null, null, S.F0_2(emit as S.x1_2, current, null), 3)
             }
             // kind 4 acts only when the list in emit holds more than one element.
             4 -> {
                 val event = data as d.b_2
                 if ((emit as MutableState<List<*>>).value.size > 1) {
                     (source as MutableState<Boolean>).value = true
                     (loading as MutableFloatState).w(event.c)
                 }
             }
             else -> {
                 (source as Z.q0_2<Boolean>).value = if ((data as Boolean)) {
                     (emit as MutableState<Function2<Any?, Any?, Boolean>>).value
                         .invoke(
                             (loading as z.z0_2).a.q(),
                             (loading)
                                 .d.value
                         )
                 } else false

             }
        }
    }
}
