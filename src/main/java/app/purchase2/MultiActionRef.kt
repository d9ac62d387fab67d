/*
 * Sends a two-argument callback to one of many unrelated screen actions chosen by id, each casting
 * the bound receiver and both arguments to the types its branch needs. Most branches that update a
 * state flow read the value, build a modified copy and retry compareAndSet until no other write
 * slipped in between. Other branches fill a navigation route template, launch a coroutine in the
 * receiver's viewModelScope, show a dialog, start a fragment transaction or ask for a permission.
 * Every branch returns Unit except the suspend one, which returns the call's own result.
 */
package app.purchase2

import androidx.core.os.bundleOf

import android.widget.Toast

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dorsaren.makipos.app.ui.activity.LoginActivity
import collections.CollectionUtils2
import collections.ListUtils
import app.delivery.sync.InventoryViewModel
import app.expense.ExpenseViewModel as CreateExpenseViewModel
import app.flow.DialogFactory
import app.util2.AppHelpers
import app.inventory2.InventoryManagerFragment
import app.inventory2.InventoryProduct
import androidx.navigation.NavController
import app.onboarding.OnBoardingFragment
import app.onboarding.OnBoardingState
import app.onboarding.ProductFormViewModel
import app.onboarding2.ContentState
import app.onboarding2.OnBoardingListFragment
import app.onboarding2.OnBoardingListItem
import permission.PermissionRequester
import app.purchase.PurchaseState
import app.purchase.PurchaseViewModel
import app.pricing2.ConversionPrice
import app.pricing2.RangePrice
import app.pricing2.WholesaleState
import app.pricing2.WholesaleViewModel
import app.sales3.CheckoutViewModel
import app.sales3.PaymentUiState
import app.sales5.CartViewModel as SalesCartViewModel
import app.storage.PrefsStore
import app.survey.Question
import text.StringReplacer
import app.ui.forms.FormComposables
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.entity.CustomerEntity
import dialog.ProductCartBottomSheet
import base.BaseActivity
import dialogs.DialogAction
import dialogs.StartupAction
import kotlinx.coroutines.launch
import survey.SurveyViewModel
import textinput.ClickAction
import ui.password.PasswordViewModel
import ui.password.SubmitPasswordRequest
import app.expense.saveExpenseCoroutine
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * One instance serves one id, and an argument of the wrong type fails at its branch's first cast.
 * Ids 2 and 8 have no branch of their own and, like any other unlisted id, fall through to the
 * product cart handler at the end.
 */
