// Kinds of ActionLambda that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.flow2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.checkout.HomeViewModel
import app.checkout.LoadListCoroutine
import coroutines.CoroutineLauncher
import app.dialogs.Dismisser
import app.flowstate.ChangeListener
import app.jobs.ListenerHolder
import app.orders.filter.PurchaseHistoryViewModel
import app.util2.ListUtils

// Kinds 10, 15 and 24 of app.flow2.ActionLambda (built with 3, 20, 27 and 28 only): ListUtils.elementOf,
// app.checkout.LoadListCoroutine, app.dialogs.Dismisser and the purchase-history job's listener exist nowhere.
class UnbuiltKindsActionLambda(val kind: Int, val arg1: Any?, val arg2: Any?) {
    fun invoke(): Any? {
        val raw = arg1
        val ctx = arg2   // the context/value

        return when (kind) {
            10 -> {
                val links = raw as List<*>
                // The entry picked by ListUtils.elementOf must be a String; it is opened as a URI
                // with ACTION_VIEW.
                val url = ListUtils.elementOf(links) as String
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                (ctx as Context).startActivity(intent)
                Unit
            }
            15 -> {
                val vm = raw as HomeViewModel
                val customerId = ctx as String
                CoroutineLauncher.launch(
                    vm.viewModelScope,
                    block = LoadListCoroutine(vm, customerId, null)
                )
                Unit
            }
            24 -> {
                (raw as Dismisser).dismiss()
                val vm = ctx as PurchaseHistoryViewModel
                // The listener is updated only when a job is present.
                vm.job?.let { job ->
                    ((job.extra as ListenerHolder).listener as ChangeListener).update(true)
                }
                Unit
            }
            else -> Unit
        }
    }
}
