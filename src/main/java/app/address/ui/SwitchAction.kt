/*
 * Implements a zero-argument function that picks an action by kind and casts target and payload to
 * the types that branch expects. A caller must pair each kind with matching objects, or the cast
 * throws ClassCastException. Branches 2, 15 and 22 start a coroutine and return before its work
 * finishes. Kind 12 is the only one that returns a value computed from the inputs; every other
 * kind returns Unit. Any kind outside 0 to 28 falls through to the final branch.
 */
package app.address.ui

import androidx.core.os.bundleOf


import androidx.compose.runtime.MutableState
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.actions2.ToggleHolder
import app.address.LocationHelper
import app.address2.AddressActionCoroutine
import app.address2.CustomerAddressViewModel
import app.callbacks3.DraftProducts
import app.conversion.OnBoardingConversionState
import app.courier.ui.CourierRequestViewModel
import app.courier.ui.submitRequestCoroutine
import app.currency.OrderCreateFragment
import app.currency.OrderFormHandler
import app.ui.callbacks.DispatchFunction
import app.drafts.DraftViewModel
import app.address.ui.EmployeeIdCallback
import app.feed.LazyFactoryFunction
import androidx.navigation.NavController
import app.onboarding2.ItemSelectorViewModel
import app.onboarding2.OnBoardingCategoryArgs
import app.onboarding2.OnBoardingCategoryState
import app.onboarding2.ContentState
import app.onboarding2.OnBoardingListFragment
import app.pricing4.PriceUI
import app.product.create.ReportState
import app.product.ui.MultiCaseCallback
import route.RouteHistoryViewModel
import app.flow.AppUtils
import app.flow.ImagePickerSession
import app.storage.PrefsStore
import app.ui.orderfilter.OrderComposables
import app.ui.payment2.PaymentCredit
import app.zones.ZoneSelectionCallback
import com.google.android.material.datepicker.DateValidatorPointForward
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.courier.entities.SACourierOrder
import com.dorsaren.makipos.app.pin.PinActivity
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.entity.SACustomerAddress
import com.dorsaren.makipos.data.entity.TransactionSale
import com.dorsaren.makipos.data.model.DraftProductRealm
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.rest.entity.response.CMSProduct
import com.dorsaren.makipos.data.rest.entity.response.RouteHistoryEntity
import com.dorsaren.makipos.data.rest.entity.response.ZoneEntity
import io.realm.Realm
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

/**
 * Runs one of several UI actions, selected by [kind], on [target] and [payload].
 */
