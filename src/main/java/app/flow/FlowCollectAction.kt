/*
 * Acts as a flow collector whose behaviour depends on kind. Kind 0 turns upload result states into
 * a loading flag, an appended result string or an error callback. Kind 3 turns a non-null customer
 * into a launch of the order-edit screen. The three untyped fields are cast on every emission
 * according to kind, so each kind expects different objects in them, and the secondary constructor
 * reorders its arguments into those slots. Kinds other than 0 and 3 ignore every emission.
 */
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

class FlowCollectAction(
    val source: Any?,
    val loading: Any?,
    val emit: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * The secondary constructor fixes kind 3. Kind 0 comes only from the primary constructor.
     */
    constructor(source: Context, emit: MutableState<*>, loading: ActivityResultLauncher<Intent>) : this(source, loading, emit, 3)

    override suspend fun emit(data: Any?) {
         when (kind) {
             0 -> {
                 val state = data as ResultState<*>
                 // For kind 0, emit holds the Boolean loading flag and loading holds the (String)
                 // -> Unit error callback, which matches the argument order used by collectLambda.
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
                         // The error callback gets the throwable's message, or a fixed fallback
                         // text when the message is null.
                         loading.value = false
                         (this.loading as (String) -> Unit).invoke(
                             state.throwable.message ?: "Error al subir la imagen"
                         )
                     }

                     else -> Unit
                 }
             }
             3 -> {
                 val entity = data as CustomerEntity?
                 if (entity != null) {
                     val intent = Intent(source as Context, EditOrderActivity::class.java)
                     // Route id comes from the route state's routeStart and throws if routeStart
                     // is null. Customer id is narrowed to Int. The address id comes from the
                     // first customer address and throws if that list is null or empty.
                     intent.putExtras(
                         bundleOf(
                             Pair("CART_TYPE", CartType.ORDER),
                             Pair("ROUTE_ID", (emit as MutableState<RouteUiState>).value.routeStart!!.routeId),
                             Pair("CUSTOMER_ID", entity.id.toInt()),
                             Pair(
                                 "CUSTOMER_ADDRESS_ID",
                                 entity.customerAddress!!.first().id
                             )
                         )
                     )
                     (loading as ActivityResultLauncher<Intent>).launch(intent)
                 }
             }
        }
    }
}
