/*
 * Runs one of several deferred operations, chosen by kind, on an untyped target and returns what
 * that operation produces. The result is a configured but unshown ProgressDialog, a read value
 * such as a pager page or drawer value, a newly built object, or Unit after a side effect. Each
 * branch first casts target to the type it needs, so a target of the wrong type throws
 * ClassCastException only when invoke runs. The instance keeps nothing beyond target and kind.
 */
package app.compose.screens

import androidx.lifecycle.viewModelScope

import coroutines.CoroutineLauncher

import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import android.app.DatePickerDialog
import android.app.ProgressDialog
import app.address.AddressFragment
import app.address.LocationHelper
import app.ui.payment2.PaymentDrawerState
import app.amount.AmountRefreshTask
import app.compose2.StockErrorDialogFragment
import app.core.AppContext
import app.currency.OrderCreateFragment
import app.customer.data.PaymentSources
import app.customer.data.SalesDocumentBuilder
import app.customer.data.SalesDocumentOptions
import app.drafts.DraftViewModel
import app.flow.DeviceContextProvider
import app.product.ui.ProductFormState
import app.sales.filter.ClientViewModel
import app.sales.filter.EmployeeSyncJob
import app.sales2.BaseViewModelFragment
import app.sales3.CheckoutViewModel
import app.sales3.PaymentUiState
import app.sales4.SalesFragmentBase
import app.storage.PrefsStore
import app.sync.OrderRequestWrap
import com.google.gson.Gson
import com.dorsaren.makipos.data.model.DraftProductRealm
import com.dorsaren.makipos.data.rest.entity.raw.OrderRequestRaw
import com.dorsaren.makipos.data.storage.LogoImage
import io.realm.Realm
import launcher.GroupsFragment
import route.RouteHistoryViewModel

