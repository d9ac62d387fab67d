// Library collectors that the shrinker merged into app.salesreport.EventCollector, moved here unchanged: kotlinx.coroutines'
// SendingCollector (kind 13 and its channel constructor), the paging/compose producers' forwarding collectors (kinds 12,
// 14, 17), a channel signal (kind 15) and shrunk Compose/view internals (kinds 1, 2, 6). Left out of the build (see
// README); EventCollector keeps the app's collect sites.
package app.salesreport
import android.widget.Toast
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import category.ProductCategory
import com.dorsaren.makipos.app.sales.report.SaleReportActivity
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.rest.entity.response.CMSProduct
import conversion.ConversionFragment
import credit.TermType
import app.employee.EmployeeViewModel
import imageupload.ImageUploadFragment
import imageupload.ImageUploadViewModel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import optionform.OptionFormViewModel
import options.OptionSelection
import order.OrderActivity
import payment.CustomerResult
import payment.CustomerSelected
import payment.LoadCustomerJob
import payment.PaymentOption
import payment.PaymentViewModel
import productform.ProductFormViewModel
import resource.Failure
import resource.Loading
import resource.Resource
import resource.Success
import sales.SalesListFragment
import util.ErrorMessages
import util.NumberFormats
import java.io.File
import java.util.Calendar

class MergedLibraryEventCollector(@JvmField val captured0: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {

    /**
     * A collector built from a channel gets kind 13, so every collected value is sent into that
     * channel.
     */
    constructor(channel: SendChannel<Any?>) : this(channel, 13)

    /** Emits [value] to the holder's shared flow, then hands it on to the holder's receiver. */
    suspend fun emitIndexed(value: IndexedValue<*>) {
        val holder = captured0 as D4.c_2
        (holder.s as MutableSharedFlow<Any?>).emit(value)
        (holder.r as D1.d_2).s(value)
    }

    /** Sends [event] through the producer's channel; a send failing with [Dc.q_2] is ignored. */
    suspend fun forwardEvent(event: v2.z0_2) {
        // Only `Dc.q_2` is swallowed. Any other failure of the cast or the send still propagates
        // to the collector.
        try {
            val producer = captured0 as v2.a2_2
            (producer as v2.b2_2).r.send(event)
        } catch (closed: Dc.q_2) {
        }
    }

    override suspend fun emit(value: Any?) {
        val anchor = captured0
        when (kind) {
            12 -> emitIndexed(value as IndexedValue<*>)

            13 -> {
                val channel = anchor as SendChannel<Any?>
                // `send` suspends until the channel accepts the value and throws if the channel is
                // closed.
                channel.send(value)
            }

            14 -> forwardEvent(value as v2.z0_2)

            15 -> {
                val signal = anchor as Dc.g_2
                signal.o(value as Unit)
            }

            1 -> {
                val v = (value as Number).toFloat()
                val target = anchor as L0.C0_2
                target.r.w(v)
            }

            2 -> {
                value as Unit
                val session = anchor as P.u_2
                // Below API 34, the value is consumed with no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    P.h_2.a.a(session.q(), session.s as View)
                }
            }

            6 -> {
                val n = value as h7.n_2
                val holder = anchor as h7.E_2
                holder.c.set(n)
            }

            17 -> {
                val it = value as v2.A_2
                val pagingItems = anchor as w2.b_2
                pagingItems.e.value = it
            }
        }
    }
}
