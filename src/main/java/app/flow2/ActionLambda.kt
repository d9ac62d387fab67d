package app.flow2

import androidx.core.os.bundleOf

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.r0_2
import base.BaseActivity
import app.checkout.HomeViewModel
import app.checkout.LoadListCoroutine
import app.controls.DefaultInputController
import app.controls.InputController
import coroutines.CoroutineLauncher
import app.descriptors.ShapeDescriptor
import app.descriptors.ShapeKinds
import app.dialogs.Dismisser
import androidx.paging.compose.LazyPagingItems
import app.drawing.compose.RenderHelpersKt
import app.expense.ui2.ExpenseSelectionCallback
import app.expense2.SupplierViewModel
import app.feed.SupplierListFragment
import app.flow.UploadHandler
import app.flowstate.ChangeListener
import app.intent.ActivityLauncher
import app.jobs.ListenerHolder
import app.json.AlternativeNames
import app.json.JsonSupport
import app.jsonnames.NameIndex
import app.model.NodeBase
import app.model.SuccessState
import app.onboarding2.ContentState
import app.orders.filter.PurchaseHistoryViewModel
import app.payment.AmortizationCallbacks
import app.payment.QuotaItem
import app.purchase2.MultiActionRef
import app.purchase2.StateSetterLambda
import app.productsearch.ResultListener
import app.serialization.CameraFlowCollector
import app.serialization.EnumTypeDescriptor
import app.serialization.GeneratedDescriptor
import app.state.LongState
import androidx.compose.runtime.MutableState
import app.supplier.SupplierCreateState
import app.ui.callbacks.DispatchFunction
import app.ui.products.ComposeUtils
import app.util2.EmptyCollections
import app.util2.ListUtils
import com.dorsaren.makipos.app.onboarding.list.OnBoardingCategoryActivity
import com.dorsaren.makipos.app.sales.report.SaleReportActivity
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.MasterExpense
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.entity.AltaZaEntity
import com.dorsaren.makipos.data.entity.ProductEmployee
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import com.dorsaren.makipos.data.entity.SeriesDocument
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity
import java.net.URLEncoder
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * The behaviour is chosen by kind, and arg1 and arg2 are cast per kind, so a wrong pair fails with
 * ClassCastException on invoke. Most kinds return Unit; kind 17 returns a descriptor and kind 19 a
 * name map.
 */