class DeferredAction(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                target as AddressFragment
                // The dialog is returned, not shown, so the caller decides when to call show. It
                // is non-cancelable, so it stays up until code dismisses it.
                ProgressDialog(target.requireContext()).apply {
                    isIndeterminate = false
                    setCancelable(false)
                    setMessage("Subiendo imagenes")
                }
            }
            2 -> {
                target as androidx.compose.foundation.pager.PagerState
                target.currentPage
            }
            3 -> {
                target as RouteHistoryViewModel
                target.setTrackingEnabled(false)
                Unit
            }
            4 -> {
                target as Array<*>
                // Returns an iterator over the array; no element is read here.
                target.iterator()
            }
            5 -> {
                target as ProductFormState
                // Flips the stored flag, true to false and false to true. The cast fails if the
                // state holds anything other than a Boolean.
                val toggled = !(target.selected.value as Boolean)
                target.selected.value = toggled
                Unit
            }
            6 -> {
                target as BaseViewModelFragment
                // Same dialog setup as kind 1, but it is built from context, which, unlike
                // requireContext(), does not throw when the fragment is detached.
                ProgressDialog(target.context).apply {
                    isIndeterminate = false
                    setCancelable(false)
                    setMessage("Descargando reporte")
                }
            }
            7 -> {
                target as ClientViewModel
                // The job runs in the view model's scope, so it is cancelled together with the
                // view model.
                CoroutineLauncher.launch(target.viewModelScope, null, null, EmployeeSyncJob(target, null), 3)
                Unit
            }
            8 -> {
                target as DatePickerDialog
                target.show()
                Unit
            }
            9 -> {
                target as androidx.compose.runtime.snapshots.SnapshotStateList<*>
                target.clear()
                Unit
            }
            10 -> {
                target as DraftViewModel
                val cartType = target.cartType
                // When the repository holds no Realm, nothing is deleted, but draftItems is still
                // reset to an empty list below.
                val realm = target.draftRepository.realm.value as Realm?
                realm?.let {
                    // The query keyed on cartType.type and the "type" field runs between
                    // beginTransaction and commitTransaction.
                    it.beginTransaction()
                    val query = it.where(DraftProductRealm::class.java)
                    query.equalTo("type", cartType.type)
                    // Only drafts whose type equals the current cart type are removed; drafts of
                    // other cart types stay.
                    query.findAll().deleteAllFromRealm()
                    it.commitTransaction()
                }
                target.draftItems.value = emptyList<Any?>()
                Unit
            }
            11 -> {
                target as OrderCreateFragment
                LocationHelper(target)
            }
            12 -> {
                val deviceInfo = DeviceContextProvider(AppContext.get(), 15)
                target as CheckoutViewModel
                val handle = target.savedStateHandle
                // Missing arguments fall back to defaults: warehouse id -1, shipping cost 0.0,
                // init_fragment -1, and FROM_ROUTE and RETURN false. TYPE_DOCUMENT_CODE has no
                // default and throws NullPointerException when absent; the other keys may stay
                // null.
                val warehouseId = handle.get<Int>("WAREHOUSE_ID") ?: -1
                val warehouseName = handle.get<String>("WAREHOUSE_NAME")
                val typeDocumentCode = handle.get<String>("TYPE_DOCUMENT_CODE")!!
                val orderId = handle.get<Int>("ORDER_ID")
                val costShipping = handle.get<Float>("COST_SHIPPING") ?: 0.0F
                val saleDocumentRelatedId = handle.get<Int>("SALE_DOCUMENT_RELATED")
                val saleSnapshot = SalesDocumentBuilder(
                    warehouseId,
                    warehouseName,
                    typeDocumentCode,
                    orderId,
                    costShipping,
                    saleDocumentRelatedId
                )
                val orderNumber = handle.get<String>("ORDER_NUMBER")
                // Takes the first stored series whose code equals the document type code in the
                // current payment state. With no match, series is null and is passed on as null.
                val series = PrefsStore.getSeriesDocuments().firstOrNull { document ->
                    document.code ==
                        (target.cartStateFlow.value as PaymentUiState).saleTypeDocument.documentType.code
                }
                val initFragment = handle.get<Int>("init_fragment") ?: -1
                val fromRoute = handle.get<Boolean>("FROM_ROUTE") ?: false
                val isReturn = handle.get<Boolean>("RETURN") ?: false
                // The device info, the sale snapshot and the document options are combined into
                // one PaymentSources value, which is this branch's result.
                PaymentSources(
                    deviceInfo,
                    saleSnapshot,
                    SalesDocumentOptions(orderNumber, series, initFragment, fromRoute, isReturn)
                )
            }
            13 -> {
                target as LogoImage
                LogoImage.resolveFile(target)
            }
            14 -> {
                target as GroupsFragment
                ProgressDialog(target.requireContext()).apply {
                    isIndeterminate = false
                    setCancelable(false)
                    setMessage("Se esta sincronizando")
                }
            }
            15 -> {
                target as SalesFragmentBase
                ProgressDialog(target.context).apply {
                    isIndeterminate = false
                    setCancelable(false)
                    setMessage("Convirtiendo documento")
                }
            }
            16 -> {
                target as DrawerState
                // Reads the drawer's settled current value, not the target value of an animation
                // in progress.
                target.currentValue as DrawerValue
            }
            17 -> {
                target as PaymentDrawerState
                // The task is handed to CoroutineLauncher.launch with the callback's own scope, not a view-model
                // scope.
                val task = AmountRefreshTask(target, null)
                CoroutineLauncher.launch(
                    target.coroutineScope,
                    null,
                    null,
                    task,
                    3
                )
                Unit
            }
            18 -> {
                target as StockErrorDialogFragment
                target.dismiss()
                Unit
            }
            19 -> target
            else -> {
                target as OrderRequestWrap
                // Any kind not listed above parses the wrapped order's requestJson into an
                // OrderRequestRaw with a new Gson instance. Malformed JSON makes Gson throw.
                Gson().fromJson(target.order.requestJson, OrderRequestRaw::class.java)
            }
        }
    }
}
