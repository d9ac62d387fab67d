/*
 * Runs a cart screen for a given CartType: a fragment whose view binds the cart view model, a
 * product-search view model, a list adapter and toolbar actions. Products enter the cart in three
 * ways: scanned or typed codes through handleBarcode, the search fragment it stacks over itself,
 * and answers from dialogs and other screens. Those answers arrive as parent fragment results
 * registered when the view is inflated, or as activity results registered when the fragment is
 * built. The cart view model drives the screen back through observed live data, and its events
 * reach observeEvents. observeEvents shows messages, confirmations and price, quantity and
 * document dialogs, and finally opens the payment screen. The cart type must be set as the view
 * model's mode in onViewCreated, because the search and payment screens read it from there.
 */
package app.sales5

import androidx.core.os.bundleOf

import androidx.lifecycle.asLiveData
import androidx.databinding.DataBindingUtil
import app.callbacks.ObserverAdapter
import app.purchase.ActionLambda2 as ResultCallbackAdapter
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.repository.CartType
import com.dorsaren.makipos.BR
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.sales.order.edit.EditOrderActivity
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.UnitRealm
import com.dorsaren.makipos.data.rest.entity.response.ResourceResponse
import app.flow.UiLambdaDispatcher as PriceChangeListener
import app.flow.PriceListPrefs
import app.ui.binding2.DocumentBinding
import app.ui.binding2.SettingsBinding
import dialogs.DialogActionListener
import app.mellevik.CallbackAdapter as ActionDispatcher
import app.fragments.setParentFragmentResultListener
import app.listeners.TextInputCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.ui.listeners.SwitchCheckListener as CheckedChangeListener
import app.core.MainViewModel
import app.ui.payment2.SaleMapper
import app.storage.PrefsStore
import app.pricing4.ChangePriceDialog
import app.cart.view.ProductSearchFragment
import app.sales5.CartViewModel as SalesCartViewModel
import app.sales5.SalesFragmentResultHandler as ResultListener
import app.sales5.SalesActivityResultHandler
import app.sales5.FragmentClickListener as ClickHandler
import app.sales5.FragmentFactory as FragmentLazyFactory
import android.app.ProgressDialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.widget.Toast
import app.attributes.WarehouseSheetFragment
import app.sales4.OrderCommentDialog
import android.content.Intent
import com.dorsaren.makipos.app.ui.activity.CreateNewCustomerActivity
import com.dorsaren.makipos.app.sales.payment.PaymentActivity
import com.dorsaren.makipos.app.pin.PinActivity
import com.dorsaren.makipos.data.entity.SeriesDocument

/**
 * The fragment is its own TextInputCallback, and onViewCreated hands it to a hosting
 * DashboardActivity as searchHandler and to an EditOrderActivity as scannerFragment, so those
 * activities can call into it directly.
 */
