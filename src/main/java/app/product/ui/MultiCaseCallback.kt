/*
 * Routes one-argument callbacks from many screens through a single Function1. The integer type
 * picks a branch. On each call, primary and secondary are cast back to whatever that branch
 * captured. Most branches cast p0 to the argument they expect, act on a view model, state holder
 * or fragment, and return Unit. Case 7 instead returns the captured predicate's result. Cases 6
 * and 9 register a listener and return a DisposableCleanup built from the listener and its owner.
 * Any type outside 0 to 19 goes to the last branch. A type paired with the wrong captured values
 * fails with a cast exception only when invoke runs.
 */
package app.product.ui

import androidx.core.os.bundleOf

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData
import app.flow.AppUtils
import coroutines.CoroutineLauncher

import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.compose.runtime.MutableState
import android.content.Context
import android.os.Looper
import android.os.WorkSource
import android.view.View
import app.address.LocationResultCallback
import app.changecost.ChangeCostScreenState
import app.compose.dealforms.ComposeLambda
import app.sales3.CheckoutViewModel as QuotaEditor
import app.currency.OrderCreateFragment
import app.onboarding.ProductFormViewModel
import app.onboarding2.ContentState
import app.onboarding2.ItemSelectorViewModel
import app.onboarding2.OnBoardingCategoryState
import app.printing.DisposableCleanup
import app.repository.CartType
import app.sales5.DealsDialogFragment
import app.sales5.OpenOrderProductComment
import app.sales5.PointSaleFragment
import app.sales5.ProductCartShop
import app.sales5.CartViewModel as SalesCartViewModel
import app.sales5.ShowMessage
import app.sales5.WarehouseSelection
import app.storage.PrefsStore
import app.ui.payment2.KeyboardVisibilityListener
import app.ui.payment2.OpenDrawer
import app.ui.payment2.PaymentCredit
import app.ui.payment2.PaymentDrawerState
import app.ui.payment2.PaymentEvent
import app.ui.payment2.PaymentQuota
import app.ui.screens.SalesScreens
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.entity.SeriesDocument
import com.dorsaren.makipos.data.rest.entity.response.CMSProduct
import com.dorsaren.makipos.data.rest.entity.response.Deal
import dialog.StockViewModel
import java.util.Date
import java.util.UUID
import kotlin.jvm.internal.Ref
import base.BaseActivity
import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/**
 * Shared implementation of several one-argument callbacks; [type] selects the behaviour
 * and [primary] / [secondary] hold the values each callback captured.
 */
