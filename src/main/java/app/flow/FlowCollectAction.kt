package app.flow

import androidx.core.os.bundleOf

import androidx.activity.result.ActivityResultLauncher

import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.coroutines.CoroutineScope

import androidx.compose.runtime.MutableFloatState

import kotlinx.coroutines.flow.FlowCollector

import androidx.compose.runtime.MutableState

import coroutines.CoroutineLauncher

import android.content.Context
import android.content.Intent
import app.repository.CartType
import com.dorsaren.makipos.app.sales.order.edit.EditOrderActivity
import com.dorsaren.makipos.data.entity.CustomerAddressEntity
import com.dorsaren.makipos.data.entity.CustomerEntity
import kotlin.coroutines.CoroutineContext
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState
import route.RouteDetailState as RouteUiState

/**
 * One collector shared by several flows. kind decides how source, loading and emit are cast, so
 * the values passed in must match the kind.
 */
class FlowCollectAction(
    val source: Any?,
    val loading: Any?,
    val emit: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * The secondary constructors fix kind 4, 3 and 1. Kinds 0 and 2 come only from the primary
     * constructor.
     */
    constructor(emit: MutableState<*>, source: MutableState<*>, loading: MutableFloatState) : this(source, loading, emit, 4)

    constructor(source: Context, emit: MutableState<*>, loading: ActivityResultLauncher<Intent>) : this(source, loading, emit, 3)

    constructor(collector: FlowCollector<*>, source: CoroutineContext) :
        this(source, Gc.A_2.b(source), Fc.S_2(collector, null), 1)

    override suspend fun emit(data: Any?) {
         // Any kind without its own branch falls to the last case. It writes false when data is
         // false, otherwise the predicate held in emit.
         when (kind) {
             0 -> {
                 // kind 0: the loading flag is true only while loading. A success adds its result
                 // string to the set in source. An error goes to the callback in loading, with a
                 // fixed message when the throwable has none.
                 val state = data as ResultState<*>
                 val loading = emit as MutableState<Boolean>
                 when (state) {
                     is AsyncData<*> -> {
                         loading.value = false
                         (source as SnapshotStateList<String>).add((state.data as UploadResult).resultData)
                     }

                     is AsyncLoading<*> -> {
                         loading.value = true
                     }

                     is AsyncError<*> -> {
                         loading.value = false
                         (this.loading as (String) -> Unit).invoke(
                             state.throwable.message ?: "Error al subir la imagen"
                         )
                     }

                     else -> Unit
                 }
             }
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
             // kind 3: a null customer does nothing. Otherwise the route must have started and the
             // customer must have an address, or the !! throws NullPointerException.
             3 -> {
                 val entity = data as CustomerEntity?
                 if (entity != null) {
                     val intent = Intent(source as Context, EditOrderActivity::class.java)
                     intent.putExtras(
                         bundleOf(
                             Pair("CART_TYPE", CartType.ORDER),
                             Pair("ROUTE_ID", (emit as MutableState<RouteUiState>).value.routeStart!!.routeId),
                             Pair("CUSTOMER_ID", entity.id.toInt()),
                             Pair(
                                 "CUSTOMER_ADDRESS_ID",
                                 (hc.f_2.Q0(entity.customerAddress!!) as CustomerAddressEntity).id
                             )
                         )
                     )
                     (loading as e.h_2<Intent>).a(intent)
                 }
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
