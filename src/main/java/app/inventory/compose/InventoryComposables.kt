/*
 * Holds Jetpack Compose screens and view helpers for inventory counting, sale checkout,
 * categories, employee locations and sale reports, all as static members of one companion object.
 * Most screens keep their local state in remembered MutableState and hand it, with the view
 * models, to helper objects such as SerialInventoryUi, CategoryUi and InventoryTypeRouter, which
 * render pieces and mutate that state. InventoryTypeSelector drives a small step machine whose
 * steps compose InventoryTypeOptions, DailyInventoryOptions or SerialInventorySetup. The checkout
 * path expects applyDeals to run before openPayment, because applyDeals writes
 * viewModel.selectedDeals and openPayment forwards it to the payment screen. The show-prefixed
 * functions only forward their arguments to the real composables.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.inventory.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import app.model.NodeBase as CategoryData
import app.onboarding2.ContentState as CategoryScreenMode
import app.category.CategoryUi
import app.category.CategoryViewModel
import app.common.CommonUi
import app.common.DocumentPermissions
import app.flow.AppUtils as ErrorMessages
import app.common.Resource
import app.storage.PrefsStore as SessionStore
import app.flow.CountryCalculators
import app.common.ToastFactory
import app.employees.EmployeeMapUi
import app.location.EmployeeLocationViewModel
import app.forms.AddressUi
import app.address.ui.InventorySelectorState
import app.forms.MovementLabels
import app.inventory.child.InventoryChildUi
import app.inventory.child.InventoryChildViewModel
import app.inventory.child.InventoryNavigator
import app.inventory.daily.InventoryDailyUi
import app.inventory.daily.InventoryTypeRouter
import app.inventory.serial.SerialInventoryEffects
import app.inventory.serial.SerialInventoryUi
import app.inventory.serial.SerialInventoryViewModel
import app.report.SaleReportUi
import app.salereport.SaleReportState as SaleReportUiState
import app.report.isLoading
import app.salereport.SaleReportViewModel
import app.sale.DealRules
import app.sale.PromoBottomSheet
import app.sale.SaleViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorsaren.makipos.app.inventories.child.InventoryChildListActivity
import com.dorsaren.makipos.app.sales.payment.PaymentActivity
import com.dorsaren.makipos.app.sales.report.SaleReportActivity
import com.dorsaren.makipos.data.entity.InventoryChildEntity
import com.dorsaren.makipos.data.entity.SACustomerAddress
import com.dorsaren.makipos.data.entity.SaleReportResponse
import com.dorsaren.makipos.data.entity.SeriesDocument
import com.dorsaren.makipos.data.rest.entity.response.Deal
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Subclasses supply the selection flag through the two abstract methods; the static composables
 * below do not depend on an instance.
 */
abstract class InventoryComposables {
    abstract fun setSelectionActive(active: Boolean)

    abstract fun isSelectionActive(): Boolean

    /**
     * The default body is empty, so overriding it is optional.
     */
    open fun onPresentationChanged(active: Boolean) {
    }