class MultiCaseCallback(
	val type: Int,
	val primary: Any?,
	val secondary: Any?
) : Function1<Any?, Any?> {

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p0: Any?): Any? {
		return when (type) {
			/* case 0 */
			0 -> {
				// A null value is ignored. Otherwise the callback receives the map entry's key
				// with the value, so it learns which entry changed.
				val value = p0 as Float?
				if (value != null) {
					(primary as Function2<Any?, Any?, *>).invoke((secondary as Map.Entry<*, *>).key, value)
				}
				Unit
			}

			/* case 1 */
			1 -> {
				val loading = p0 as Boolean
				// A missing company counts as the message being off. With it on and loading
				// finished, the form moves to the category content and the loading flag is left
				// untouched.
				val createProductMessage = PrefsStore.getCompany()?.item?.showCreateProductMessage ?: false
				if (createProductMessage && !loading) {
					(primary as Function2<Any?, Any?, *>).invoke(ContentState.CATEGORY, true)
				} else {
					(secondary as ProductFormViewModel).setLoading(loading)
				}
				Unit
			}

			/* case 2 */
			2 -> {
				val product = p0 as CMSProduct
				// The product goes back to the requester as a fragment result under the key held
				// in secondary, then the back stack is popped. With a null activity neither
				// happens.
				val activity = primary as BaseActivity?
				activity?.supportFragmentManager?.setFragmentResult(
					secondary as String,
					bundleOf("items" to product, "type" to ContentState.CATEGORY)
				)
				activity?.supportFragmentManager?.popBackStack()
				Unit
			}

			/* case 3 */
			3 -> {
				val gridScope = p0 as LazyGridScope
				val pagingItems = primary as LazyPagingItems<*>
				// The count is read once per call, and one grid item is declared for each paging
				// slot.
				val count = pagingItems.itemCount
				// ComposeLambda has no erased invoke (a class of a @Composable type): composed directly, not through composableLambdaInstance
				val itemContent = ComposeLambda(8, pagingItems, secondary as MultiCaseCallback)
				gridScope.items(count) { itemContent(this, it) }
				Unit
			}

			/* case 4 */
			4 -> {
				// The category state's type and param are read at call time, so the text filter
				// always pairs with the category currently shown.
				val query = p0 as String
				val categoryState = secondary as MutableState<*>
				(primary as ItemSelectorViewModel).filterItems(
					(categoryState.value as OnBoardingCategoryState).type,
					textFilter = query,
					paramFilter = (categoryState.value as OnBoardingCategoryState).param
				)
				Unit
			}

			/* case 5 */
			5 -> {
				val millis = p0 as Long
				val viewModel = (primary as OrderCreateFragment).viewModel
				// The picked date marks the quota as edited. Its value is capped inside the loop.
				val quota = (secondary as PaymentQuota).copy(date = Date(millis), edited = true)
				// Retry until the credit state is replaced without a concurrent change
				do {
					// The flow and its value are reread on every pass, so a retry works on the
					// newest credit state; a non-credit state makes the cast below throw.
					val quotasFlow = viewModel.quotasSource
					val current = quotasFlow.value
					val credit = current as PaymentCredit
					val quotas = credit.quotas.map {
						if (it.uuid == quota.uuid) {
							// The cap is the remaining total plus this quota's old value, so the
							// quota can reclaim what it already held. For example, a total of 50
							// and an old value of 20 allow at most 70.
							val available = (viewModel.quotasTotal.value as Number).toFloat() + it.value
							quota.copy(value = Math.min(quota.value, available))
						} else it
					}
				} while (!quotasFlow.compareAndSet(current, credit.copy(quotas = quotas)))
				Unit
			}

			/* case 6 */
			6 -> {
				val max = Math.max(0L, 10000L)
				// High-accuracy priority (100), with an update interval of 10 000 ms.
				val request = LocationRequest.Builder(100, 10000L).build()
				val s_ = LocationResultCallback(secondary as MutableState<*>, 3)
				// Updates are delivered on the calling thread's looper.
				val looper = Looper.myLooper()
				val client = primary as FusedLocationProviderClient
				client.requestLocationUpdates(request, s_, looper)
				// Unlike most branches, the result is this cleanup object, built from the client
				// and the location callback.
				DisposableCleanup(9, client, s_)
			}

			/* case 7 */
			7 -> {
				(primary as Function1<OrderEntity, Boolean>).invoke(secondary as OrderEntity)
			}

			/* case 8 */
			8 -> {
				val document = p0 as SeriesDocument
				// The flag is shared with the caller, so the handler runs only for the first
				// document until something resets it to true.
				val first = primary as Ref.BooleanRef
				if (first.element) {
					first.element = false
					(secondary as (SeriesDocument) -> Unit).invoke(document)
				}
				Unit
			}

			/* case 9 */
			9 -> {
				val state = secondary as MutableState<*>
				val view = primary as View
				val k_ = KeyboardVisibilityListener(view, state)
				view.viewTreeObserver.addOnGlobalLayoutListener(k_)
				// The result is a cleanup object built from the view and the layout listener just
				// added.
				DisposableCleanup(10, view, k_)
			}

			/* case 10 */
			10 -> {
				val result = p0 as Map<*, *>
				// The map must hold an Int under ID and a Float under AMOUNT. A missing key makes
				// the cast throw.
				val mutablePaymentMethod = result["ID"] as Int
				val floatValue = result["AMOUNT"] as Float
				val updatedMethod = (secondary as PaymentType).copy(
					comTypePaymentId = mutablePaymentMethod,
					total = floatValue
				)
				(primary as Function1<PaymentType, *>).invoke(updatedMethod)
				Unit
			}

			/* case 11 */
			11 -> {
				val millis = p0 as Long
				// Unlike case 5, the dated quota goes to the editor with its value uncapped.
				val quota = (secondary as PaymentQuota).copy(date = Date(millis), edited = true)
				(primary as QuotaEditor).applyItemUpdate(quota)
				Unit
			}

			/* case 12 */
			12 -> {
				val paymentType = p0 as PaymentType
				(primary as PaymentEvent).onPaymentSubmit.invoke(paymentType)
				val drawerState = secondary as PaymentDrawerState
				// The submit handler runs first. Then the drawer-opening block is handed to
				// CoroutineLauncher with the drawer state's scope.
				CoroutineLauncher.launch(drawerState.coroutineScope, null, null, { drawerState.OpenDrawer() }, 3)
				Unit
			}

			/* case 13 */
			13 -> {
				val deals = p0 as List<Deal>
				val viewModel = primary as SalesCartViewModel
				// Deals are stored as pending before anything else, so they are kept even without
				// a company. The secondary callback runs at the end in every case.
				viewModel.pendingProducts = deals
				val mappedProducts = ArrayList<ProductCartShop>()

				val company = viewModel.getCompany()
				if (company != null) {
					val cartTypeState = viewModel.mode
					val products = viewModel.cartItems

					deals.forEach { deal ->
						deal.actions?.forEach { action ->
							val dealUnitId = deal.unitId
							val dealTimes = deal.timesApply

							// An action with no type or no product list adds no lines.
							val actionProducts: List<ProductCartShop> = if (action.typeAction == null) {
								emptyList()
							} else {
								val dealProducts = action.products
								if (dealProducts == null) {
									emptyList()
								} else {
									when (action.typeAction!!) {
										// Only cart items matching the deal's products and units
										// are kept. The unit price is applied to the matched item,
										// and a copy marked as price-edited is returned.
										Deal.ActionType.CHANGE_PRICE -> {
											(products.value as Iterable<ProductCartShop>).mapNotNull { item ->
												if (SalesCartViewModel.containsProduct(dealProducts, dealUnitId, item, action.unitId)) {
													SalesScreens.applyUnitPrice(
														item,
														action.amount,
														company,
														viewModel.getSession()
													)

													// The promo flags are set on the product object
													// itself, not only on the returned copy.
													item.product.apply {
														promoType = action.typeAction
														isPromo = true
													}

													item.copy(priceEdited = true)
												} else null
											}
										}

										Deal.ActionType.DISCOUNT -> {
											(products.value as Iterable<ProductCartShop>).mapNotNull { item ->
												if (SalesCartViewModel.containsProduct(dealProducts, dealUnitId, item, action.unitId)) {
													// The action amount becomes the line's discount. The
													// copy keeps the item's uuid, so the merge below
													// replaces the stored line.
													val discountedItem = item.copy(discount = action.amount)

													item.product.apply {
														promoType = action.typeAction
														isPromo = true
													}

													discountedItem
												} else null
											}
										}

										// This branch yields only the free products; existing cart
										// items stay as they are in the stored cart.
										Deal.ActionType.GIFT -> {
											// Gift products are looked up by the selected ids, and
											// ids not found in the repository are skipped.
											val freeProducts = action.products?.mapNotNull { selected ->
												val baseProduct = viewModel.productRepository.getProductById(selected.id)
												if (baseProduct != null) {
													baseProduct.promoType = action.typeAction
													baseProduct.isPromo = true

													// Quantity scales with how often the deal applies.
													// For example, 2 per action applied 3 times gives 6.
													val amount = action.quantity * dealTimes
													// A fresh uuid matches no stored line, so the merge
													// inserts each gift instead of replacing one.
													val id = UUID.randomUUID()
													val currency = company.currencyDefault?.symbol ?: ""
													val tax = company.country?.taxName ?: "IVA"
													val mode = cartTypeState.value!!
													val igv = company.flagIgv

													// A discount of 100 together with isPresent marks
													// the line as a gift. The unit stays -1 with empty
													// names unless a usable unit is found below.
													var freeProduct = ProductCartShop(
														product = baseProduct,
														cartType = mode,
														quantity = amount,
														unitId = "-1",
														unitChosenName = "",
														unitChosenCode = "",
														discount = 100F,
														isPresent = true,
														uuid = id,
														currency = currency,
														flagIgv = igv,
														taxName = tax
													)

													// The action's unit takes precedence over the
													// deal's. It is used only when the product has a
													// conversion for that unit id.
													val unit = viewModel.units().firstOrNull {
														it.id == (action.unitId ?: dealUnitId)
													}
													if (unit != null) {
														val conversion = baseProduct.conversion?.get(unit.id.toString())
														if (conversion != null) {
															freeProduct = freeProduct.copy(
																unitId = unit.id.toString(),
																unitChosenName = unit.name ?: "",
																unitChosenCode = unit.code ?: "",
																unitConversion = conversion.quantity
															)
														}
													}
													freeProduct
												} else null
											} ?: emptyList()

											freeProducts
										}
									}
								}
							}

							mappedProducts.addAll(actionProducts)
						}
					}

					// Persist promotional products in stored cart
					val cartType = cartTypeState.value!!
					val cartManager = viewModel.cartManager
					// Each mapped line replaces the stored line with the same uuid or is inserted
					// first. The whole list is then saved and reloaded.
					val savedCart = cartManager.loadCart(cartType, false).toMutableList()

					// With nothing mapped, the stored cart is only reloaded, with no save.
					val refreshedCart = if (mappedProducts.isEmpty()) {
						cartManager.loadCart(cartType, false)
					} else {
						mappedProducts.forEach { item ->
							val index = savedCart.indexOfFirst { it.uuid == item.uuid }
							if (index != -1) {
								savedCart[index] = item
							} else {
								savedCart.add(0, item)
							}
						}

						cartManager.saveCart(cartType, savedCart)
						cartManager.loadCart(cartType, false)
					}
					// The cart state receives the list as reloaded from storage, not the in-memory
					// merge.
					products.value = refreshedCart
				}

				(secondary as Function0<*>).invoke()
				Unit
			}

			/* case 14 */
			14 -> {
				val comment = p0 as String
				val viewModel = (primary as PointSaleFragment).getViewModel()
				val product = (secondary as OpenOrderProductComment).product
				val dialogs = viewModel.dialogs
				// Any exception, including a null cart mode, is shown as a message instead of
				// propagating. On success, the cart state is updated before the confirmation
				// message.
				try {
					val cartManager = viewModel.cartManager
					val productUpdated = product.copy(commentary = comment)
					val updatedCart = cartManager.updateCartItem(productUpdated, false, viewModel.mode.value!!)
					viewModel.cartItems.value = updatedCart
					dialogs.value = ShowMessage("Comentario actualizado correctamente")
				} catch (e: Exception) {
					val msg2 = AppUtils.errorMessage(e)
					dialogs.value = ShowMessage(msg2)
				}
				Unit
			}

			/* case 15 */
			15 -> {
				val viewModel = primary as SalesCartViewModel
				// The session warehouse is preselected only outside order mode and while details
				// are hidden. A null mode or details value throws, and no session means no change.
				if (viewModel.mode.value!! != CartType.ORDER) {
					if (!viewModel.mShowDetails.value!!) {
						val session = PrefsStore.getUserSession()
						if (session != null) {
							(secondary as MutableLiveData<WarehouseSelection>).setValue(
								WarehouseSelection(
									session.warWarehousesId,
									session.warWarehousesName
								)
							)
						}
					}
				}
				Unit
			}

			/* case 16 */
			16 -> {
				val state = p0 as ResultState<*>
				val selected = secondary as Ref.ObjectRef<List<Deal>>
				val fragment = primary as DealsDialogFragment
				// On data, each held deal is swapped for its reloaded version with the held
				// timesApply kept. Deals missing from the reload are dropped from both lists.
				when (state) {
					is AsyncData<*> -> {
						val loaded = state.data as Iterable<Deal>
						fragment.data = fragment.data.mapNotNullTo(ArrayList()) { current ->
							val found = loaded.find { it.id == current.id }
							if (found != null && (found.promotionsAmount <= 0 || found.flagLimitPromotions != 1)) {
								found.flagLimitPromotions
							}
							found?.copy(timesApply = current.timesApply)
						}
						selected.element = selected.element.mapNotNullTo(ArrayList()) { current ->
							val found = loaded.find { it.id == current.id }
							if (found != null && (found.promotionsAmount <= 0 || found.flagLimitPromotions != 1)) {
								found.flagLimitPromotions
							}
							found?.copy(timesApply = current.timesApply)
						}
					}

					is AsyncError -> {
						// On error, only deals whose flagLimitPromotions is 0 remain.
						fragment.data = fragment.data.filterTo(ArrayList()) {
							it.flagLimitPromotions == 0
						}
						selected.element = selected.element.filterTo(ArrayList()) {
							it.flagLimitPromotions == 0
						}
					}

					is AsyncLoading -> {
					}
				}
				val selectedItems = selected.element
				// For every state, including loading, the adapter's selected ids are rebuilt from
				// the kept selection and the list is resubmitted.
				fragment.adapter?.selectedIds?.apply {
					clear()
					addAll(selectedItems.map { it.id })
				}
				fragment.adapter?.submitList(fragment.data)
				Unit
			}

			/* case 17 */
			17 -> {
				// The int in the shared ref is read at call time, so the callback gets its current
				// value along with the float.
				val value = p0 as Float
				(primary as Function2<Any?, Any?, *>).invoke((secondary as Ref.IntRef).element, value)
				Unit
			}

			/* case 18 */
			18 -> {
				// Any mode is stored in the shared ref, but only 0 and 1 are persisted, as false
				// and true. Other values return before writing.
				val mode = p0 as Int
				(primary as Ref.IntRef).element = mode
				val editQuantity = when (mode) {
					0 -> false
					1 -> true
					else -> return Unit
				}
				(secondary as Context).getSharedPreferences("com.dorsaren.makipos.bodega", Context.MODE_PRIVATE).edit().putBoolean("EditQuantityMode", editQuantity).apply()
				Unit
			}

			/* case 19 */
			19 -> {
				val input = p0 as String
				val display = secondary as MutableState<String>
				// Back removes the last character, and an empty display stays empty.
				if (input == "back") {
					display.value = display.value.dropLast(1)
				} else if (display.value == "0" && input != ".") {
					display.value = input
				} else {
					var candidate = display.value + input
					// Only candidates accepted by this parse are kept; e.g. with a limit of four,
					// "12.34567" has 5 decimals and is rejected.
					if (candidate.toFloatOrNull() != null) {
						val limitDecimals = (primary as StockViewModel).limitDecimals
						var decimals = 0
						// Counts the digits after the final point. "12." has none, so it counts as
						// 0 decimals.
						val match = Regex("\\.(\\d+)$").find(candidate)
						if (match != null) {
							decimals = match.groupValues[1].length
						}
						// At most limitDecimals decimal places are accepted
						if (decimals > limitDecimals) {
							candidate = display.value
						}
					} else if (candidate == ".") {
						// A point typed on an empty display becomes "0.".
						candidate = "0."
					} else {
						// Any other input that breaks parsing, such as a second point, leaves the
						// display unchanged.
						candidate = display.value
					}
					display.value = candidate
				}
				Unit
			}

			else -> {
				// The cost, unit and tax flag are read from the screen state at call time and
				// passed with the applied flag to the four-argument callback.
				val applied = p0 as Boolean
				val screenState = secondary as MutableState<*>
				val cost = (screenState.value as ChangeCostScreenState).cost
				val selectedId = (screenState.value as ChangeCostScreenState).selectedId
				val applyToAll = (screenState.value as ChangeCostScreenState).applyToAll
				(primary as Function4<Any?, Any?, Any?, Any?, *>).invoke(cost, selectedId, applyToAll, applied)
				Unit
			}
		}
	}
}

/** The change-cost screen's values as the confirm callback takes them: the price typed, the unit chosen and whether the tax applies. */
private val ChangeCostScreenState.cost: Float get() = productPrice
private val ChangeCostScreenState.selectedId: String get() = productUnit
private val ChangeCostScreenState.applyToAll: Boolean get() = taxEnabled