@Suppress("UNCHECKED_CAST")
class SwitchAction(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Function0<Any> {

    /**
     * Reorders the arguments so that function becomes target.
     */
    constructor(function: Function1<*, *>, kind: Int, payload: Any?) : this(kind, function, payload)

    override fun invoke(): Any {
        when (kind) {
            0 -> (target as Function1<Any?, Any?>).invoke(payload)
            // Nothing is invoked when urlImage is null.
            1 -> (payload as TransactionSale).urlImage?.let { (target as Function1<String, Any?>).invoke(it) }
            // fetchCurrentLatLng runs inside a coroutine on the helper's lifecycleScope, and
            // target receives its result only when that coroutine reaches it.
            2 -> (payload as LocationHelper).run {
                lifecycleScope.launch {
                    (target as Function1<Any?, Unit>).invoke(fetchCurrentLatLng())
                }
            }
            3 -> {
                // popBackStack returns false when there is nothing to pop; only then is the
                // activity finished, and a null payload skips even that.
                if (!(target as NavController).popBackStack()) {
                    (payload as Activity?)?.finish()
                }
            }
            // Runs target first, then payload.
            4 -> {
                (target as Function0<*>).invoke()
                (payload as Function0<*>).invoke()
            }
            5 -> (target as DispatchFunction).invoke((payload as RouteHistoryViewModel).routeId)
            // Hides the toggle before it runs the payload action.
            6 -> {
                (target as ToggleHolder).setVisible(false)
                (payload as Function0<*>).invoke()
            }
            7 -> (target as Function1<RouteHistoryEntity?, Any?>)
                .invoke(payload as RouteHistoryEntity?)
            8 -> (target as Function1<Int?, Any?>)
                .invoke((payload as ZoneEntity).id)
            9 -> (target as ZoneSelectionCallback)
                .invoke((payload as ZoneEntity).id)
            // The body runs only when target is an AppCompatActivity; otherwise the safe cast
            // yields null and nothing happens.
            10 -> (target as Context? as? AppCompatActivity)?.run {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(com.dorsaren.makipos.R.anim.enter_from_right, com.dorsaren.makipos.R.anim.exit_to_left, com.dorsaren.makipos.R.anim.pop_enter_from_left, com.dorsaren.makipos.R.anim.pop_exit_to_right)
                // Adding the transaction to the back stack lets a back press remove the fragment,
                // playing the pop animations set above.
                transaction.addToBackStack("")
                val company = PrefsStore.getCompany()
                val type = ContentState.UNIT
                val unit = (payload as OnBoardingConversionState).unit
                // A null unit gives an empty selection list, and a non-null unit gives a list with
                // that one element.
                val currentSelection = if (unit != null) listOf(unit) else emptyList()
                // Falls back to false when the company or its item is null.
                val showCreateProductMessage = company?.item?.showCreateProductMessage ?: false
                val params: Bundle =
                    bundleOf(
                        Pair("type", type),
                        Pair("currentSelection", currentSelection),
                        Pair("param", null),
                        Pair("RESULT_CODE", "RESULT_CONVERSION"),
                        Pair("CREATE_IF_NOT_EXIST", true),
                        Pair("selectProduct", false),
                        Pair("WITH_CMS", showCreateProductMessage),
                    )
                val onBoardingListFragment: Fragment = OnBoardingListFragment()
                onBoardingListFragment.arguments = params
                // Uses add rather than replace, so the fragment sits on top of whatever
                // floatingContainer already holds, under the tag given here.
                transaction.add(R.id.floatingContainer, onBoardingListFragment, "OnBoardingCategoryFragment")
                transaction.commit()
            }
            // Removes the change listeners while the Realm is still open, then closes it. A null
            // results object or a null Realm skips only its own step.
            11 -> {
                ((target as Ref.ObjectRef<*>).element as RealmResults<*>?)?.removeAllChangeListeners()
                (payload as Realm?)?.close()
            }
            12 -> {
                val state = payload as MutableState<*>
                // True only for a non-empty string that differs from target. For example, "ab"
                // against "ab" is false, "" is always false, and "a" against a null target is
                // true.
                return (state.value as String).length > 0 && state.value as String != target as String?
            }
            // The non-null assertion throws NullPointerException when payload is null.
            13 -> {
                (target as Function1<Float, Any?>)
                    .invoke((payload as Float?)!!)
            }
            14 -> {
                // Only the entry's key is passed on; its value is ignored.
                val entry = payload as Map.Entry<*, *>
                (target as Function1<Any?, Any?>).invoke(entry.key)
            }
            15 -> {
                val id = (payload as SACourierOrder).id
                val viewModel = target as CourierRequestViewModel
                // invoke returns as soon as the coroutine is launched in the view model's scope.
                viewModel.viewModelScope.launch {
                    submitRequestCoroutine(viewModel, id)
                }
            }
            // Clears the state before navigating back.
            16 -> {
                (payload as MutableState<Any?>).value = null
                (target as NavController).popBackStack()
            }
            17 -> (target as MultiCaseCallback).invoke(payload as CMSProduct?)
            18 -> {
                val state = payload as MutableState<*>
                val type = (state.value as OnBoardingCategoryArgs).type
                val param = (state.value as OnBoardingCategoryArgs).param
                // type and param both come from the current OnBoardingCategoryArgs held in the
                // state.
                ItemSelectorViewModel.loadCategory(
                    target as ItemSelectorViewModel,
                    type,
                    true,
                    null,
                    param,
                    4,
                )
            }
            19 -> {
                val viewModel = target as DraftViewModel
                val repository = viewModel.repository
                val id = (payload as DraftProducts).id
                // When the holder has no Realm, the deletion is skipped but refresh still runs.
                val realm = repository.realmHolder.value as Realm?
                if (realm != null) {
                    realm.beginTransaction()
                    val query = realm.where(DraftProductRealm::class.java)
                    query.equalTo("id", id, io.realm.Case.SENSITIVE)
                    // If no draft matches the id, nothing is deleted, but the transaction is still
                    // committed.
                    val draft = query.findFirst() as DraftProductRealm?
                    draft?.deleteFromRealm()
                    realm.commitTransaction()
                }
                // Refreshes after the delete is committed, so the reload sees the draft gone.
                viewModel.refresh()
            }
            20 -> {
                val state = payload as MutableState<*>
                val time = (state.value as PaymentCredit).firstDate.time
                val fragment = target as OrderCreateFragment
                // Bound reference to a new handler, which receives the date the user picks.
                val handler = OrderFormHandler(fragment)::onFirstInstallmentPaymentUpdated
                // Throws if the fragment has no activity or its activity is not an
                // AppCompatActivity.
                val activity = fragment.activity as AppCompatActivity
                val validator = (state.value as PaymentCredit).validator
                // The picker starts at firstDate. DateValidatorPointForward.from only allows dates
                // at or after the validator's point.
                AppUtils.showDatePicker(
                    time,
                    handler,
                    activity,
                    DateValidatorPointForward.from(validator),
                )
            }
            // Passes a copy with isReportSelected flipped (true becomes false and false becomes
            // true); the original state object is left unchanged.
            21 -> {
                val state = payload as ReportState
                (target as Function1<ReportState, Any?>).invoke(state.copy(isReportSelected = !state.isReportSelected))
            }
            22 -> {
                val state = payload as MutableState<Any?>
                // Throws when the state holds null, so this branch expects an address to have been
                // set.
                val address = state.value!! as SACustomerAddress
                val viewModel = target as CustomerAddressViewModel
                viewModel.viewModelScope.launch {
                    AddressActionCoroutine(viewModel, address).execute()
                }
                // Clearing the state right after launch does not affect the coroutine, which
                // already holds the address.
                state.value = null
            }
            23 -> {
                // Acts as a one-shot guard. The first call while element is true sets it to false
                // and runs the factory; later calls do nothing until element is true again.
                val pending = target as Ref.BooleanRef
                if (pending.element) {
                    pending.element = false
                    (payload as LazyFactoryFunction).invoke()
                }
            }
            // A null target skips the picker; the payment type's uuid is passed as a string.
            24 -> (target as ImagePickerSession?)?.let {
                it.launchPicker((payload as PaymentType).uuid.toString())
            }
            25 -> {
                (
                    target as EmployeeIdCallback
                )
                    .invoke(
                        (payload as EmployeeRealm).id,
                    )
            }
            26 -> (target as Context).apply {
                val intent = Intent(this, PinActivity::class.java)
                // The employee's code is passed to PinActivity under the "EMPLOYEE_CODE" key.
                intent.putExtra("EMPLOYEE_CODE", (payload as EmployeeRealm).code)
                startActivity(intent)
            }
            27 -> {
                (
                    target as Function1<PriceUI?, Any?>
                )
                    .invoke(
                        payload as PriceUI?,
                    )
            }
            // Both target and payload may be null here; the last three arguments are fixed.
            28 -> OrderComposables.applyOrderFilter(
                target as AppCompatActivity?,
                payload as Function0<Unit>?,
                -1,
                "",
                0,
            )
            else -> {
                // The non-null assertion below throws NullPointerException when the state holds no
                // employee.
                val employee: EmployeeRealm? =
                    (payload as MutableState<*>).value as EmployeeRealm?
                (target as EmployeeIdCallback).invoke(employee!!.id)
            }
        }
        // Reached by every kind except 12, which returns its Boolean early.
        return Unit
    }
}