class ActionLambda(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
) : Function0<Any?> {

    /**
     * Kind 29 has no case of its own, so it runs the else branch that maps the series document
     * code.
     */
    constructor(document: SeriesDocument, callback: Function2<Any?, Any?, Any?>) : this(29, callback, document)

    override fun invoke(): Any? {
        val raw = arg1
        val ctx = arg2   // the context/value

        return when (kind) {
            0 -> {
                raw as Function2<Any?, Any?, Any?>
                val user = ctx as EmployeeRealm
                raw.invoke(user.id, user.fullName)
                Unit
            }
            1 -> {
                raw as Function1<Any?, Any?>
                val expense = ctx as EmployeeDevicePair
                // This throws NullPointerException if the pair has no device.
                raw.invoke(expense.device!!)
                Unit
            }
            2 -> {
                raw as Function1<Any?, Any?>
                val state = ctx as NodeBase
                // Only a SuccessState is accepted; any other NodeBase fails the cast.
                raw.invoke((state as SuccessState).data)
                Unit
            }
            3 -> {
                val order = raw as OrderEntity
                // A customer address is required. The URI has the form "geo:lat,lng", e.g.
                // latitude 1.5 and longitude 2.5 give "geo:1.5,2.5".
                val latitude = order.customerAddress!!.latitude
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("geo:$latitude,${order.customerAddress!!.longitude}")
                )
                // Because the intent is bound to one package, startActivity throws
                // ActivityNotFoundException when that app is not installed.
                intent.setPackage("com.google.android.apps.maps")
                (ctx as Context).startActivity(intent)
                Unit
            }
            4 -> {
                raw as Function1<Any?, Any?>
                raw.invoke(ctx as AltaZaEntity)
                Unit
            }
            5 -> {
                val picking = raw as AltaZaEntity
                val latitude = picking.customerAddress!!.latitude
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("geo:$latitude,${picking.customerAddress!!.longitude}")
                )
                // As in kind 3, the package binding makes startActivity throw when the map app is
                // missing.
                intent.setPackage("com.google.android.apps.maps")
                (ctx as Context).startActivity(intent)
                Unit
            }
            6 -> {
                // The state is reset before the callback runs, so the callback sees 0 both as its
                // argument and in the state.
                val setter = ctx as LongState
                setter.setLong(0L)
                raw as Function1<Any?, Any?>
                raw.invoke(0L)
                Unit
            }
            7 -> {
                // A null controller is skipped, but the follow-up function still runs.
                val controller = raw as InputController?
                if (controller != null) (controller as DefaultInputController).hide()
                (ctx as Function0<*>).invoke()
                Unit
            }
            8 -> {
                raw as Function1<Any?, Any?>
                raw.invoke(ctx as TypeDocumentEntity)
                Unit
            }
            9 -> {
                val activity = raw as SaleReportActivity
                val intent = Intent(activity, OnBoardingCategoryActivity::class.java)
                intent.putExtras(
                    bundleOf(
                        "type" to ContentState.WAREHOUSE,
                        "forceSingleSelection" to true
                    )
                )
                (ctx as ActivityLauncher).launch(intent)
                Unit
            }
            10 -> {
                val links = raw as List<*>
                // The entry picked by ListUtils.elementOf must be a String; it is opened as a URI
                // with ACTION_VIEW.
                val url = ListUtils.elementOf(links) as String
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                (ctx as Context).startActivity(intent)
                Unit
            }
            11 -> {
                val handler = raw as UploadHandler?
                if (handler != null) handler.launchPicker(ctx as String)
                Unit
            }
            12 -> {
                val state = ctx as MutableState<*>
                // This throws NullPointerException if no expense is selected.
                val value = (state.value as MasterExpense?)!!
                (raw as ExpenseSelectionCallback).invoke(value)
                Unit
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val setter = ctx as MutableState<MasterExpense?>
                val current = setter.value
                val selected = raw as MasterExpense
                // Selecting the current expense again clears the selection
                setter.value = if (current != selected) selected else null
                Unit
            }
            14 -> {
                val activity = raw as BaseActivity
                val intent = Intent(activity, OnBoardingCategoryActivity::class.java)
                intent.putExtras(
                    bundleOf(
                        "type" to (ContentState.WAREHOUSE as ContentState),
                        "forceSingleSelection" to true
                    )
                )
                (ctx as ActivityLauncher).launch(intent)
                Unit
            }
            15 -> {
                val vm = raw as HomeViewModel
                val customerId = ctx as String
                CoroutineLauncher.launch(
                    r0_2.l(vm),
                    block = LoadListCoroutine(vm, customerId, null)
                )
                Unit
            }
            16 -> {
                raw as Function1<Any?, Any?>
                raw.invoke(ctx as QuotaItem)
                Unit
            }
            17 -> {
                val flow = raw as CameraFlowCollector
                val items = flow.values
                val store = ctx as String
                // The descriptor is named by ctx, with one element per collected value in
                // iteration order.
                val editor: GeneratedDescriptor = EnumTypeDescriptor(store, items.size)
                items.forEach { editor.addElement(it.name, false) }
                editor
            }
            18 -> {
                raw as Function1<Any?, Any?>
                raw.invoke((ctx as ProductEmployee).salSaleDocumentsId)
                Unit
            }
            19 -> {
                // Maps element names and their alternative names to element indices
                val matchesMap = LinkedHashMap<String, Int>()
                val lambda = ctx as JsonSupport
                val looseMatching = lambda.config.caseInsensitiveEnums
                val product = raw as ShapeDescriptor
                // Names are lowercased only when case-insensitive enums are configured and the
                // descriptor is an enum.
                val lowercase = looseMatching && product.kind() == ShapeKinds.ENUM
                NameIndex.validate(product, lambda)
                for (pi in 0 until product.elementCount()) {
                    val coordinates = product.elementAnnotations(pi)
                    // singleOrNull yields null when there are zero or several AlternativeNames
                    // annotations, and then no alternative names are added.
                    val prompt = coordinates.filterIsInstance<AlternativeNames>().singleOrNull()
                    prompt?.names()?.let { names ->
                        for (name in names) {
                            val key = if (lowercase) name.lowercase() else name
                            NameIndex.put(matchesMap, product, key, pi)
                        }
                    }
                    // The element's own name is indexed only in lowercase mode; otherwise only
                    // alternative names go into the map.
                    val key = if (lowercase) product.elementName(pi).lowercase() else null
                    if (key != null) {
                        NameIndex.put(matchesMap, product, key, pi)
                    }
                }
                // An empty result is replaced by the shared EmptyCollections.emptyMap.
                if (matchesMap.isEmpty()) EmptyCollections.emptyMap else matchesMap
            }
            20 -> {
                val state = ctx as MutableState<*>
                val url = state.value as String
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                (raw as ActivityLauncher).launch(intent)
                Unit
            }
            21 -> {
                val person = ctx as CustomerEntity
                val id = person.id
                // The full name is URL-encoded before being passed on, e.g. "A B" becomes "A+B".
                val name = URLEncoder.encode(person.typePerson.fullName)
                val ref = raw as MultiActionRef
                ref.invoke(id, name)
                Unit
            }
            22 -> {
                val person = ctx as CustomerEntity
                val id = person.id
                // The name is encoded the same way as in kind 21 before the customer is opened.
                val name = URLEncoder.encode(person.typePerson.fullName)
                (raw as AmortizationCallbacks).openCustomer(id, name, person)
                Unit
            }
            23 -> {
                val state = ctx as MutableState<*>
                val setter = StateSetterLambda(16, state)
                val activity = raw as BaseActivity?
                if (activity != null) {
                    val fm = activity.getSupportFragmentManager()
                    RenderHelpersKt.createTransaction(fm, "getSupportFragmentManager(...)", fm).also { ft ->
                        ft.n(com.dorsaren.makipos.R.anim.enter_from_right, com.dorsaren.makipos.R.anim.exit_to_left, com.dorsaren.makipos.R.anim.pop_enter_from_left, com.dorsaren.makipos.R.anim.pop_exit_to_right)
                        ft.r = true
                        ft.d("")
                        ft.b(android.R.id.content, SupplierListFragment::class.java, null, "fragment")
                        ft.g()
                        // Results posted under "SUPPLIER_LIST" reach a ResultListener that wraps
                        // the setter for this state.
                        activity.getSupportFragmentManager().a0("SUPPLIER_LIST", activity, ResultListener(setter, 2))
                    }
                }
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
            25 -> {
                val id = (ctx as PurchaseDocument).id
                (raw as DispatchFunction).invoke(id)
                Unit
            }
            26 -> {
                val state = raw as SupplierCreateState
                // The action is ignored while isCreating is true.
                if (!state.isCreating) {
                    (ctx as Function0<*>).invoke()
                }
                Unit
            }
            27 -> {
                raw as Function1<Any?, Any?>
                raw.invoke(ctx as SalesDocumentEntity.DetailResponse)
                Unit
            }
            28 -> {
                (raw as LazyPagingItems<*>).refresh()
                ComposeUtils.setRefreshing((ctx as SupplierViewModel).loadJob)
                Unit
            }
            else -> {
                raw as Function2<Any?, Any?, Any?>
                val doc = ctx as SeriesDocument
                // Unknown codes map to -1. A null code also maps to -1, but then doc.code!! below
                // throws.
                val code = when (doc.code) {
                    "FAC" -> 2
                    "BOL" -> 1
                    "NTV" -> 3
                    else -> -1
                }
                raw.invoke(code, doc.code!!)
                Unit
            }
        }
    }
}
