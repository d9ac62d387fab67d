/*
 * Bundles many small UI actions into one Function0, so a caller builds an ActionLambda from a kind
 * and two arguments and later calls invoke with no parameters. invoke switches on kind and casts
 * arg1 and arg2 to that kind's callback and value. Depending on the kind, it forwards a field of
 * the value to the callback, reads or toggles a Compose state, or launches an Intent or a
 * fragment. Kind 29, which the SeriesDocument constructor builds, has no case of its own, so it
 * falls into the else branch. That branch maps a document code to a number. The instance holds
 * only vals, so the same action can be invoked repeatedly.
 */
package app.flow2

import androidx.core.os.bundleOf

import android.content.Context
import android.content.Intent
import android.net.Uri
import base.BaseActivity
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.paging.compose.LazyPagingItems
import app.drawing.compose.RenderHelpersKt
import app.expense.ui2.ExpenseSelectionCallback
import app.expense2.SupplierViewModel
import app.feed.SupplierListFragment
import app.flow.ImagePickerSession
import app.intent.ActivityLauncher
import app.model.NodeBase
import app.model.SuccessState
import app.onboarding2.ContentState
import app.payment.AmortizationCallbacks
import app.payment.QuotaItem
import app.purchase2.MultiActionRef
import app.purchase2.StateSetterLambda
import app.productsearch.ResultListener
import androidx.compose.runtime.MutableLongState as LongState
import androidx.compose.runtime.MutableState
import app.supplier.SupplierCreateState
import app.ui.callbacks.DispatchFunction
import app.ui.products.ComposeUtils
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
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * The behaviour is chosen by kind, and arg1 and arg2 are cast per kind, so a wrong pair fails with
 * ClassCastException on invoke. Every kind returns Unit (17 and 19, library code, are in
 * MergedLibraryActionLambda).
 */