internal class MultiActionRef(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    private val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /** The bound receiver: what each branch casts to the type it works on. */
    private val env: Any? get() = boundReceiver

    /** Built from Kotlin with just the branch and its receiver (the Java callers build the bound reference with its name). */
    constructor(id: Int, env: Any?) :
        this(2, env, Any::class.java, "invoke", "invoke(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0, id)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                // p1 becomes hours and p2 minutes, so (9, 30) stores hours = 9 and minutes = 30,
                // while copy carries over every other PurchaseState field.
                val lambda = p2 as Int
                val outerLambda = p1 as Int
                val outerState = env as PurchaseViewModel
                val state = outerState.uiState
                // Retry loop: if another writer changed uiState after it was read, compareAndSet
                // fails and the copy is rebuilt from the newer value, so that other write is kept
                // rather than overwritten.
                while (true) {
                    val oldValue = state.value
                    val purchaseState = oldValue as PurchaseState
                    val newValue = purchaseState.copy(
                        hours = outerLambda,
                        minutes = lambda
                    )
                    if (state.compareAndSet(oldValue, newValue)) break
                }
                return Unit
            }
            1 -> {
                val lambda = p2 as String
                val outerLambda = p1 as String
                val outerState = env as PasswordViewModel
                val employee = outerState.employee
                // Only an employee with a code can submit; otherwise the call does nothing. The
                // request gets the view model and p1 and runs in viewModelScope, so this returns
                // before it finishes.
                val isValid = employee != null && employee.code != null
                if (isValid) {
                    outerState.viewModelScope.launch(block = SubmitPasswordRequest(outerState, outerLambda))
                }
                return Unit
            }
            3 -> {
                val lambda = p1 as Question
                val outerLambda = p2 as String
                val outerState = env as SurveyViewModel
                // Survey branch: p1 is the question being answered and p2 is its answer.
                val mutableSurveyState = outerState.mutableSurveyState
                while (true) {
                    val oldValue = mutableSurveyState.value
                    val currentState = oldValue
                    // Every question, not only the answered one, goes through
                    // SurveyViewModel.updateAnswer with the answered question's uuid and p2, in
                    // list order, inside the same retry loop as branch 0.
                    val updatedQuestions = CollectionUtils2
                        .sizeOrDefault(currentState.questions, 10)
                        .let { resultCapacity ->
                            val questions = currentState.questions
                            val destination = ArrayList<Question>(resultCapacity)
                            for (question in questions) {
                                val item =
                                    SurveyViewModel.updateAnswer(question, lambda.uuid, outerLambda)
                                destination.add(item)
                            }
                            destination
                        }
                    val updatedState = currentState.copy(questions = updatedQuestions)
                    if (mutableSurveyState.compareAndSet(oldValue, updatedState)) break
                }
                return Unit
            }
            4 -> {
                p1 as String
                // Binds createExpense to the receiver; the String p1 is its only value argument.
                val createExpense: suspend (String) -> Any? = (env as CreateExpenseViewModel)::createExpense
                // Suspend reference: the continuation arrives as the second argument.
                @Suppress("UNCHECKED_CAST")
                val call = createExpense as (String, Continuation<Any?>) -> Any?
                @Suppress("UNCHECKED_CAST")
                return call(p1, p2 as Continuation<Any?>)
            }
            5 -> {
                val bundle = p1 as Int
                val duration = p2 as Float
                val paymentType = env as CreateExpenseViewModel
                // saveExpenseCoroutine receives the Float p2 before the Int p1. The launch returns
                // at once, so the save completes after this call has returned.
                paymentType.viewModelScope.launch {
                    saveExpenseCoroutine(paymentType, duration, bundle)
                }
                return Unit
            }
            6 -> {
                p1 as Int
                p2 as String
                val env = env as NavController
                // The id is filled first, then the name: (12, "north") navigates to
                // supplierAmortization/12/detail?name=north.
                val url = StringReplacer.replace(
                    StringReplacer.replace(
                        "supplierAmortization/{supplierAmortizationId}/detail?name={name}",
                        "{supplierAmortizationId}",
                        p1.toString()
                    ),
                    "{name}",
                    p2,
                )
                // navigate gets null options, so the NavController's default navigation applies.
                env.navigate(url, null)
                return Unit
            }
            7 -> {
                p1 as Int
                p2 as String
                val env = env as NavController
                // Same substitution as branch 6 for the history route, so (12, "north") gives
                // supplierAmortization/12/history?name=north.
                val url = StringReplacer.replace(
                    StringReplacer.replace(
                        "supplierAmortization/{supplierAmortizationId}/history?name={name}",
                        "{supplierAmortizationId}",
                        p1.toString()
                    ),
                    "{name}",
                    p2,
                )
                env.navigate(url, null)
                return Unit
            }
            9 -> {
                p1 as Long
                p2 as String
                val env = env as NavController
                // Takes a Long id, unlike branches 6 and 7, so (5L, "north") gives
                // amortization/5/detail?name=north.
                val url = StringReplacer.replace(
                    StringReplacer.replace(
                        "amortization/{amortizationId}/detail?name={name}",
                        "{amortizationId}",
                        p1.toString()
                    ),
                    "{name}",
                    p2,
                )
                env.navigate(url, null)
                return Unit
            }
            10 -> {
                val bundle = p1 as Int
                val duration = p2 as String
                val paymentType = env as InventoryViewModel
                // Launches seriesLoadLambda with the Int p1 and the String p2 in the view model's
                // scope and returns before it completes.
                paymentType.viewModelScope.launch {
                    seriesLoadLambda(paymentType, bundle, duration)
                }
                return Unit
            }
            11 -> {
                p1 as InventoryProduct
                p2 as Int
                val env = env as InventoryManagerFragment
                // When p2 is 1, a quantity dialog opens, built from the product's name, code and
                // priceCost, with a ClickAction bound to this fragment and item; any other value
                // opens the product dialog instead.
                if (p2 == 1) {
                    val priceCost = p1.product
                    DialogFactory
                        .showQuantityDialog(
                            priceCost.name,
                            priceCost.code,
                            env.requireContext(),
                            -1,
                            "INV",
                            ClickAction(15, env, p1),
                            p1.priceCost,
                            null,
                            "",
                            false
                        ).show()
                } else {
                    env.showProductDialog(p1)
                }
                return Unit
            }
            12 -> {
                p1 as String
                p2 as String
                val env = env as LoginActivity
                // On API 29 and above, login runs right away with p1 and p2. Below that, login is
                // not called here; the credentials go to CredentialsAction, one of the callbacks
                // handed to the READ_PHONE_STATE request along with the StartupAction and
                // DialogAction instances.
                if (Build.VERSION.SDK_INT >= 29) {
                    env.loginViewModel.login(p1, p2)
                } else {
                    val permissions = arrayOf("android.permission.READ_PHONE_STATE")
                    val onGranted = DialogAction(env, 1)
                    PermissionRequester.request(
                        env,
                        StartupAction(env, 1),
                        StartupAction(env, 2),
                        CredentialsAction(env, p1, p2, 12),
                        onGranted,
                        *permissions
                    ).start()
                }
                return Unit
            }
            13 -> {
                p1 as ContentState
                p2 as Boolean
                val env = env as OnBoardingFragment
                val company = PrefsStore.getCompany()
                // Without a stored company nothing happens: the keyboard is not hidden and there
                // is no navigation.
                if (company != null) {
                    val viewModel = env.viewModel
                    val data = viewModel.uiStateHolder.value as OnBoardingState
                    // The ordinal picks the current selection: 0, 1 and 2 give the category, brand
                    // or unit as a one-item list, or an empty list when it is unset, and 3 gives
                    // the warehouse map's keys. Any other ordinal throws before the keyboard is
                    // hidden or a transaction begins.
                    val selection: List<Any?> = when (p1.ordinal) {
                        0 -> if (data.category != null) FormComposables.singletonListOf(data.category) else emptyList()
                        1 -> if (data.brand != null) FormComposables.singletonListOf(data.brand) else emptyList()
                        2 -> if (data.unit != null) FormComposables.singletonListOf(data.unit) else emptyList()
                        3 -> ListUtils.toList(data.warehouses.keys)
                        else -> throw Exception("AAAA")
                    }
                    AppHelpers.hideKeyboard(env)
                    val fragmentManager = env.parentFragmentManager
                    // Replaces content_main with OnBoardingListFragment and adds a back stack
                    // entry, so Back pops the transaction and plays the third and fourth
                    // animations.
                    fragmentManager.beginTransaction().let { transaction ->
                        transaction.setCustomAnimations(
                            R.anim.anim_crop_product,
                            R.anim.anim_fade_out,
                            R.anim.anim_crop_product_reverse,
                            R.anim.anim_fade_out_reverse
                        )
                        transaction.addToBackStack("OnBoardingCategoryFragment")
                        // In the Bundle, type carries the ContentState value, currentSelection the
                        // list picked above and selectProduct the Boolean p2.
                        val typePair = kotlin.Pair("type", p1)
                        val selectionPair = kotlin.Pair("currentSelection", selection)
                        val item = company.item
                        // WITH_CMS is false when the company has no item.
                        val withCms = if (item != null) item.showCreateProductMessage else false
                        val cmsPair = kotlin.Pair("WITH_CMS", withCms)
                        val selectProductPair = kotlin.Pair("selectProduct", p2)
                        // The two result kinds go under separate codes: RESULT_PRODUCT when a
                        // product is being selected, RESULT otherwise.
                        val resultKey = if (p2) "RESULT_PRODUCT" else "RESULT"
                        val arguments = bundleOf(
                            typePair,
                            selectionPair,
                            cmsPair,
                            selectProductPair,
                            kotlin.Pair("RESULT_CODE", resultKey)
                        )
                        transaction.replace(
                            R.id.content_main,
                            OnBoardingListFragment::class.java,
                            arguments,
                            "OnBoardingCategoryFragment"
                        )
                        // commit schedules the transaction, and the fragment swap happens on a
                        // later main-thread pass rather than within this call.
                        transaction.commit()
                    }
                }
                return Unit
            }
            14 -> {
                p1 as OnBoardingListItem
                p2 as Float
                val env = env as ProductFormViewModel
                val data = env.uiStateHolder
                val viewModel = data.value as OnBoardingState
                val warehouses = viewModel.warehouses
                // Copies the map and puts p2 for p1, which adds the entry or replaces its value;
                // the old map is left unmodified.
                val newWarehouses = warehouses.toMutableMap().apply {
                    put(p1, p2)
                }
                val uiStateHolder = data.value as OnBoardingState
                val newState = uiStateHolder.copy(warehouses = newWarehouses)
                // A plain assignment, unlike the compareAndSet retry the other state branches use.
                env.mutableUiState.value = newState
                return Unit
            }
            15 -> {
                p1 as UUID
                p2 as String
                val env = env as WholesaleViewModel
                // Renames the price whose uuid equals p1 and keeps the others as they are, in the
                // same retry loop as branch 0; with no match the rebuilt list holds the same
                // prices.
                while (true) {
                    val oldValue = env.wholesaleState
                    val oldState = oldValue.value
                    val data = oldState as WholesaleState
                    val newPrices = CollectionUtils2.sizeOrDefault(data.prices, 10).let { resultCapacity ->
                        val prices = data.prices
                        val destination = ArrayList<ConversionPrice>(resultCapacity)
                        for (conversionPrice in prices) {
                            val item = if (conversionPrice.uuid != p1) {
                                conversionPrice
                            } else {
                                conversionPrice.copy(
                                    name = p2
                                )
                            }
                            destination.add(item)
                        }
                        destination
                    }
                    // The new WholesaleState is built from the rebuilt list through its
                    // constructor, not copy.
                    val newState = WholesaleState(newPrices)
                    if (oldValue.compareAndSet(oldState, newState)) break
                }
                return Unit
            }
            16 -> {
                p1 as UUID
                p2 as String
                val env = env as WholesaleViewModel
                // Same walk as branch 15, but it sets the matched price's code to p2.
                while (true) {
                    val oldValue = env.wholesaleState
                    val oldState = oldValue.value
                    val data = oldState as WholesaleState
                    val newPrices = CollectionUtils2.sizeOrDefault(data.prices, 10).let { resultCapacity ->
                        val prices = data.prices
                        val destination = ArrayList<ConversionPrice>(resultCapacity)
                        for (element in prices) {
                            val item = if (element.uuid != p1) {
                                element
                            } else {
                                element.copy(
                                    code = p2
                                )
                            }
                            destination.add(item)
                        }
                        destination
                    }
                    val newState = WholesaleState(newPrices)
                    if (oldValue.compareAndSet(oldState, newState)) break
                }
                return Unit
            }
            17 -> {
                p1 as UUID
                p2 as RangePrice
                val env = env as WholesaleViewModel
                while (true) {
                    val oldValue = env.wholesaleState
                    val oldState = oldValue.value
                    val data = oldState as WholesaleState
                    val newPrices = CollectionUtils2.sizeOrDefault(data.prices, 10).let { resultCapacity ->
                        val prices = data.prices
                        val destination = ArrayList<ConversionPrice>(resultCapacity)
                        for (element in prices) {
                            val item = if (element.uuid != p1) {
                                element
                            } else {
                                // Adds p2 to the matched price's ranges through ListUtils.plus;
                                // prices with other uuids are untouched.
                                element.copy(
                                    ranges = ListUtils.plus(
                                        element.ranges,
                                        p2
                                    )
                                )
                            }
                            destination.add(item)
                        }
                        destination
                    }
                    val newState = WholesaleState(newPrices)
                    if (oldValue.compareAndSet(oldState, newState)) break
                }
                return Unit
            }
            18 -> {
                p1 as UUID
                p2 as RangePrice
                val env = env as WholesaleViewModel
                while (true) {
                    val oldValue = env.wholesaleState
                    val oldState = oldValue.value
                    val data = oldState as WholesaleState
                    val newPrices = CollectionUtils2.sizeOrDefault(data.prices, 10).let { resultCapacity ->
                        val prices = data.prices
                        val destination = ArrayList<ConversionPrice>(resultCapacity)
                        for (conversionPrice in prices) {
                            val item = if (conversionPrice.uuid != p1) {
                                conversionPrice
                            } else {
                                val newRanges = CollectionUtils2.sizeOrDefault(conversionPrice.ranges, 10).let { resultCapacity ->
                                    val ranges = conversionPrice.ranges
                                    val destination = ArrayList<RangePrice>(resultCapacity)
                                    for (rangePrice in ranges) {
                                        // Within the matched price, a range with p2's uuid is
                                        // swapped for p2 itself in the same position; when no uuid
                                        // matches, the ranges stay as they were.
                                        val updated = if (rangePrice.uuid != p2.uuid) rangePrice else p2
                                        destination.add(updated)
                                    }
                                    destination
                                }
                                conversionPrice.copy(ranges = newRanges)
                            }
                            destination.add(item)
                        }
                        destination
                    }
                    val newState = WholesaleState(newPrices)
                    if (oldValue.compareAndSet(oldState, newState)) break
                }
                return Unit
            }
            19 -> {
                p1 as UUID
                p2 as RangePrice
                val env = env as WholesaleViewModel
                while (true) {
                    val oldValue = env.wholesaleState
                    val oldState = oldValue.value
                    val data = oldState as WholesaleState
                    val newPrices = CollectionUtils2.sizeOrDefault(data.prices, 10).let { resultCapacity ->
                        val prices = data.prices
                        val destination = ArrayList<ConversionPrice>(resultCapacity)
                        for (element in prices) {
                            val item = if (element.uuid != p1) {
                                element
                            } else {
                                // Drops every range whose uuid equals p2's, so only p2's uuid
                                // matters, not its other fields; no match leaves the ranges as
                                // they were.
                                val filteredRanges = element.ranges.filter { range -> range.uuid != p2.uuid }
                                element.copy(
                                    ranges = filteredRanges
                                )
                            }
                            destination.add(item)
                        }
                        destination
                    }
                    val newState = WholesaleState(newPrices)
                    if (oldValue.compareAndSet(oldState, newState)) break
                }
                return Unit
            }
            20 -> {
                // Passes the customer p1 and the Bundle p2 to selectCustomer unchanged.
                p2 as Bundle
                (env as CheckoutViewModel).selectCustomer(p1 as CustomerEntity, p2)
                return Unit
            }
            21 -> {
                // Here p1 is the Int and p2 the Float, the reverse of branch 22's argument order.
                val amount = p1 as Int
                val paymentMethodId = p2 as Float
                val env = env as CheckoutViewModel
                val uiState = env.cartState
                // Same compareAndSet retry as branch 0, on cartState.
                while (true) {
                    val oldValue = uiState.value
                    val uiStateData = oldValue as PaymentUiState
                    // total takes the Float p2 and count takes the Int p1, inside the
                    // same retry loop.
                    val newState = uiStateData.copy(
                        total = paymentMethodId,
                        count = amount
                    )
                    if (uiState.compareAndSet(oldValue, newState)) break
                }
                return Unit
            }
            22 -> {
                val amount = p1 as Float
                val paymentMethodId = p2 as Int
                val env = env as CheckoutViewModel
                val uiState = env.cartState
                while (true) {
                    val oldValue = uiState.value
                    val uiStateData = oldValue as PaymentUiState
                    // globalDiscount takes the Float p1 and discountType takes the Int p2.
                    val newState = uiStateData.copy(
                        globalDiscount = amount,
                        discountType = paymentMethodId
                    )
                    if (uiState.compareAndSet(oldValue, newState)) break
                }
                return Unit
            }
            else -> {
                // p1 selects how p2 is read: 0 passes it to addQuantity as it is, 1 first divides
                // it by the product's effectivePrice, and any other value returns without adding
                // anything.
                val lambda = p1 as Int
                var duration = p2 as Float
                val env = env as ProductCartBottomSheet
                if (lambda != 0) {
                    if (lambda != 1) {
                        return Unit
                    }
                    // For example, p2 = 30 with an effectivePrice of 7.5 gives 4 for addQuantity.
                    duration /= env.product.effectivePrice
                }
                val viewModel = env.productViewModel
                val product = env.product
                val success = viewModel.addQuantity(product, duration)
                // A successful add closes the sheet; a failed one leaves it open and shows a long
                // toast about insufficient stock.
                if (success) {
                    env.closeSheet()
                } else {
                    val context = env.requireContext()
                    Toast.makeText(context, "No hay suficiente stock", Toast.LENGTH_LONG).show()
                }
                return Unit
            }
        }
    }
}