class PointSaleFragment : Fragment(),
    TextInputCallback
{
    // Set in onCreateView on each inflate; onCreateView also checks whether it was ever set to
    // tell a first creation from a recreated view, and onViewCreated casts it to DocumentBinding
    // to reach viewModel and dirtyFlags.
    lateinit var binding: SettingsBinding
    // Built in onViewCreated over the cart view model each time a view is made; null before the
    // first view.
    var cartAdapter : CartAdapter? = null
    var warehouseHost: WarehouseHost? = null
    // Created on first read; createViewModelLazy takes the three producers in order as the store,
    // the creation extras and the factory, so each kind number here decides one of those for this
    // view model.
    val pointSaleViewModel: SalesCartViewModel by createViewModelLazy(
        SalesCartViewModel::class,
        ViewModelProducer(this, 0),
        ViewModelProducer(this, 2),
        ViewModelProducer(this, 1)
    )
    // Same three-producer scheme with its own kinds; onResume calls loadData on it, and its
    // reloadEvent and isLoading feed observers in onViewCreated.
    val productSearchViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        ViewModelProducer(this, 3),
        ViewModelProducer(this, 5),
        ViewModelProducer(this, 4)
    )
    // Registered as field initializers because registerForActivityResult must be called before the
    // fragment is created; each launcher's answer is handled by SalesActivityResultHandler with
    // its own kind number.
    val firstResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SalesActivityResultHandler(this, 0))
    val secondResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SalesActivityResultHandler(this, 1))
    val thirdResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SalesActivityResultHandler(this, 2))
    val fourthResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SalesActivityResultHandler(this, 3))
    val fifthResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SalesActivityResultHandler(this, 4))
    // Kotlin's lazy runs the factory at most once, on the first read of value, and keeps that
    // result for later reads.
    val lazyDependency = lazy(FragmentLazyFactory(this, 2))
    // The launchers under the names their users give them: the customer screen (kind 0), the
    // warehouse list (kind 1) and the product onboarding that returns a PRODUCT_CODE (kind 3).
    val scanResultLauncher get() = firstResultLauncher
    val priceListLauncher get() = secondResultLauncher
    val groupProductLauncher get() = fourthResultLauncher
    /** A conversion whose price dialog waits for the result of fifthResultLauncher (kind 4). */
    var showDialog: Any? = null
    /** The cart's warehouse id (CartViewModel.warehouseId; its observer in onViewCreated sets it by name). */
    var typePerson: Int? = null
    /** The "Actualizando..." dialog (FragmentFactory's default case), built on first use. */
    @Suppress("UNCHECKED_CAST")
    val lazyGroupLoader get() = lazyDependency as Lazy<ProgressDialog>

    companion object {
        @JvmStatic
        fun newInstance(cartType: CartType): PointSaleFragment {
            val fragment = PointSaleFragment()
            fragment.arguments = bundleOf(
                kotlin.Pair("CART_TYPE", cartType)
            )
            return fragment
        }
    }

    // Every use inside the fragment reads the cart view model through here.
    fun getViewModel(): SalesCartViewModel = pointSaleViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new screen starts on fresh view models; its view made again (back from a screen stacked over it, or after a
        // configuration change) keeps the ones it and its dialogs share.
        if (savedInstanceState == null && !::binding.isInitialized) requireActivity().viewModelStore.clear()
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_scanner, container, false)
        // Every key below gets its listener on each inflate, so a listener exists before any
        // dialog or child screen posts its answer; most go to ResultListener with a kind number,
        // while PRODUCT_EXPRESS goes through ResultCallbackAdapter over SalesMenuListener.
        setParentFragmentResultListener("createOrder", ResultListener(this, 7))
        setParentFragmentResultListener("PRICE_LIST", ResultListener(this, 10))
        setParentFragmentResultListener("CHANGE_PRICE", ResultListener(this, 0))
        setParentFragmentResultListener("BARCODE", ResultListener(this, 1))
        setParentFragmentResultListener("ADD_PRODUCT", ResultListener(this, 2))
        setParentFragmentResultListener("ADD_GROUP_PRODUCT", ResultListener(this, 3))
        setParentFragmentResultListener("ADD_FEATURE_PRODUCT", ResultListener(this, 4))
        setParentFragmentResultListener("EDIT_DYNAMIC_QUANTITY", ResultListener(this, 5))
        setParentFragmentResultListener("EDIT_SIMPLE_QUANTITY", ResultListener(this, 6))
        setParentFragmentResultListener("PRODUCT_EXPRESS", ResultCallbackAdapter(SalesMenuListener(this), 9))
        setParentFragmentResultListener("MINI_ONBOARDING", ResultListener(this, 8))
        setParentFragmentResultListener("SEARCH_PRODUCT_CLOSE", ResultListener(this, 9))

        return binding.root
    }

    // Runs each time the screen comes to the front, including on return from an activity launched
    // here; the cart view model is reset before the search data is reloaded.
    override fun onResume() {
        super.onResume()
        getViewModel().reset()
        productSearchViewModel.loadData()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val documentBinding = binding as DocumentBinding
        documentBinding.viewModel = getViewModel()
        // Mark the view model binding as changed before rebinding
        synchronized(documentBinding) {
            documentBinding.dirtyFlags = documentBinding.dirtyFlags or 0x10000L
        }
        documentBinding.notifyPropertyChanged(BR.viewModel)
        // requestRebind has the binding re-evaluate its expressions with the new view model;
        // setting the lifecycle owner next lets LiveData used in the layout follow the view's
        // lifecycle.
        documentBinding.requestRebind()
        binding.setLifecycleOwner(viewLifecycleOwner)

        // Runs only when arguments exist; the intent's extra wins over the argument, so a host
        // activity started with CART_TYPE decides this fragment's mode.
        arguments?.let {
            val cartType = (requireActivity().intent.getSerializableExtra("CART_TYPE")
                ?: it.getSerializable("CART_TYPE")) as CartType
            // Only SALES and QUOTATION carts show the point-of-sale item here; setMode then gives
            // the view model the mode that search and payment read later.
            if (cartType == CartType.SALES || cartType == CartType.QUOTATION) {
                binding.toolbar.menu.findItem(R.id.menu_point_of_sale).isVisible = true
            } else {
                binding.toolbar.menu.findItem(R.id.menu_point_of_sale).isVisible = false
            }
            getViewModel().setMode(cartType)
        }
        // The point-of-sale item stays visible only when params is null and unitNamesLazy lists an
        // item with numFragment 31; e.g. a SALES cart with params set ends with the item hidden,
        // whatever the branch above chose.
        val sidebarItem = getViewModel().unitNamesLazy.value?.items
            ?.takeIf { getViewModel().params == null }
            ?.firstOrNull { it.numFragment == 31 }
        if (sidebarItem == null) {
            binding.toolbar.menu.findItem(R.id.menu_point_of_sale).isVisible = false
        }
        binding.toolbar.menu.findItem(2131362065)
        // A params with enabled false hides linkText; a null params or an enabled one leaves it as
        // the layout has it.
        getViewModel().params?.takeIf { !it.enabled }?.let {
            binding.linkText.visibility = View.GONE
        }

        // Each new view builds a new adapter over the same view model; with no item animator, cart
        // updates redraw rows without change animations.
        cartAdapter = CartAdapter(getViewModel())
        binding.cartList.adapter = cartAdapter
        binding.cartList.itemAnimator = null

        binding.confirmButton.setOnClickListener(ClickHandler(this, 0))
        val pm = requireContext().packageManager
        // The scan button is shown, and only then gets its click handler, when the device has any
        // camera.
        val hasCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        binding.scanButton.visibility = if (hasCamera) {
            binding.scanButton.setOnClickListener(ClickHandler(this, 1))
            View.VISIBLE
        } else {
            View.GONE
        }
        // SalesMenuListener serves both as the pull-to-refresh listener here and as the toolbar's
        // menu listener below.
        binding.swipeRefresh.setOnRefreshListener(SalesMenuListener(this))
        binding.searchButton.setOnClickListener(ClickHandler(this, 2))
        val toolbar = binding.toolbar

        val menu = toolbar.menu
        // The platform Menu has setGroupDividerEnabled only from API 28, while an appcompat
        // MenuBuilder offers it at any level, so older devices get dividers only through the first
        // branch.
        if (menu is androidx.appcompat.view.menu.MenuBuilder) {
            menu.setGroupDividerEnabled(true)
        } else if (Build.VERSION.SDK_INT >= 28) {
            menu.setGroupDividerEnabled(true)
        }
        // Inside DashboardActivity the navigation icon is the menu one with handler kind 4; in any
        // other host it is a back arrow with kind 5.
        if (requireActivity() is DashboardActivity) {
            toolbar.setNavigationIcon(R.drawable.ic_menu)
            toolbar.setNavigationOnClickListener(ClickHandler(this, 4))
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
            toolbar.setNavigationOnClickListener(ClickHandler(this, 5))
        }
        binding.toolbar.navigationIcon?.setTint(requireContext().getColor(R.color.black_brand))

        // Product express shows only when the company's settings set flagProductExpressFlow; a
        // missing company or settings hides it.
        val express = toolbar.menu.findItem(R.id.menu_product_express)
        express.isVisible = getViewModel().getCompany()?.settings?.flagProductExpressFlow ?: false
        toolbar.setOnMenuItemClickListener(SalesMenuListener(this))
        // The switch lives in the action view of menu_select_product; if that item has no action
        // view or no such switch, no listener is set.
        toolbar.menu.findItem(R.id.menu_select_product)
            .actionView
            ?.findViewById<SwitchCompat>(R.id.sw_dynamic_product)
            ?.setOnCheckedChangeListener(CheckedChangeListener(this, 4))

        if (requireActivity() is DashboardActivity) {
            val activity = requireActivity() as DashboardActivity
            activity.searchHandler = this
        }
        val activity = requireActivity()
        if (activity is EditOrderActivity) {
            activity.scannerFragment = this
        }
        // The resources saved in preferences decide another menu item's visibility: it shows when
        // any resource code starts with COT in any case, e.g. cot01; with nothing saved it is
        // hidden.
        val resourceResponse = PrefsStore.readObject(
            ResourceResponse::class.java,
            "com.project.makipos.resource"
        ) as ResourceResponse?
        val isQuotation = resourceResponse?.data?.any { resourceEntity ->
            resourceEntity.code.startsWith("COT", ignoreCase = true)
        } ?: false
        binding.toolbar.menu.findItem(2131362050).isVisible = isQuotation

        // The underline flag is added to the existing paint flags, keeping the others.
        binding.linkText.setOnClickListener(ClickHandler(this, 3))
        binding.linkText.paintFlags = binding.linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Every observer here uses viewLifecycleOwner, so each stops with this view, and a
        // recreated view registers a fresh set instead of piling onto old ones.
        getViewModel().dialogs.observe(viewLifecycleOwner, ObserverAdapter(15, ActionDispatcher(1, this, PointSaleFragment::class.java, "observeEvents", "observeEvents(Lcom/dorsaren/makipos/app/sales/point/PointSaleEvent;)V", 0, 25)))
        // cartItems is a flow; asLiveData collects it only while this observer is active.
        getViewModel().cartItems.asLiveData().observe(viewLifecycleOwner, ObserverAdapter(15, FragmentStateObserver(this, 0)))
        getViewModel().weightEnabled.observe(viewLifecycleOwner, ObserverAdapter(15, FragmentStateObserver(this, 1)))
        getViewModel().showIgv.observe(viewLifecycleOwner, ObserverAdapter(15, FragmentStateObserver(this, 2)))
        getViewModel().loading.observe(viewLifecycleOwner, ObserverAdapter(15, FragmentStateObserver(this, 3)))
        getViewModel().mode.observe(viewLifecycleOwner, ObserverAdapter(15, FragmentStateObserver(this, 4)))
        try { getViewModel().availableUnits.observe(viewLifecycleOwner, ObserverAdapter(15, SaleMapper(9))) }
        catch (e : Exception) {}
        productSearchViewModel.reloadEvent.observe(viewLifecycleOwner, ObserverAdapter(15, FragmentStateObserver(this, 5)))
        productSearchViewModel.isLoading.observe(viewLifecycleOwner, ObserverAdapter(15, FragmentStateObserver(this, 6)))
        getViewModel().warehouseId.observe(viewLifecycleOwner, ObserverAdapter(15, ActionDispatcher(1, this, PointSaleFragment::class.java, "setTypePerson", "setTypePerson(Ljava/lang/Integer;)V", 0, 24)))
        getViewModel().totalsState.observe(viewLifecycleOwner, ObserverAdapter(15, FragmentStateObserver(this, 7)))
    }

    // Adds the product a code names to the cart, asking for a unit when the company wants
    // conversion alerts. Without settings, or with flagAlertConversions off, the code goes
    // straight to addProductByBarcode. Otherwise the code is parsed: an unknown product leads to
    // showProductNotFound, and a code that is itself a conversion's barcode is added by barcode.
    // Any other code has the product's conversions matched to the view model's units by id.
    fun handleBarcode(barcode: String?, shouldDismissOnBarcode: Boolean) {
        if (barcode == null) return
        // Without a stored company nothing happens, not even the not-found path.
        val company = PrefsStore.getCompany() ?: return
        // A BooleanRef lets the finally block and UnitChoiceListener share one flag for whether
        // the product went into the cart.
        val productAdded = Ref.BooleanRef()
        try {
            val settings = company.settings
            if (settings == null || !settings.flagAlertConversions) {
                productAdded.element = getViewModel().addProductByBarcode(barcode)
                return
            }
            val finalBarcode = barcode
            val parsed = getViewModel().parseBarcode(finalBarcode)
            val producto = parsed.first
            if (producto == null) {
                showProductNotFound(finalBarcode)
                return
            }
            val conversions = producto.conversion
            // A code equal to one conversion's own barcode already names its unit, so no choice is
            // asked.
            if (conversions.values.any { it.barcode == finalBarcode }) {
                productAdded.element = getViewModel().addProductByBarcode(finalBarcode)
                return
            }

            val conversionMap = producto.conversion
            if (conversionMap != null) {
                // Conversions whose id matches no unit drop out; when none match, the list becomes
                // null and the code falls through to addProductByBarcode after this block.
                val matchingUnits: ArrayList<UnitRealm>? = conversionMap.entries.mapNotNull { entry ->
                    getViewModel().unitRealms.find { unit ->
                        unit.id.toString() == entry.value.id
                    }
                }.let { if (it.isEmpty()) null else ArrayList(it) }

                if (matchingUnits != null) {
                    val formatted = UnitLabels.buildUnitLabels(
                        producto,
                        matchingUnits,
                        PriceListPrefs.getPriceListId(null, CartType.SALES)!!,
                        getViewModel().currencySymbol(),
                        company.settings!!
                    )
                    // One label means nothing to choose: e.g. a product with a single matching
                    // unit is added with its first conversion and that conversion's unit, with no
                    // dialog.
                    if (formatted.size == 1) {
                        val conversion = producto.conversion
                            ?.values?.firstOrNull()
                        val unit = getViewModel().unitRealms.find { it.id.toString() == conversion?.id }
                        productAdded.element = getViewModel().addProductWithUnit(producto, false, unit, conversion)
                        return
                    }

                    // If the fragment has lost its context, the method returns with the flag false
                    // and nothing added.
                    val context = context ?: return
                    val builder = MaterialAlertDialogBuilder(context)
                    val params = builder
                    params.setTitle("Seleccione unidad")
                    val items = formatted as Array<CharSequence>
                    // show returns at once and the pick is handled later by UnitChoiceListener, so
                    // the finally block still sees the flag false and posts no message on this
                    // path.
                    params.setItems(items, UnitChoiceListener(company, matchingUnits, producto, productAdded, this@PointSaleFragment))
                    builder.show()
                    return
                }
            }
            productAdded.element = getViewModel().addProductByBarcode(barcode)
        } finally {
            // Runs on every exit so the scanner is notified once the product was added
            if (productAdded.element && shouldDismissOnBarcode) showProductAddedMessage()
        }
    }

    // Posted to the parent fragment manager under BARCODE_MESSAGE, for whichever listener holds
    // that key.
    fun showProductAddedMessage() {
        parentFragmentManager.setFragmentResult("BARCODE_MESSAGE", bundleOf(
            kotlin.Pair("MESSAGE", "Producto agregado")
        ))
    }

    // Stacks ProductSearchFragment over this one in the same container, found as the id of this
    // view's parent. It uses add rather than replace, so this fragment stays, and the back stack
    // entry lets Back remove the search. mode must hold a value by now; setMode in onViewCreated
    // gives it one when arguments are present.
    fun openProductSearch() {
        val root = requireView().parent as ViewGroup
        val containerId = root.id
        val transaction = parentFragmentManager.beginTransaction()
        val cartType = getViewModel().mode.value!!
        val warehouse = getViewModel().warehouse.value
        val fragment = ProductSearchFragment()
        fragment.arguments = bundleOf(
            kotlin.Pair("CART_TYPE", cartType),
            kotlin.Pair("SELECTED_WAREHOUSE", warehouse)
        )
        transaction.add(containerId, fragment, "SearchProduct")
        transaction.addToBackStack("")
        transaction.commit()
    }

    fun showChangePriceDialog(product: Product, priceListener: PriceChangeListener?) {
        // Registered before the dialog shows, so the given price listener receives the dialog's
        // answer through ResultCallbackAdapter with kind 8.
        setParentFragmentResultListener("CHANGE_PRICE_RESULT", ResultCallbackAdapter(priceListener!!, 8))
        ChangePriceDialog().apply {
            arguments = bundleOf(
                kotlin.Pair("PRODUCT", product)
            )

        }.show(parentFragmentManager, "ChangePrice")
    }
    // With the company's showCreateProductMessage set, the scanner is told to close and the view
    // model creates the product in a coroutine on lifecycleScope, which is cancelled if the
    // fragment is destroyed. Otherwise a dialog offers to register the code, and its negative
    // button only closes it.
    fun showProductNotFound(barcode: String) {
        val createProductMessage =
            PrefsStore.getCompany()?.item?.showCreateProductMessage ?: false

                if (createProductMessage) {
                    // parentFragmentManager throws IllegalStateException when the fragment has no
                    // manager; the catch then skips both the scanner result and the coroutine.
                    try {
                        parentFragmentManager.setFragmentResult("FORCE_DISMISS_SCANNER", bundleOf(
                            kotlin.Pair("dismiss", java.lang.Boolean.TRUE)
                        ))
                        lifecycleScope.launch {
                            getViewModel().createProductAndReturnIfClient(barcode, this@PointSaleFragment)
                        }
                    } catch (e: IllegalStateException) {
                    }
                } else { val ctx = context ?: return
                    val builder = MaterialAlertDialogBuilder(ctx)
                    builder.setMessage("El producto de codigo $barcode no existe, si desea puede registrarlo")

                    builder.setNegativeButton("Más tarde", null)

                    builder.setPositiveButton("Ir a registrar", DialogActionListener(ctx, barcode, this, 5))
                    builder.show()
            }
    }

    override fun onTextEntered(text: String) {
        // Typed codes take the barcode path with shouldDismissOnBarcode false, so no Producto
        // agregado result is posted for them.
        handleBarcode(text, false)
    }

    /**
     * The cart's events (CartViewModel.dialogs, bound by name in onViewCreated): messages, the
     * confirmations the cart asks for and the dialogs it opens.
     */
    fun observeEvents(event: DashboardEvent?) {
        // ShowMessage and ShowBrandIdError carry text, while ValueRow carries a string resource
        // id; all three show as long toasts. A null event, or a type not listed here, falls to
        // else and is ignored.
        when (event) {
            is ShowMessage -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
            is ShowBrandIdError -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
            is ValueRow -> Toast.makeText(requireContext(), getString(event.value), Toast.LENGTH_LONG).show()
            // A question (string resource) whose "Aceptar" runs the action
            is ActionRow -> MaterialAlertDialogBuilder(requireContext())
                .setMessage(event.id)
                .setNegativeButton("Cancelar", null)
                .setPositiveButton("Aceptar") { _, _ -> event.action.invoke() }
                .show()
            // A price the seller may not change herself but the company leaves to a supervisor: the supervisor's PIN
            // first (PinActivity without a code), the price dialog once it answers RESULT_OK (fifthResultLauncher, kind 4)
            is ProductConversionAction -> if (getViewModel().getSession()?.flagUpdatePrice != 1
                && getViewModel().getCompany()?.settings?.flagEditPriceBySupervisor == true) {
                showDialog = event
                fifthResultLauncher.launch(Intent(requireContext(), PinActivity::class.java))
            } else showChangePriceDialog(event.product, event.conversion)
            is ShowCreateProductDialog -> showProductNotFound(event.productCode)
            // Reads the event back from dialogs
            is OpenProductDetails -> ProductDiscountDialog().show(parentFragmentManager, "ProductDiscount")
            is OpenOrderProductComment -> OrderCommentDialog().apply {
                arguments = bundleOf(kotlin.Pair("PRODUCT", event.product))
            }.show(parentFragmentManager, "OrderCommentBottomDialog")
            // A purchase line's cost, answered as CHANGE_PRICE
            is ObservationClickListener -> CartTypeDialogFragment().apply {
                arguments = bundleOf(kotlin.Pair("CART_TYPE", getViewModel().mode.value), kotlin.Pair("PRODUCT", event.product))
            }.show(parentFragmentManager, "CartTypeDialog")
            // The product's attributes are chosen first; the sheet answers with ADD_FEATURE_PRODUCT
            is ShowAttributeDialog -> WarehouseSheetFragment().apply {
                arguments = bundleOf(kotlin.Pair("PRODUCT_ID", event.product.id))
            }.show(parentFragmentManager, "AttributeSheet")
            // An order whose lines all passed the stock check goes on to the order form
            is ProceedEvent -> FragmentLazyFactory(this, 1).invoke()
            // The purchase cart's save goes on to the purchase form
            is CancelEvent -> FragmentLazyFactory(this, 3).invoke()
            // The quotation cart (the session's COT products) goes on to the customer form, which saves it as a quotation
            is OpenQuotation -> startActivity(Intent(requireContext(), CreateNewCustomerActivity::class.java).putExtras(bundleOf(
                kotlin.Pair("flow_type", "COT"), kotlin.Pair("init_fragment", 29), kotlin.Pair("map_taxes", event.taxesMap as java.io.Serializable))))
            // The sale's document: a document button gives one, the pay button every series (the sale ones are offered)
            is DocumentTypeSelection -> {
                // Only series coded BOL, NTV or FAC count: e.g. BOL alone opens payment at once,
                // BOL and FAC give a chooser by name, and none leaves the event without effect.
                val documents = event.documentTypes.filter { it.code in listOf("BOL", "NTV", "FAC") }
                if (documents.size == 1) openPayment(documents[0])
                else if (documents.isNotEmpty()) MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Seleccione el tipo de documento")
                    .setItems(documents.map { it.name }.toTypedArray()) { _, which -> openPayment(documents[which]) }
                    .show()
            }
            // A cart line's quantity tapped: the quantity dialog on the line, the amount taken becomes its quantity
            is ProductItemSelection -> app.flow.DialogFactory.showQuantityDialog(event.product.product.name, event.product.product.code,
                requireContext(), -1, "INV", object : app.flow.ProgressCallback {
                    // The amount the dialog reports as progress becomes the line's new quantity;
                    // cancelling leaves the line unchanged.
                    override fun onProgress(progress: Float, message: String) { getViewModel().updateQuantity(event.product, progress) }
                    override fun onCancel() {}
                }, event.product.quantity, null, null, false).show()
            // In the sale's cart the line's quantity posts OpenProductSettings: the same quantity dialog
            is OpenProductSettings -> observeEvents(ProductItemSelection(event.product))
            else -> {}
        }
    }

    /** The payment screen for the cart and this document; an accepted sale comes back to thirdResultLauncher (kind 2). */
    fun openPayment(document: SeriesDocument) {
        val intent = Intent(requireContext(), PaymentActivity::class.java)
        // deals is a new ArrayList copied from pendingProducts, so the extras hold their own list;
        // CART_TYPE carries whatever mode holds, null if it was never set.
        intent.putExtras(bundleOf(
            kotlin.Pair("flow_type", "VENTA"),
            kotlin.Pair("init_fragment", 29),
            kotlin.Pair("TYPE_DOCUMENT_CODE", document.code),
            kotlin.Pair("CART_TYPE", getViewModel().mode.value),
            kotlin.Pair("deals", ArrayList(getViewModel().pendingProducts))
        ))
        thirdResultLauncher.launch(intent)
    }
}