class ActionLambda(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
) : Function0<Any?> {

    /**
     * Puts the callback in arg1 and the document in arg2, the order the else branch casts them in.
     */
    constructor(document: SeriesDocument, callback: Function2<Any?, Any?, Any?>) : this(29, callback, document)

    /**
     * Casts happen inside each branch, so a wrong argument type fails only when that kind runs;
     * every branch ends in Unit, which is what invoke returns.
     */
    override fun invoke(): Any? {
        val raw = arg1
        val ctx = arg2   // the context/value

        return when (kind) {
            0 -> {
                // The callback receives the employee's id and full name, in that order.
                raw as Function2<Any?, Any?, Any?>
                val user = ctx as EmployeeRealm
                raw.invoke(user.id, user.fullName)
                Unit
            }
            1 -> {
                raw as Function1<Any?, Any?>
                val expense = ctx as EmployeeDevicePair
                // A null device throws NullPointerException before the callback runs.
                raw.invoke(expense.device!!)
                Unit
            }
            2 -> {
                raw as Function1<Any?, Any?>
                val state = ctx as NodeBase
                // The state must be a SuccessState; any other NodeBase throws ClassCastException
                // here, so only loaded data reaches the callback.
                raw.invoke((state as SuccessState).data)
                Unit
            }
            3 -> {
                val order = raw as OrderEntity
                // A missing customer address throws NullPointerException before any Intent is
                // built; latitude 4.6 and longitude -74.1 give the URI geo:4.6,-74.1.
                val latitude = order.customerAddress!!.latitude
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("geo:$latitude,${order.customerAddress!!.longitude}")
                )
                // Restricting the Intent to one package makes startActivity throw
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
                // Same geo Intent as kind 3, but the address comes from an AltaZaEntity and the
                // Context from arg2.
                val picking = raw as AltaZaEntity
                val latitude = picking.customerAddress!!.latitude
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("geo:$latitude,${picking.customerAddress!!.longitude}")
                )
                intent.setPackage("com.google.android.apps.maps")
                (ctx as Context).startActivity(intent)
                Unit
            }
            6 -> {
                val setter = ctx as LongState
                // Resets the shared long state before calling the callback, so both hold 0L
                // afterwards.
                setter.longValue = 0L
                raw as Function1<Any?, Any?>
                raw.invoke(0L)
                Unit
            }
            7 -> {
                // A null controller only skips hiding the keyboard; the Function0 in arg2 runs
                // either way.
                val controller = raw as SoftwareKeyboardController?
                if (controller != null) controller.hide()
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
                // Asks the category screen for warehouse content with single selection forced, and
                // launches it through the ActivityLauncher in arg2 rather than through
                // startActivity.
                intent.putExtras(
                    bundleOf(
                        "type" to ContentState.WAREHOUSE,
                        "forceSingleSelection" to true
                    )
                )
                (ctx as ActivityLauncher).launch(intent)
                Unit
            }
            // Kinds 10, 15 and 24, which nothing builds, were moved to UnbuiltKindsActionLambda.
            11 -> {
                // The String in arg2 is cast only when a session exists; with a null session
                // nothing happens.
                val handler = raw as ImagePickerSession?
                if (handler != null) handler.launchPicker(ctx as String)
                Unit
            }
            12 -> {
                val state = ctx as MutableState<*>
                // A null expense in the state throws NullPointerException instead of reaching the
                // callback.
                val value = (state.value as MasterExpense?)!!
                (raw as ExpenseSelectionCallback).invoke(value)
                Unit
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val setter = ctx as MutableState<MasterExpense?>
                // Example: if the current expense is A, tapping A gives null and tapping B gives
                // B; the comparison uses equals.
                val current = setter.value
                val selected = raw as MasterExpense
                // Selecting the current expense again clears the selection
                setter.value = if (current != selected) selected else null
                Unit
            }
            14 -> {
                val activity = raw as BaseActivity
                // Same launch as kind 9, but from any BaseActivity.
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
            16 -> {
                raw as Function1<Any?, Any?>
                raw.invoke(ctx as QuotaItem)
                Unit
            }
            18 -> {
                raw as Function1<Any?, Any?>
                // Only the sale document id of the ProductEmployee is passed on.
                raw.invoke((ctx as ProductEmployee).salSaleDocumentsId)
                Unit
            }
            20 -> {
                val state = ctx as MutableState<*>
                // The state must hold a non-null String, which is parsed as is and opened as a
                // VIEW Intent by the launcher in arg1.
                val url = state.value as String
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                (raw as ActivityLauncher).launch(intent)
                Unit
            }
            21 -> {
                val person = ctx as CustomerEntity
                val id = person.id
                // URL-encoding turns spaces into plus signs, so Casa Azul becomes Casa+Azul; the
                // id is passed unchanged.
                val name = URLEncoder.encode(person.typePerson.fullName)
                val ref = raw as MultiActionRef
                ref.invoke(id, name)
                Unit
            }
            22 -> {
                val person = ctx as CustomerEntity
                val id = person.id
                val name = URLEncoder.encode(person.typePerson.fullName)
                (raw as AmortizationCallbacks).openCustomer(id, name, person)
                Unit
            }
            23 -> {
                val state = ctx as MutableState<*>
                // Wraps the state in a StateSetterLambda, which the fragment result listener below
                // receives.
                val setter = StateSetterLambda(16, state as MutableState<Any?>)
                val activity = raw as BaseActivity?
                if (activity != null) {
                    val fm = activity.getSupportFragmentManager()
                    RenderHelpersKt.createTransaction(fm, "getSupportFragmentManager(...)", fm).also { ft ->
                        ft.setCustomAnimations(com.dorsaren.makipos.R.anim.enter_from_right, com.dorsaren.makipos.R.anim.exit_to_left, com.dorsaren.makipos.R.anim.pop_enter_from_left, com.dorsaren.makipos.R.anim.pop_exit_to_right)
                        ft.setReorderingAllowed(true)
                        // The back-stack entry lets back pop the supplier list with the pop
                        // animations.
                        ft.addToBackStack("")
                        // The list is added over android.R.id.content with the tag fragment,
                        // covering the current screen.
                        ft.add(android.R.id.content, SupplierListFragment::class.java, null, "fragment")
                        ft.commit()
                        // The listener is keyed SUPPLIER_LIST and tied to the activity's
                        // lifecycle, so a result under that key reaches the setter while the
                        // activity is at least started.
                        activity.getSupportFragmentManager().setFragmentResultListener("SUPPLIER_LIST", activity, ResultListener(setter, 2))
                    }
                }
                Unit
            }
            25 -> {
                // Only the purchase document id reaches the dispatch function.
                val id = (ctx as PurchaseDocument).id
                (raw as DispatchFunction).invoke(id)
                Unit
            }
            26 -> {
                val state = raw as SupplierCreateState
                // While isCreating is true the action in arg2 is not run, so taps during creation
                // do nothing.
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
                // Example: BOL gives (1, BOL), FAC gives (2, FAC) and XYZ gives (-1, XYZ); a null
                // code also maps to -1, but doc.code!! then throws NullPointerException.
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