    companion object {
        @JvmField
        var icon: ImageVector? = null

        /**
         * Dims the whole screen with 40% black, shows the success card at most 300dp wide and lets
         * SerialInventoryEffects close it from a one-shot effect.
         */
        @Composable
        @JvmStatic
        fun SerialSuccessOverlay(onBack: () -> Unit) {
            // The effect below starts only once, so it reads onBack through this holder; if a
            // caller recomposes with a new lambda, the close still calls the latest one.
            val currentOnBack = rememberUpdatedState(onBack)
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f), RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                // The card's body comes from SerialInventoryUi.successCardContent; this function
                // only sets its width, shape and position.
                Card(
                    modifier = Modifier.widthIn(max = 300.dp),
                    shape = RoundedCornerShape(12),
                    content = SerialInventoryUi.successCardContent
                )
                // Swallows the system back press while the overlay is shown.
                val onSystemBack = remember { {} }
                // The handler stays registered only while the overlay is in composition, so normal
                // back handling returns once the overlay is gone.
                BackHandler(onBack = onSystemBack)
            }
            // Keyed on Unit, so the close effect starts when the overlay enters composition and is
            // cancelled if it leaves early.
            LaunchedEffect(Unit) {
                SerialInventoryEffects.closeSuccessOverlay(currentOnBack)
            }
        }

        /**
         * Orders values with nulls first. Examples: (null, null) gives 0 through the identity
         * check, (null, x) gives -1, (x, null) gives 1, and two non-null values fall through to
         * compareTo.
         */
        @JvmStatic
        fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
            // Reference identity covers the both-null case before either null check, so two nulls
            // count as equal rather than as less.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        /**
         * Loads a remote image into a classic ImageView with Glide, or shows the fixed fallback
         * drawable when there is nothing Glide should load.
         */
        @JvmStatic
        fun loadImage(imageView: ImageView, url: String?) {
            // Null, empty and ".svg" URLs take the fallback branch. ignoreCase is false, so
            // "logo.svg" falls back while "logo.SVG" still goes to Glide.
            if (url != null && url.length != 0 && !url.endsWith(".svg", false)) {
                val centerCrop: Boolean? = null
                if (centerCrop == true) {
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                // The same drawable id shows as the placeholder while loading, and the cross-fade
                // blends from it to the loaded image.
                Glide.with(imageView.context)
                    .load(url)
                    .placeholder(2131231096)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            } else {
                // Fallback branch: the drawable is set directly, since there is no request to wait
                // for.
                imageView.setImageResource(2131231096)
                // CENTER_INSIDE keeps the fallback drawable fully visible and unscaled if it is
                // smaller than the view.
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                // Forces a redraw so the new scale type takes effect at once.
                imageView.invalidate()
            }
        }

        /**
         * Works out which deals fit the current cart, lets the user pick among them in
         * PromoBottomSheet, stores the choice in viewModel.selectedDeals, and then calls
         * onContinue. onContinue is called directly when the picker is not needed.
         */
        @JvmStatic
        fun applyDeals(context: Context, viewModel: SaleViewModel, onContinue: () -> Unit) {
            var deals: List<Deal> = emptyList()
            // Clears any earlier choice first, so a path that continues without the picker leaves
            // selectedDeals empty and does not carry deals over from a previous pass.
            viewModel.selectedDeals = deals
            val availableDeals = viewModel.deals.value
            // With no deals loaded, the list stays empty and the function continues without
            // showing the picker.
            if (availableDeals != null) {
                // A missing cart value is treated as an empty cart, so terms are evaluated against
                // no items.
                val cartItems = viewModel.cartItems.asLiveData().value ?: emptyList()
                // Each deal is copied with timesApply set to the number of times all of its terms
                // can be met together.
                val evaluatedDeals = availableDeals.map { deal ->
                    val hasGift = deal.actions?.any { it.typeAction == Deal.ActionType.GIFT } ?: false
                    // The gift flag and its negation both go to DealRules.timesTermApplies, which
                    // evaluates a term differently for gift deals.
                    val notGift = !hasGift
                    // The minimum over terms is the binding limit. Example: terms that fit 3 times
                    // and 1 time give timesApply 1. Null terms, or an empty term list (minOrNull
                    // gives null), give 0, so such a deal is dropped by the filter below.
                    val timesApply = deal.terms?.asSequence()
                        ?.map { term -> DealRules.timesTermApplies(term, cartItems, deal, notGift, hasGift) }
                        ?.minOrNull() ?: 0
                    deal.copy(timesApply = timesApply)
                }
                // Only deals whose terms are met at least once remain.
                val applicableDeals = evaluatedDeals.filter { it.timesApply > 0 }
                // Keep gift deals and deals that act on a product already in the cart.
                deals = applicableDeals.filter { deal ->
                    deal.actions?.any { action ->
                        action.typeAction == Deal.ActionType.GIFT ||
                            action.products?.any { product ->
                                cartItems.any { it.product.id == product.id }
                            } == true
                    } == true
                }
            }
            val editingSale = viewModel.editingSale
            // When editing a sale that already has deals applied, the picker is skipped and
            // onContinue runs with selectedDeals still empty.
            if (editingSale != null && !editingSale.appliedDeals.isNullOrEmpty()) {
                onContinue()
                return
            }
            // The picker opens only when at least one deal qualified; otherwise control reaches
            // the onContinue at the end.
            if (deals.isNotEmpty()) {
                // The sheet starts with nothing preselected.
                val selectedDeals = emptyList<Deal>()
                val bundle = Bundle()
                // The bundle holds the lists as Serializable; the sheet reads them back under the
                // "deals" and "selected_deals" keys.
                bundle.putSerializable("deals", deals as Serializable)
                bundle.putSerializable("selected_deals", selectedDeals as Serializable)
                val promoBottomSheet = PromoBottomSheet()
                promoBottomSheet.arguments = bundle
                // onContinue runs only from this callback, after the user confirms in the sheet,
                // and not when the sheet is dismissed another way.
                promoBottomSheet.onDealsSelected = { selected ->
                    viewModel.selectedDeals = selected
                    onContinue()
                }
                // Walks the ContextWrapper chain through baseContext until it finds a
                // FragmentActivity. A context that is itself the activity matches on the first
                // pass.
                var activity: FragmentActivity? = null
                var current: Context? = context
                while (current is ContextWrapper) {
                    if (current is FragmentActivity) {
                        activity = current
                        break
                    }
                    current = current.baseContext
                }
                // Showing the sheet needs the activity's supportFragmentManager;
                // "PromoBottomSheet" is its fragment tag.
                val supportFragmentManager = (activity as FragmentActivity).supportFragmentManager
                promoBottomSheet.show(supportFragmentManager, "PromoBottomSheet")
                return
            }
            // No qualifying deals: continue at once.
            onContinue()
        }

        /**
         * Validates the cart and the chosen document, saves the cart, computes taxes and starts
         * PaymentActivity with a bundle describing the sale. Each failed check shows a toast or
         * dialog and returns without navigating.
         */
        @JvmStatic
        fun openPayment(context: Context, document: SeriesDocument, viewModel: SaleViewModel) {
            val cartFlow = viewModel.cartItems
            val items = cartFlow.asLiveData().value
            if (items != null) {
                // Stops at the first item that fails isValidItem, checked on product, quantity and
                // serials, and shows one toast for the whole cart.
                val invalidItem = items.firstOrNull {
                    !viewModel.isValidItem(it.product, it.quantity, it.serials)
                }
                if (invalidItem != null) {
                    val message = context.getString(2131952611)
                    ToastFactory.create(Toast.LENGTH_LONG, context, message).show()
                    return
                }
            }
            // The cart is saved before the document-code and permission checks, so it is stored
            // even when one of those checks stops navigation below.
            val customer = viewModel.customer.value!!
            val currentItems = cartFlow.asLiveData().value
            viewModel.repository.saveCart(customer, currentItems)
            // Tax totals use only the products, read from the flow's current value, and the
            // session's country code.
            val products = cartFlow.value.map { it.product }
            val session = viewModel.session()!!
            val taxes = CountryCalculators.calculateTotals(session.country.getCountryCode(), products)
            // Maps the series code to the integer document type sent as "type_document". Example:
            // "FAC" gives 2. Any other code, including null, takes the else branch.
            val documentType = when (document.code) {
                "BOL" -> 1
                "FAC" -> 2
                "NTV" -> 3
                else -> {
                    // An unknown code is sent to Crashlytics as a non-fatal exception and also
                    // shown to the user, then navigation stops.
                    FirebaseCrashlytics.getInstance().recordException(Exception("Documento invalido : " + document.code))
                    ToastFactory.create(Toast.LENGTH_LONG, context, "Codigo de serie invalido (" + document.code + ")").show()
                    return
                }
            }
            // The person-type permission check runs only when restrictions have been loaded; with
            // no value, every person type may issue the document.
            if (viewModel.restrictions.value != null) {
                val allowedTypePersons = viewModel.session()?.let {
                    // A null document code is looked up as an empty string, and a missing session
                    // gives an empty allowed list.
                    DocumentPermissions.allowedTypePersons(it, document.code ?: "")
                } ?: emptyList()
                val selectedTypePerson = viewModel.typePersonId
                // none() is true on an empty list, so when no person types are allowed the
                // selected customer is always blocked.
                if (allowedTypePersons.none { it.id == selectedTypePerson.value }) {
                    val typePerson = viewModel.session()?.typePersons?.firstOrNull {
                        it.id == selectedTypePerson.value
                    }
                    val customerName = viewModel.customerName.value
                    // The message names the customer, their person type and the document that type
                    // may not issue, and is shown in a dialog with a single button that only
                    // closes it.
                    val message = customerName.toString() + " (" + typePerson?.name + ") no puede emitir " + document.name
                    MaterialAlertDialogBuilder(context)
                        .setMessage(message)
                        .setPositiveButton("Entendido", null)
                        .show()
                    return
                }
            }
            val code = document.code!!
            val selectedDeals = viewModel.selectedDeals
            // Extras read by PaymentActivity: flow type, numeric document type, raw series code,
            // start fragment and the tax map.
            val bundle = Bundle()
            bundle.putString("flow_type", "VENTA")
            bundle.putInt("type_document", documentType)
            bundle.putString("TYPE_DOCUMENT_CODE", code)
            bundle.putInt("init_fragment", 29)
            bundle.putSerializable("map_taxes", taxes as Serializable)
            // "deals" is written only when something was selected, so the payment screen sees no
            // key at all rather than an empty list.
            if (selectedDeals.isNotEmpty()) {
                bundle.putSerializable("deals", selectedDeals as Serializable)
            }
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Dialog for typing a serial by hand. The text, its validity and the keyboard mode are
         * remembered here and passed to SerialInventoryUi.SerialInputContent, which renders and
         * edits them.
         */
        @Composable
        @JvmStatic
        fun SerialInputDialog(onDismissRequest: () -> Unit, onSubmit: (String) -> Unit) {
            val serial = remember { mutableStateOf("") }
            // derivedStateOf recalculates only when serial changes, so whitespace-only input stays
            // invalid.
            val isValid = remember { derivedStateOf { serial.value.isNotBlank() } }
            val focusRequester = remember { FocusRequester() }
            // true selects a text keyboard and false a numeric one; the content can flip it.
            val useTextKeyboard = remember { mutableStateOf(true) }
            // Keyed on the toggle's value, so the keyboard type is recomputed exactly when the
            // toggle changes.
            val keyboardType = remember(useTextKeyboard.value) {
                if (useTextKeyboard.value) KeyboardType.Text else KeyboardType.Number
            }
            Dialog(onDismissRequest = onDismissRequest) {
                SerialInventoryUi.SerialInputContent(
                    onSubmit, onDismissRequest, isValid, focusRequester, keyboardType, serial, useTextKeyboard
                )
            }
            // Runs once after the dialog first composes, when the focus requester is attached, so
            // the field gains focus and the keyboard can open.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }

        /**
         * A card for one customer address; selection, edit and delete are forwarded to
         * AddressUi.AddressCardContent together with the joined address text.
         */
        @Composable
        @JvmStatic
        fun AddressItem(
            modifier: Modifier = Modifier,
            address: SACustomerAddress,
            onDelete: (SACustomerAddress) -> Unit,
            onEdit: (SACustomerAddress) -> Unit,
            isSelected: Boolean,
            onSelectAddress: (SACustomerAddress) -> Unit
        ) {
            val fullAddress = remember(address) {
                val addressLine1 = address.addressLine1 ?: ""
                val addressLine2 = address.addressLine2
                (addressLine1 + " " + (addressLine2 ?: "")).trim()
            }
            // The caller's modifier is chained after the defaults through then; IntrinsicSize.Max
            // lets the card's children size to its tallest one.
            Card(
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp).height(IntrinsicSize.Max).then(modifier),
                elevation = 2.dp
            ) {
                AddressUi.AddressCardContent(isSelected, onEdit, address, onDelete, onSelectAddress, fullAddress)
            }
        }

        /**
         * Collects the employee locations and the map bounds from the view model and binds closing
         * the screen to the host activity.
         */
        @Composable
        @JvmStatic
        fun EmployeeLocationsRoute(onEmployeePressed: (Any?) -> Unit) {
            // viewModel() returns the instance scoped to the current owner, so recompositions
            // reuse the same view model.
            val viewModel: EmployeeLocationViewModel = viewModel()
            val locations = viewModel.locations.collectAsState()
            val bounds = viewModel.bounds.collectAsState()
            // If the context is not an Activity, the cast gives null and onFinish does nothing.
            val activity = LocalContext.current as? Activity
            // Remembered per activity so the lambda stays stable across recompositions.
            val onFinish = remember(activity) { { activity?.finish(); Unit } }
            EmployeeLocationsScreen(locations.value, onFinish, onEmployeePressed, bounds.value)
        }

        /**
         * Stateless map screen: everything comes in through parameters, which makes it usable for
         * previews and for showLocationsMap.
         */
        @Composable
        @JvmStatic
        fun EmployeeLocationsScreen(
            locations: Resource,
            onFinish: () -> Unit,
            onEmployeePressed: (Any?) -> Unit,
            bounds: LatLngBounds? = null
        ) {
            // The top bar and the content both get onFinish, so closing works from either place.
            Scaffold(
                topBar = { EmployeeMapUi.TopBar(onFinish) },
                content = { padding ->
                    EmployeeMapUi.Content(padding, locations, bounds, onFinish, onEmployeePressed)
                }
            )
        }

        /**
         * Lists inventory children with a summary and asks for confirmation through a dialog that
         * showConfirm controls.
         */
        @Composable
        @JvmStatic
        fun InventoryChildListScreen(
            viewModel: InventoryChildViewModel = viewModel(),
            navigator: InventoryNavigator
        ) {
            // Opened by the top bar and closed by either dialog button, all of which receive this
            // same state.
            val showConfirm = remember { mutableStateOf(false) }
            val children = viewModel.children.collectAsState()
            val summary = viewModel.summary.collectAsState()
            // The cast gives null under any other host, and the confirm button gets null in that
            // case.
            val activity = LocalContext.current as? InventoryChildListActivity
            // The dialog is composed only while the flag is true; tapping outside sets it back to
            // false.
            if (showConfirm.value) {
                val onDismiss = remember { { showConfirm.value = false } }
                AlertDialog(
                    onDismissRequest = onDismiss,
                    confirmButton = { InventoryChildUi.ConfirmButton(activity, children, showConfirm) },
                    dismissButton = { InventoryChildUi.DismissButton(showConfirm) },
                    title = InventoryChildUi.confirmTitle,
                    text = InventoryChildUi.confirmText
                )
            }
            // The content reads children and summary as State, so it updates as the view model's
            // flows emit.
            Scaffold(
                topBar = { InventoryChildUi.TopBar(navigator, children, showConfirm) },
                content = { padding -> InventoryChildUi.Content(padding, viewModel, children, summary) }
            )
        }

        /**
         * Second step of the type selector: a header with a back button and two option cards for
         * the daily count.
         */
        @Composable
        @JvmStatic
        fun DailyInventoryOptions(
            onBackPressed: () -> Unit,
            onAllProductSelected: () -> Unit,
            onChooseCategoryPressed: () -> Unit
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackPressed, content = InventoryDailyUi.backIcon)
                Text("Inventario Diario", style = MaterialTheme.typography.h6)
            }
            // Choosing all products with stock calls onAllProductSelected directly from the card
            // click.
            InventoryOptionCard(
                "Todos los productos con STOCK",
                "Podr\u00e1s visualizar todos los productos con stock para que puedas recontarlos al final del d\u012ba.",
                painterResource(2131231049),
                onAllProductSelected
            )
            val categoryPainter = painterResource(2131231049)
            // The category card's own click does nothing; the category path starts only from its
            // trailing button.
            val onCardClick = remember { {} }
            InventoryOptionCard(
                "Escoje una categor\u00eda",
                "Podr\u00e1s visualizar todos los productos de una categor\u00eda (con o sin stock) para recontarlos al final del d\u00eda.",
                categoryPainter,
                onCardClick,
                trailing = { InventoryDailyUi.ChooseCategoryButton(onChooseCategoryPressed) }
            )
        }

        /**
         * The query text is owned here and survives recomposition; it resets only when the bar
         * leaves composition.
         */
        @Composable
        @JvmStatic
        fun InventorySearchBar(onSearchChange: (String) -> Unit) {
            // SearchField updates this state and reports changes through onSearchChange.
            val query = remember { mutableStateOf("") }
            Surface(elevation = 8.dp) {
                InventoryChildUi.SearchField(query, onSearchChange)
            }
        }

        /**
         * One row of an inventory child: title, details in a larger text style, and a divider
         * under it.
         */
        @Composable
        @JvmStatic
        fun InventoryChildItem(product: InventoryChildEntity) {
            Column {
                Column(Modifier.padding(horizontal = 24.dp, vertical = 8.dp)) {
                    // Example: name "Arroz" and code "A1" give "Arroz (A1)" with the code part in
                    // caption style; a null name prints "----", and a null code adds nothing.
                    val title = buildAnnotatedString {
                        val name = product.product.name
                        append(name ?: "----")
                        if (product.product.code != null) {
                            withStyle(MaterialTheme.typography.caption.toSpanStyle()) {
                                append(" (" + product.product.code + ")")
                            }
                        }
                    }
                    Text(title, Modifier.padding(vertical = 4.dp))
                    // Provides h6 as the default text style for every Text inside ChildDetails
                    // that does not set its own.
                    CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.h6) {
                        InventoryChildUi.ChildDetails(product)
                    }
                }
                Divider()
            }
        }

        /**
         * A search bar above a pull-to-refresh list of details, or a centered empty message when
         * there are none.
         */
        @Composable
        @JvmStatic
        fun InventoryListContent(onRefresh: () -> Unit, onSearchChange: (String) -> Unit, details: List<Any?>) {
            // refreshing is fixed at false, so the indicator shows only during the pull gesture
            // and hides once onRefresh is triggered.
            val pullRefreshState = rememberPullRefreshState(false, onRefresh)
            Column {
                InventorySearchBar(onSearchChange)
                // Only this box handles the pull, so pulling on the search bar does not refresh.
                Box(Modifier.pullRefresh(pullRefreshState)) {
                    if (details.isNotEmpty()) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(bottom = 8.dp)
                        ) {
                            items(details) { detail -> InventoryChildUi.DetailItem(detail) }
                        }
                    } else {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text("No hay inventarios registrados")
                        }
                    }
                    // Drawn after the list, so it sits on top of it at the top center.
                    PullRefreshIndicator(false, pullRefreshState, Modifier.align(Alignment.TopCenter))
                }
            }
        }

        /**
         * A step machine in a white rounded panel. Step 0 lists inventory types, step 1 shows the
         * daily-count options and step 2 the serial setup; any other value leaves the panel empty.
         */
        @Composable
        @JvmStatic
        fun InventoryTypeSelector(onSelect: (Any?) -> Unit) {
            // Starts at 0 on each entry into composition. Step changes come through
            // InventoryTypeRouter.onTypeSelected and the back actions below.
            val step = remember { mutableStateOf(0) }
            val context = LocalContext.current
            // Registered on every composition, whatever the step, so it exists before the category
            // picker is opened; the result goes to InventoryTypeRouter with onSelect.
            val categoryLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result -> InventoryTypeRouter.onCategoryResult(result, onSelect) }
            Column(
                Modifier.padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(12))
                    .background(Color.White, RectangleShape)
                    .padding(16.dp)
            ) {
                when (step.value) {
                    0 -> {
                        InventoryTypeOptions(onInventorySelected = { type ->
                            InventoryTypeRouter.onTypeSelected(type, step, onSelect)
                        })
                    }
                    1 -> {
                        DailyInventoryOptions(
                            onBackPressed = { step.value = 0 },
                            onAllProductSelected = { InventoryTypeRouter.selectAllWithStock(onSelect) },
                            onChooseCategoryPressed = {
                                InventoryTypeRouter.openCategoryPicker(context, categoryLauncher)
                            }
                        )
                        // Registered only while step 1 is composed, so back returns to the type
                        // list instead of leaving the screen. At step 0 no handler is added here,
                        // and back goes to the enclosing handlers.
                        BackHandler { step.value = 0 }
                    }
                    2 -> {
                        SerialInventorySetup(onBackPressed = { step.value = 0 }, onSelect = onSelect)
                        // Same rule for the serial setup step.
                        BackHandler { step.value = 0 }
                    }
                }
            }
        }

        /**
         * Filters for inventory movements: a two-option kind selector and dropdowns for group and
         * movement type, all bound to the InventorySelectorState.
         */
        @Composable
        @JvmStatic
        fun MovementFilters(modifier: Modifier = Modifier, form: InventorySelectorState) {
            Column(modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
                val movementKinds = listOf("Ingreso", "Egreso")
                // indexOf gives -1 when the kind matches neither label. Example: "Egreso" gives 1.
                val selectedIndex = listOf("Ingreso", "Egreso").indexOf(form.kind.value)
                // Remembered per form so the selector gets the same lambda across recompositions.
                val onKindSelected = remember(form) { { index: Int -> form.onKindSelected(index) } }
                CommonUi.SegmentedSelector(
                    Modifier.align(Alignment.CenterHorizontally),
                    movementKinds,
                    selectedIndex,
                    true,
                    150.dp,
                    onSelect = onKindSelected
                )
                Spacer(Modifier.height(12.dp))
                val groupLabel = remember { { item: Any? -> MovementLabels.groupLabel(item) } }
                val onGroupSelected = remember(form) { { item: Any? -> form.onGroupSelected(item) } }
                // Groups are passed as the form's property directly, while movement types below
                // are read from a state value.
                CommonUi.Dropdown(
                    Modifier.fillMaxWidth(), form.groups, "Grupo", form.group.value, groupLabel, onGroupSelected, null
                )
                Spacer(Modifier.height(12.dp))
                val movementTypeLabel = remember { { item: Any? -> MovementLabels.movementTypeLabel(item) } }
                val onMovementTypeSelected = remember(form) { { item: Any? -> form.onMovementTypeSelected(item) } }
                CommonUi.Dropdown(
                    Modifier.fillMaxWidth(),
                    form.movementTypes.value,
                    "Tipo de movimiento",
                    form.movementType.value,
                    movementTypeLabel,
                    onMovementTypeSelected,
                    null
                )
                Spacer(Modifier.height(12.dp))
            }
        }

        /**
         * Serial inventory counting. Observes the view model's product list and its add, submit
         * and delete states, shows loading dialogs, a serial input dialog and a success overlay,
         * and reacts to each state change through SerialInventoryEffects.
         */
        @Composable
        @JvmStatic
        fun SerialInventoryScreen(
            onBackPressed: () -> Unit,
            onVibrate: () -> Unit,
            onBarcodeScannerPressed: () -> Unit,
            onVibrateError: () -> Unit,
            onProductSearch: () -> Unit,
            viewModel: SerialInventoryViewModel
        ) {
            val context = LocalContext.current
            val products = viewModel.products.collectAsState()
            // The three action states start at null, so no loading dialog or effect output shows
            // until the view model emits.
            val addProductState = viewModel.addProductState.collectAsState(initial = null)
            val submitState = viewModel.submitState.collectAsState(initial = null)
            val deleteState = viewModel.deleteState.collectAsState(initial = null)
            viewModel.searchState.collectAsState(initial = null)
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            val scope = rememberCoroutineScope()
            // The submit action launches work in this composition's scope and may use the bottom
            // sheet; it is rebuilt only when one of its keys changes.
            val onSubmit = remember(products, scope, sheetState, context, viewModel) {
                { SerialInventoryEffects.submit(scope, context, products, sheetState, viewModel) }
            }
            val scanLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result -> viewModel.onScanResult(result) }
            // A separate dialog message for adding a product.
            if (addProductState.value?.isLoading() == true) {
                CommonUi.LoadingDialog("Agregando producto")
            }
            // Submit and delete share one dialog, and back presses are swallowed while either
            // runs.
            if (submitState.value?.isLoading() == true || deleteState.value?.isLoading() == true) {
                CommonUi.LoadingDialog("Espere un momento")
                val onLoadingBack = remember { {} }
                BackHandler(onBack = onLoadingBack)
            }
            val scaffoldState = rememberScaffoldState()
            val showSerialDialog = remember { mutableStateOf(false) }
            // The dialog composes only while the flag is true; the body sets it, and dismissing
            // clears it.
            if (showSerialDialog.value) {
                val onDismiss = remember { { showSerialDialog.value = false } }
                // A bound method reference, remembered per view model, receives the typed serial.
                val addProductBySerie = remember(viewModel) { viewModel::addProductBySerie }
                SerialInputDialog(onDismiss, addProductBySerie)
            }
            val listState = rememberLazyListState()
            ModalBottomSheetLayout(
                sheetContent = { SerialInventoryUi.SheetContent(viewModel) },
                sheetState = sheetState,
                content = {
                    SerialInventoryUi.Body(
                        viewModel, onSubmit, context, onBackPressed, scaffoldState, onBarcodeScannerPressed,
                        onProductSearch, listState, products, showSerialDialog
                    )
                }
            )
            // The success overlay appears once submitState reports success and calls onBackPressed
            // when it closes.
            if (submitState.value?.isSuccess() == true) {
                SerialSuccessOverlay(onBackPressed)
            }
            // Restarts whenever the add state changes, cancelling the previous run, so each new
            // result drives the snackbar, vibration or list scroll once.
            LaunchedEffect(addProductState.value) {
                SerialInventoryEffects.onAddProductState(
                    scaffoldState, onVibrate, listState, onVibrateError, addProductState
                )
            }
            // Restarts on each new submit state.
            LaunchedEffect(submitState.value) {
                SerialInventoryEffects.onSubmitState(scaffoldState, submitState)
            }
            // Also reads submitState and can call onBackPressed on delete results.
            LaunchedEffect(deleteState.value) {
                SerialInventoryEffects.onDeleteState(onBackPressed, scaffoldState, deleteState, submitState)
            }
            // Runs once on entry, with the scan launcher already registered.
            LaunchedEffect(Unit) {
                SerialInventoryEffects.onStart(viewModel, sheetState, context, scanLauncher)
            }
        }

        /**
         * Sets up a serial inventory: pick at least one warehouse, edit the generated name, then
         * continue through InventoryTypeRouter.selectSerial.
         */
        @Composable
        @JvmStatic
        fun SerialInventorySetup(onBackPressed: () -> Unit, onSelect: (Any?) -> Unit) {
            // Computed once on first composition with the pattern "yyyy-MM-dd HH:mm:ss" in the
            // device's default locale; later edits replace it.
            val inventoryName = remember {
                val date = Date()
                mutableStateOf("Inventario Serie: " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date))
            }
            val warehouses = remember { mutableStateOf<List<Any?>>(emptyList()) }
            val selectedWarehouses = remember { mutableStateOf<List<Any?>>(emptyList()) }
            // Continue is enabled only with at least one warehouse selected and a non-blank name.
            // Example: warehouses selected and the name cleared give false.
            val canContinue = remember(selectedWarehouses.value, inventoryName.value) {
                derivedStateOf { selectedWarehouses.value.isNotEmpty() && inventoryName.value.isNotBlank() }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackPressed, content = InventoryDailyUi.closeIcon)
                Text("Inventario Diario", style = MaterialTheme.typography.h6)
            }
            val warehouseLabel = remember { { item: Any? -> MovementLabels.warehouseLabel(item) } }
            // The dropdown returns the whole new selection, which replaces the previous list.
            val onWarehousesChange = remember { { selected: List<Any?> -> selectedWarehouses.value = selected } }
            CommonUi.MultiSelectDropdown(
                Modifier.fillMaxWidth(),
                warehouses.value,
                "Almac\u00e9n:",
                selectedWarehouses.value,
                warehouseLabel,
                onWarehousesChange,
                false,
                null,
                false
            )
            val onNameChange = remember { { name: String -> inventoryName.value = name } }
            CommonUi.AppTextField(
                modifier = Modifier.padding(top = 16.dp),
                value = inventoryName.value,
                onValueChange = onNameChange,
                label = "Nombre de inventario"
            )
            // Keyed only on onSelect, but it reads the state values when clicked, so it sends the
            // current warehouses and name.
            val onContinue = remember(onSelect) {
                { InventoryTypeRouter.selectSerial(onSelect, selectedWarehouses.value, inventoryName.value) }
            }
            Button(
                onClick = onContinue,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                enabled = canContinue.value,
                content = InventoryDailyUi.continueLabel
            )
            // Fills the warehouses state once; until then the dropdown has an empty list.
            LaunchedEffect(Unit) {
                InventoryTypeRouter.loadWarehouses(warehouses)
            }
        }

        /**
         * Stateless serial-count layout. Callers may pass their own scaffold and list states so
         * snackbars and scrolling can be driven from outside; otherwise local ones are remembered.
         */
        @Composable
        @JvmStatic
        fun SerialInventoryContent(
            onSubmitInventory: () -> Unit,
            onDeleteSerie: (Any?) -> Unit,
            onDeleteProduct: (Any?) -> Unit,
            onBackPressed: () -> Unit,
            products: List<Any?>,
            scaffoldState: ScaffoldState = rememberScaffoldState(),
            onBarcodeScannerPressed: () -> Unit,
            onSearchPressed: () -> Unit,
            onProductSearch: () -> Unit,
            listState: LazyListState = rememberLazyListState()
        ) {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    SerialInventoryUi.TopBar(onBackPressed, onBarcodeScannerPressed, onSearchPressed, onProductSearch)
                },
                snackbarHost = SerialInventoryUi.snackbarHost,
                content = { padding ->
                    SerialInventoryUi.ProductList(
                        padding, products, listState, onDeleteSerie, onDeleteProduct, onSubmitInventory
                    )
                }
            )
        }

        /**
         * A clickable card for one option. The click overload of Material Card is experimental,
         * which the file-level opt-in covers.
         */
        @Composable
        @JvmStatic
        fun InventoryOptionCard(
            title: String,
            description: String,
            painter: Painter,
            onClick: () -> Unit,
            trailing: @Composable RowScope.() -> Unit = InventoryDailyUi.defaultTrailing
        ) {
            // The whole card is the click target; trailing content sits inside the same row
            // layout.
            Card(
                onClick = onClick,
                modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                shape = RoundedCornerShape(8),
                elevation = 4.dp
            ) {
                InventoryDailyUi.OptionCardContent(trailing, painter, title, description)
            }
        }

        /**
         * Lists four inventory types and reports the chosen one as an index from 0 to 3.
         */
        @Composable
        @JvmStatic
        fun InventoryTypeOptions(onInventorySelected: (Int) -> Unit) {
            Text(
                "Seleccionar tipo de inventario",
                Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.h6
            )
            // Each click lambda is remembered per callback and reports the fixed index of its
            // card.
            InventoryOptionCard(
                "Inventario diario",
                "Permite crear un inventario con todos los productos que tienen stock o productos relacionados a una categor\u00eda.",
                painterResource(2131231049),
                remember(onInventorySelected) { { onInventorySelected(0) } }
            )
            InventoryOptionCard(
                "Inventario normal",
                "Te permite contar y cerrar al enviar el conteo al servidor. Es un inventario mas simplicado",
                painterResource(2131231051),
                remember(onInventorySelected) { { onInventorySelected(1) } }
            )
            InventoryOptionCard(
                "Inventario avanzado",
                "Si tienes un almacen grande, y quieres  escoger las personas que van a  realizar el conteo y ademas poder escoger el almacen y la fecha de caducidad, re recomendamos este modo",
                painterResource(2131231048),
                remember(onInventorySelected) { { onInventorySelected(2) } }
            )
            InventoryOptionCard(
                "Inventario por serie",
                "Ideal para realizar un conteo de productos con series",
                painterResource(2131231051),
                remember(onInventorySelected) { { onInventorySelected(3) } }
            )
        }

        /**
         * Bottom-sheet body that offers to submit the serial count or to generate a sale document
         * for a series.
         */
        @Composable
        @JvmStatic
        fun SaleDocumentSheet(onSubmit: () -> Unit, onGenerateSaleDocument: (SeriesDocument, Any?) -> Unit) {
            // Only series with codes BOL, NTV or FAC get a button, in the order SessionStore
            // returns them. The list is read again on each recomposition.
            val documents = SessionStore.getSeriesDocuments().filter { document ->
                listOf("BOL", "NTV", "FAC").contains(document.code)
            }
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                // A small grey bar at the top of the sheet.
                Box(
                    Modifier.padding(top = 16.dp)
                        .background(Color.LightGray, RectangleShape)
                        .width(80.dp)
                        .height(4.dp)
                )
                Text("Continuar", Modifier.padding(16.dp), style = MaterialTheme.typography.h6)
                Divider()
                Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        "Ten en cuenta que se generar\u00e1 una venta con las series no consultadas (escaneadas) del producto(s) seleccionado(s).",
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(16.dp))
                    Button(
                        onClick = onSubmit,
                        modifier = Modifier.fillMaxWidth(),
                        content = SerialInventoryUi.submitLabel
                    )
                    Divider(Modifier.padding(vertical = 8.dp))
                    // One full-width button per matching document.
                    for (document in documents) {
                        // Keyed by document, so each button keeps its own lambda even if the list
                        // changes order.
                        val onDocumentClick = remember(document, onGenerateSaleDocument) {
                            { SerialInventoryUi.generateSaleDocument(document, onGenerateSaleDocument) }
                        }
                        Button(onClick = onDocumentClick, modifier = Modifier.fillMaxWidth()) {
                            SerialInventoryUi.DocumentLabel(document)
                        }
                    }
                }
            }
        }

        /**
         * Category list screen. Owns the refresh flag, the search text and the selection, and
         * passes all of them to CategoryUi.ListContent.
         */
        @Composable
        @JvmStatic
        fun CategoryListScreen(
            mode: CategoryScreenMode,
            onOpenNewCategory: () -> Unit,
            scaffoldState: ScaffoldState,
            showAddButton: Boolean = true,
            multiSelect: Boolean = false,
            data: CategoryData,
            onRefresh: () -> Unit,
            onSearchChange: (String) -> Unit,
            onSelect: (Any?) -> Unit,
            initialSelected: List<Any?> = emptyList(),
            showCheck: Boolean
        ) {
            val activity = LocalContext.current as? AppCompatActivity
            val refreshing = remember { mutableStateOf(false) }
            val searchValue = remember { mutableStateOf(TextFieldValue("")) }
            // Seeded once from initialSelected; later changes to that parameter are not copied in.
            // SnapshotStateList makes additions and removals trigger recomposition.
            val selected = remember {
                val list = SnapshotStateList<Any?>()
                list.addAll(initialSelected)
                list
            }
            val scope = rememberCoroutineScope()
            // CategoryUi.refresh gets the scope and the flag, so it can set refreshing while the
            // refresh runs.
            val onPullRefresh = remember(onRefresh, scope) {
                { CategoryUi.refresh(onRefresh, scope, refreshing) }
            }
            // Driven by the refreshing flag, so the indicator stays visible as long as CategoryUi
            // keeps it true.
            val pullRefreshState = rememberPullRefreshState(refreshing.value, onPullRefresh)
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = { CategoryUi.TopBar(mode, activity) },
                content = { padding ->
                    CategoryUi.ListContent(
                        padding, pullRefreshState, data, onRefresh, mode, onSearchChange, showAddButton,
                        onOpenNewCategory, selected, multiSelect, onSelect, showCheck, searchValue, refreshing
                    )
                }
            )
        }

        /**
         * A lazy list whose items are emitted by CategoryUi.selectableItems, which receives the
         * LazyListScope as this.
         */
        @Composable
        @JvmStatic
        fun SelectableList(
            modifier: Modifier,
            data: List<Any?>,
            selected: List<Any?>,
            multiSelect: Boolean,
            onSelect: (Any?) -> Unit,
            showCheck: Boolean
        ) {
            LazyColumn(modifier) {
                CategoryUi.selectableItems(this, data, showCheck, multiSelect, onSelect, selected)
            }
        }

        /**
         * Category screen controller. Collects the view model's events and UI state, keeps a
         * bottom sheet for editing and routes every category action through one remembered
         * handler.
         */
        @Composable
        @JvmStatic
        fun CategoryRoute(viewModel: CategoryViewModel = viewModel()) {
            // Starts at null so no event is handled before the first emission.
            val event = viewModel.events.collectAsState(initial = null)
            val uiState = viewModel.uiState.collectAsState()
            val activity = LocalContext.current as? AppCompatActivity
            val showLoading = remember { mutableStateOf(false) }
            val scope = rememberCoroutineScope()
            val scaffoldState = rememberScaffoldState()
            val editingCategory = remember { mutableStateOf<Any?>(null) }
            val hidden = ModalBottomSheetValue.Hidden
            // The edit sheet starts hidden.
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            val keyboardController = LocalSoftwareKeyboardController.current
            val context = LocalContext.current
            // The effect enters composition when the sheet leaves Hidden and is disposed when the
            // sheet is hidden again or the screen goes away.
            if (sheetState.currentValue != hidden) {
                // On dispose the keyboard is hidden and the category being edited is cleared, so
                // the next opening starts empty.
                DisposableEffect(Unit) {
                    onDispose {
                        keyboardController?.hide()
                        editingCategory.value = null
                    }
                }
            }
            // A single handler for all category actions, rebuilt only when one of its keys
            // changes. It gets the states it updates: showLoading and editingCategory.
            val onCategoryAction = remember(keyboardController, scope, viewModel, uiState, sheetState, scaffoldState, context) {
                { action: Any?, category: Any? ->
                    CategoryUi.handleAction(
                        action, category, keyboardController, scope, viewModel, sheetState, context,
                        showLoading, uiState, scaffoldState, editingCategory
                    )
                }
            }
            // Selection goes through the action handler, so selecting and editing share the same
            // path.
            val onCategorySelected = remember(uiState, onCategoryAction, activity) {
                { item: Any? -> CategoryUi.onCategorySelected(item, onCategoryAction, activity, uiState) }
            }
            // The blocking dialog shows only with the sheet hidden, so it never covers the sheet's
            // own loading display.
            if (sheetState.currentValue == hidden && showLoading.value) {
                val onDismiss = remember { {} }
                // Back presses and outside taps cannot close it; it disappears only when
                // showLoading becomes false or the sheet opens.
                Dialog(
                    onDismissRequest = onDismiss,
                    properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                    content = CategoryUi.loadingDialogContent
                )
            }
            ModalBottomSheetLayout(
                sheetContent = { CategoryUi.SheetContent(onCategoryAction, uiState, showLoading) },
                sheetState = sheetState,
                sheetShape = RoundedCornerShape(8),
                content = {
                    CategoryUi.Content(viewModel, scope, sheetState, scaffoldState, uiState, onCategorySelected)
                }
            )
            // Re-runs each time the UI mode changes.
            LaunchedEffect(uiState.value.mode) {
                CategoryUi.onModeChanged(viewModel, uiState)
            }
            // Re-runs on every new event value.
            LaunchedEffect(event.value) {
                CategoryUi.onEvent(event, onCategorySelected, uiState)
            }
        }

        /**
         * A centered error message with a retry button.
         */
        @Composable
        @JvmStatic
        fun ErrorState(error: Throwable? = null, onRetryPressed: () -> Unit, message: String? = null) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Precedence: message, then the description of the error, then "Error". Example:
                // both null gives "Error".
                val text = message ?: (error?.let { ErrorMessages.describe(it) } ?: "Error")
                Text(text, Modifier.widthIn(max = 300.dp), textAlign = TextAlign.Center)
                Button(onClick = onRetryPressed, content = CategoryUi.retryLabel)
            }
        }

        /**
         * Centers a spinner inside the given modifier, which fills the whole screen by default.
         */
        @Composable
        @JvmStatic
        fun LoadingBox(modifier: Modifier = Modifier.fillMaxSize()) {
            Box(modifier) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }

        // The names the restart lambdas and screens of other packages call these composables by.
        @Composable
        @JvmStatic
        fun showLocationsMap(locations: Resource, onFinish: () -> Unit, onEmployeePressed: (Any?) -> Unit, bounds: LatLngBounds? = null) =
            EmployeeLocationsScreen(locations, onFinish, onEmployeePressed, bounds)

        /**
         * Forwards to EmployeeLocationsRoute, which creates its own view model.
         */
        @Composable
        @JvmStatic
        fun showEmployeeLocations(onEmployeePressed: (Any?) -> Unit) = EmployeeLocationsRoute(onEmployeePressed)

        @Composable
        @JvmStatic
        fun showSearchBar(onSearchChange: (String) -> Unit) = InventorySearchBar(onSearchChange)

        @Composable
        @JvmStatic
        fun showInventoryProductItem(product: InventoryChildEntity) = InventoryChildItem(product)

        @Composable
        @JvmStatic
        fun showInventoryTypeChooser(onInventorySelected: (Int) -> Unit) = InventoryTypeOptions(onInventorySelected)

        /**
         * Forwards to InventoryTypeSelector, so the step state starts at 0 on each entry.
         */
        @Composable
        @JvmStatic
        fun showInventoryTypeSelector(onSelect: (Any?) -> Unit) = InventoryTypeSelector(onSelect)

        @Composable
        @JvmStatic
        fun showDailyInventoryScreen(onBackPressed: () -> Unit, onAllProductSelected: () -> Unit, onChooseCategoryPressed: () -> Unit) =
            DailyInventoryOptions(onBackPressed, onAllProductSelected, onChooseCategoryPressed)

        @Composable
        @JvmStatic
        fun showSerieInventoryScreen(onBackPressed: () -> Unit, onSelect: (Any?) -> Unit) = SerialInventorySetup(onBackPressed, onSelect)

        @Composable
        @JvmStatic
        fun showSubmitDialog(onDismissRequest: () -> Unit, onSubmit: (String) -> Unit) = SerialInputDialog(onDismissRequest, onSubmit)

        @Composable
        @JvmStatic
        fun showMovementFilters(modifier: Modifier = Modifier, form: InventorySelectorState) = MovementFilters(modifier, form)

        @Composable
        @JvmStatic
        fun showOptionCard(
            title: String,
            description: String,
            painter: Painter,
            onClick: () -> Unit,
            trailing: @Composable RowScope.() -> Unit = InventoryDailyUi.defaultTrailing
        ) = InventoryOptionCard(title, description, painter, onClick, trailing)

        /**
         * Forwards to SelectableList; nothing here is specific to deals.
         */
        @Composable
        @JvmStatic
        fun showDealsList(
            modifier: Modifier,
            data: List<Any?>,
            selected: List<Any?>,
            multiSelect: Boolean,
            onSelect: (Any?) -> Unit,
            showCheck: Boolean
        ) = SelectableList(modifier, data, selected, multiSelect, onSelect, showCheck)

        @Composable
        @JvmStatic
        fun showInventoryContent(
            onSubmitInventory: () -> Unit,
            onDeleteSerie: (Any?) -> Unit,
            onDeleteProduct: (Any?) -> Unit,
            onBackPressed: () -> Unit,
            products: List<Any?>,
            scaffoldState: ScaffoldState = rememberScaffoldState(),
            onBarcodeScannerPressed: () -> Unit,
            onSearchPressed: () -> Unit,
            onProductSearch: () -> Unit,
            listState: LazyListState = rememberLazyListState()
        ) = SerialInventoryContent(
            onSubmitInventory, onDeleteSerie, onDeleteProduct, onBackPressed, products, scaffoldState,
            onBarcodeScannerPressed, onSearchPressed, onProductSearch, listState
        )

        /** InventorySerieActivity's screen (SerieActivityLambda 0): the serial count. */
        @Composable
        @JvmStatic
        fun showProductScanScreen(
            onBackPressed: () -> Unit,
            onVibrate: () -> Unit,
            onBarcodeScannerPressed: () -> Unit,
            onVibrateError: () -> Unit,
            onProductSearch: () -> Unit,
            viewModel: SerialInventoryViewModel
        ) = SerialInventoryScreen(onBackPressed, onVibrate, onBarcodeScannerPressed, onVibrateError, onProductSearch, viewModel)

        /**
         * Forwards to SaleReportRoute with a view model the caller provides.
         */
        @Composable
        @JvmStatic
        fun showSaleReportRoute(viewModel: SaleReportViewModel) = SaleReportRoute(viewModel)

        /**
         * Its onError is used by SaleReportScreen for refresh and retry.
         */
        @Composable
        @JvmStatic
        fun showSaleReportBody(
            uiState: SaleReportUiState,
            onError: () -> Unit,
            onSelectRange: (Pair<Any?, Any?>) -> Unit,
            onDownloadReport: () -> Unit,
            onWarehouseClick: () -> Unit
        ) = SaleReportScreen(uiState, onError, onSelectRange, onDownloadReport, onWarehouseClick)

        @Composable
        @JvmStatic
        fun showCategoriesScreen(
            mode: CategoryScreenMode,
            onOpenNewCategory: () -> Unit,
            scaffoldState: ScaffoldState,
            showAddButton: Boolean = true,
            multiSelect: Boolean = false,
            data: CategoryData,
            onRefresh: () -> Unit,
            onSearchChange: (String) -> Unit,
            onSelect: (Any?) -> Unit,
            initialSelected: List<Any?> = emptyList(),
            showCheck: Boolean
        ) = CategoryListScreen(
            mode, onOpenNewCategory, scaffoldState, showAddButton, multiSelect, data, onRefresh, onSearchChange, onSelect,
            initialSelected, showCheck
        )

        /** ErrorState under the names the search screens use: the failure or a title, and the retry. */
        @Composable
        @JvmStatic
        fun showErrorState(exception: Throwable? = null, onRetry: () -> Unit, title: String? = null) =
            ErrorState(error = exception, onRetryPressed = onRetry, message = title)

        /** The full-screen LoadingBox of the search screens. */
        @Composable
        @JvmStatic
        fun showLoadingIndicator() = LoadingBox()

        /**
         * Sale report body: a summary header, then either an empty state or a pull-to-refresh list
         * of categories.
         */
        @Composable
        @JvmStatic
        fun SaleReportContent(
            modifier: Modifier,
            data: SaleReportResponse,
            onError: () -> Unit,
            onDownloadReport: () -> Unit
        ) {
            // Pulling calls onError, the same callback used for retry on the empty state.
            val pullRefreshState = rememberPullRefreshState(false, onError)
            // Read once on first composition. With no company or no default currency the symbol is
            // an empty string.
            val currencySymbol = remember {
                SessionStore.getCompany()?.currencyDefault?.symbol ?: ""
            }
            Column(modifier) {
                SaleReportHeader(data, onDownloadReport, currencySymbol)
                // No categories: the empty state's retry also calls onError.
                if (data.categories.isEmpty()) {
                    CommonUi.EmptyState(
                        Modifier.fillMaxSize(), "No hay registro de ventas", onRetryPressed = onError
                    )
                } else {
                    // weight(1f) gives the list the height left below the header.
                    Box(Modifier.weight(1f).fillMaxWidth().pullRefresh(pullRefreshState)) {
                        LazyColumn(contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp)) {
                            SaleReportUi.categoryItems(this, data, currencySymbol)
                        }
                        PullRefreshIndicator(false, pullRefreshState, Modifier.align(Alignment.TopCenter))
                    }
                }
            }
        }

        /**
         * Wires SaleReportViewModel to SaleReportScreen: loading dialog, refresh, date range,
         * download, warehouse picker and a start effect.
         */
        @Composable
        @JvmStatic
        fun SaleReportRoute(viewModel: SaleReportViewModel = viewModel()) {
            val uiState = viewModel.uiState.collectAsState()
            val activity = LocalContext.current as? SaleReportActivity
            // The picker's result goes back to the view model.
            val warehouseLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result -> viewModel.onWarehouseResult(result) }
            // Shown whenever the state says it is loading.
            if (uiState.value.isLoading) {
                CommonUi.LoadingDialog()
            }
            // Method references remembered per view model, so the screen gets stable callbacks.
            val onRefresh = remember(viewModel) { viewModel::refresh }
            val onSelectRangeDate = remember(viewModel) { viewModel::onSelectRangeDate }
            val onDownloadReport = remember(viewModel) { viewModel::downloadReport }
            // The cast gives null under any other host, and SaleReportUi receives that null.
            val onWarehouseClick = remember(activity, warehouseLauncher) {
                { SaleReportUi.openWarehousePicker(activity, warehouseLauncher) }
            }
            // refresh is passed as onError, so the screen's retry and pull actions reload the
            // report.
            SaleReportScreen(uiState.value, onRefresh, onSelectRangeDate, onDownloadReport, onWarehouseClick)
            // Runs once when the route enters composition.
            LaunchedEffect(Unit) {
                SaleReportUi.onStart(viewModel, activity)
            }
        }

        /**
         * The summary card sits on a band filled with the theme's primary color.
         */
        @Composable
        @JvmStatic
        fun SaleReportHeader(response: SaleReportResponse, onDownloadReport: () -> Unit, currencySymbol: String) {
            Box(Modifier.background(MaterialTheme.colors.primary, RectangleShape)) {
                Card(
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    shape = RoundedCornerShape(8)
                ) {
                    SaleReportUi.Summary(onDownloadReport, currencySymbol, response)
                }
            }
        }

        /**
         * A stateless scaffold; SaleReportUi draws the top bar and body from uiState.
         */
        @Composable
        @JvmStatic
        fun SaleReportScreen(
            uiState: SaleReportUiState,
            onError: () -> Unit,
            onSelectRange: (Pair<Any?, Any?>) -> Unit,
            onDownloadReport: () -> Unit,
            onWarehouseClick: () -> Unit
        ) {
            // The top bar receives the host as AppCompatActivity, or null when the host is not
            // one.
            val activity = LocalContext.current as? AppCompatActivity
            Scaffold(
                topBar = { SaleReportUi.TopBar(activity, onWarehouseClick, uiState) },
                content = { padding ->
                    SaleReportUi.Body(padding, uiState, onSelectRange, onError, onDownloadReport)
                }
            )
        }
    }
}
