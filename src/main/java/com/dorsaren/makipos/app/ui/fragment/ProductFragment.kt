/*
 * Shows the product catalog for one of several document flows (VENTA, COT, REQUEST, INV, TRANSFER)
 * and keeps each flow's cart and its totals on screen. In onCreateView the session is loaded and a
 * Realm is opened for the session and warehouse. onViewCreated then picks the flow, creates the
 * ProductsAdapter filled from session.productsArchive, and wires the listeners and view-model
 * observers. Product lists come from async Realm queries built from the flow's stock rule, the
 * search text, the categories, feature codes and a stock filter. Change listeners on those results
 * update the adapter. onResume reloads data and binds a print button, onPause unbinds it, and
 * onDestroyView removes the keyboard listener and closes the Realm.
 */
package com.dorsaren.makipos.app.ui.fragment

import android.widget.Toast
import app.ui.listener.FragmentHolder as ProductCallback
import app.ui.listener.ProductClickListener
import app.ui.listener.ProductActionHandler
import app.adapter.CategoryAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import printing.PrintButtonBinder as ButtonActionBinding
import app.callbacks3.CartManager as CartStorage
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorsaren.makipos.MainApplication
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import com.dorsaren.makipos.app.ui.activity.ScannerActivity
import com.dorsaren.makipos.app.ui.adapter.ProductsAdapter as ProductAdapter
import com.dorsaren.makipos.data.entity.CompanySetting
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.CategoryProduct
import com.dorsaren.makipos.data.model.CategoryRealm
import com.dorsaren.makipos.data.model.ProcessSaleDocument
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.ProductRealm
import com.dorsaren.makipos.data.rest.entity.response.ResourceResponse
import com.dorsaren.makipos.data.storage.PreferencesHelper
import app.flow.AppUtils
import base.BaseFragment
import app.flow.ExecutorPrinter as ContextDeviceAction
import app.flow.DialogActionListener as FragmentDialogAction
import app.flow.TextFormatUtils
import app.flow.FragmentPrinter as PrintAction
import app.flow.DialogFactory as ProductSelectionHelper
import app.settings.PreferencesFragment
import view.BaseView
import view.CustomerListener
import app.printing.PrinterManager as DeviceSession
import androidx.appcompat.app.AlertDialog
import app.callback.ProductController as ProductEventHandler
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmChangeListener
import io.realm.Case
import io.realm.RealmResults
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import app.convert.ProductConverter as ProductMapper
import androidx.core.content.ContextCompat
import android.preference.PreferenceManager
import app.storage.PrefsStore as SessionStore
import realmsupport.QueryPredicates
import app.sales5.ProductCartShop as SaleItem
import app.listeners.TextInputCallback
import app.inventory.ResultsListener as SearchResetListener
import com.google.android.material.snackbar.Snackbar
import app.repository.CartType
import viewmodels.ProductViewModel
import app.flow.ViewModelHolder
import app.viewmodel.SalesViewModel
import androidx.fragment.app.viewModels
import com.dorsaren.makipos.app.ui.fragment.ProductListUpdateListener as ProductResultsListener
import com.dorsaren.makipos.app.ui.fragment.ProductChangeListener as SearchResultsListener
import com.dorsaren.makipos.app.ui.fragment.ProductLiveDataObserver as ProductObserver
import com.dorsaren.makipos.app.ui.fragment.FloatingScrollListener as ProductScrollListener
import com.dorsaren.makipos.app.ui.fragment.ActionClickListener as FragmentClickListener
import com.dorsaren.makipos.app.ui.fragment.ProductSearchWatcher as SearchTextWatcher

/**
 * BaseView supplies showMessage, showLoading and stopRefreshing. The refresh listener drives
 * pull-to-refresh, and TextInputCallback delivers entered codes to onTextEntered. The bound views
 * exist only from ButterKnife.bind in onCreateView until onDestroyView.
 */
@SuppressLint("NonConstantResourceId")
class ProductFragment : ViewModelHolder(), BaseView,
    SwipeRefreshLayout.OnRefreshListener, TextInputCallback {

    @BindView(R.id.rlaFloatingButton)
    lateinit var rlaFloatingButton: View

    @BindView(R.id.mViewCarShop)
    lateinit var mViewCarShop: View

    @BindView(R.id.mViewFilter)
    lateinit var mViewFilter: View

    @BindView(R.id.mImgSearch)
    lateinit var mImgSearch: ImageView

    @BindView(R.id.mEteSearch)
    lateinit var mEteSearch: EditText

    @BindView(R.id.mImgClear)
    lateinit var mImgClear: ImageView

    @BindView(R.id.mConstraintBottom)
    lateinit var mConstraintBottom: View

    @BindView(R.id.mButtonSave)
    lateinit var mButtonSave: Button

    @BindView(R.id.mButtonCancel)
    lateinit var mButtonCancel: Button

    @BindView(R.id.mViewDelete)
    lateinit var mViewDelete: View

    @BindView(R.id.mViewFilterMore)
    lateinit var mViewFilterMore: View

    @BindView(R.id.mViewEditPrice)
    lateinit var mViewEditPrice: View

    /**
     * rlaNumber, tviCountCar and tviTotal are nullable fields, but updateTotals and the flow
     * switches dereference them with !!, so the layout must supply these ids.
     */
    @JvmField
    @BindView(R.id.rlaNumber)
    var rlaNumber: View? = null

    @JvmField
    @BindView(R.id.tviCountCar)
    var tviCountCar: TextView? = null

    @JvmField
    @BindView(R.id.tviTotal)
    var tviTotal: TextView? = null

    @BindView(R.id.signTotal)
    lateinit var signTotal: TextView

    @BindView(R.id.rviProducts)
    lateinit var rviProducts: RecyclerView

    @BindView(R.id.rviCategories)
    lateinit var rviCategories: RecyclerView

    @BindView(R.id.refreshLayout)
    lateinit var refreshLayout: SwipeRefreshLayout

    @BindView(R.id.llaOpenDrawer)
    lateinit var llaOpenDrawer: View

    @BindView(R.id.tviQuotationFlow)
    lateinit var tviQuotationFlow: TextView

    @BindView(R.id.tviSaleFlow)
    lateinit var tviSaleFlow: TextView

    @BindView(R.id.tviRequestFlow)
    lateinit var tviRequestFlow: TextView

    @BindView(R.id.tviInventoryFlow)
    lateinit var tviInventoryFlow: TextView

    @BindView(R.id.tviTransferFlow)
    lateinit var tviTransferFlow: TextView

    @BindView(R.id.llaFlowOptions)
    lateinit var llaFlowOptions: View

    @BindView(R.id.floating)
    lateinit var floating: FloatingActionButton

    @BindView(R.id.iviScanner)
    lateinit var iviScanner: View

    @BindView(R.id.weightView)
    lateinit var weightView: View

    @BindView(R.id.weightText)
    lateinit var weightText: TextView

    @BindView(R.id.product_count_text)
    lateinit var productCountText: TextView

    @BindView(R.id.product_cost_text)
    lateinit var productCostText: TextView

    @BindView(R.id.container)
    lateinit var container: View

    @BindView(R.id.viewMessage)
    lateinit var viewMessage: View

    @BindView(R.id.information_container)
    lateinit var productInformationContainer: View

    /**
     * Opened in onCreateView and closed in onDestroyView. buildProductQuery dereferences it, so
     * every query builder here must run between those two calls.
     */
    @JvmField
    var realm: Realm? = null
    /**
     * Created in onViewCreated. Its products list is the current flow's cart, which onTextEntered
     * edits in place and whose totals updateTotals computes.
     */
    @JvmField var productAdapter: ProductAdapter? = null
    /**
     * The results handleClear replaces. Their change listeners are removed before a new query is
     * assigned, so the old results stop driving the adapter.
     */
    @JvmField
    var productResults: RealmResults<ProductRealm>? = null
    /**
     * The active flow code. It picks the stock rule in buildProductQuery, the key into
     * session.productsArchive and the scanner extras. The flow_type argument can set it, and
     * onViewCreated can override it from resourceResponse.
     */
    @JvmField var flowType: String? = "VENTA"
    /**
     * True only when resourceResponse lists more than one flow. Only then is the flow button shown
     * and the scroll listener and highlight set up.
     */
    var hasMultipleFlows = false
    var dashboardActivity: DashboardActivity? = null
    /**
     * Set by result 321 in onActivityResult. onResume uses it to replay the current flow's switch
     * when that flow's cart is empty.
     */
    var refreshFlowOnResume = false
    /**
     * Toggled by floatingButtonFlow and reset to false by applyFlow, in step with the visibility
     * of llaFlowOptions.
     */
    @JvmField var flowOptionsVisible = false
    /**
     * When -1, reloadProducts uses buildSearchQuery. The values 1, 2 and 4 add stock conditions
     * instead, and any other value only applies the limit. Result 2018 and requestFlow set it;
     * switching from REQUEST to another flow resets it to -1.
     */
    var productFilter = -1
    /**
     * Read from SessionStore in onCreateView. Its data list decides which flows onViewCreated
     * offers.
     */
    var resourceResponse: ResourceResponse? = null
    var extraState = false

    var rootLayout: View? = null
    var interactionListener: CustomerListener? = null
    /**
     * Replaced by loadSession. companySettings[0], priceList, symbol and productsArchive are read
     * from it in many methods, so they are used as if always present.
     */
    @JvmField var session = UserSession()
    /**
     * Feature codes taken from session.filter. buildSearchQuery applies them only when categories
     * is not empty.
     */
    var filterCodes: List<*> = ArrayList<Any?>()
    /**
     * Categories taken from the session. onResume shows the first one's name, and buildSearchQuery
     * filters by its id.
     */
    var categories: List<CategoryProduct> = ArrayList()
    /**
     * Handed to the adapter. Its fragment field is set in onViewCreated and cleared in
     * onDestroyView, and onPause clears its subscription.
     */
    @JvmField
    var eventHandler: ProductEventHandler? = null
    @JvmField
    var selectionHelper: ProductSelectionHelper? = null
    /** Set true once the input method picker was offered from the cart button (FragmentClickListener kind 2). */
    @JvmField var inputPickerShown = false
    /** The keyboard layout listener added in onViewCreated (Android 13+), removed in onDestroyView. */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /** The products sync of the list (refresh, resume). */
    val viewModelLazy: Lazy<ProductViewModel> = viewModels()

    /** The category navigation and the stock totals of the list: ViewModelHolder's model. */
    fun getSharedViewModel(): SalesViewModel = viewModel

    /** The product controller under the name ProductActionHandler reads it (set in onViewCreated). */
    val searchHelper: ProductEventHandler get() = eventHandler!!

    /**
     * Pull-to-refresh only starts the view model's load; the ProductSyncObserver registered in
     * onViewCreated reacts to the resulting state.
     */
    override fun onRefresh() {
        (viewModelLazy.value as ProductViewModel).loadData()
    }

    override fun showMessage(value: String?) {
        showSnackbar(value, false)
    }

    /** A message with its kind: errors stay longer on screen (the product list's click checks). */
    fun showMessage(value: String?, isError: Boolean) {
        showSnackbar(value, isError)
    }

    /**
     * stopRefreshing and showLoading keep the swipe indicator and the adapter's isRefreshing flag
     * in step.
     */
    override fun stopRefreshing() {
        refreshLayout!!.isRefreshing = false
        productAdapter!!.isRefreshing = false
    }

    override fun showLoading() {
        productAdapter!!.isRefreshing = true
        refreshLayout!!.isRefreshing = true
    }

    /**
     * Duration is given in milliseconds: 3500 for errors and 1500 otherwise. A null text is shown
     * as an empty message.
     */
    fun showSnackbar(value: String?, isError: Boolean) {
        val duration = if (isError) {
            3500
        } else {
            1500
        }
        Snackbar.make(container, value.orEmpty(), duration).show()
    }

    fun showPriceUpdateError() {
        showSnackbar("No fue posible actualizar el precio de los productos", false)
    }


    /**
     * Base of every product query. For VENTA, when the first company setting disallows negative
     * stock, a group combines the finished-product type with stockd > 0 and ORs in the service and
     * compound types. Products with no stock then drop out of sales, while other flows query all
     * products. Every path keeps only flagActive == 1. For example, a finished product with stockd
     * 0 is left out in VENTA but listed in INV.
     */
    fun buildProductQuery(mode_flow: String?): RealmQuery<ProductRealm> {
        val query: RealmQuery<ProductRealm>
        if (mode_flow == "VENTA") {
            if (!(session.companySettings[0] as CompanySetting).isStockNegative) {
                query = realm!!.where(
                    ProductRealm::class.java
                )
                query.beginGroup()
                query.equalTo("type", Product.Type.FINISHED_PRODUCT.getValue())
                query.greaterThan("stockd", 0)
                query.or()
                query.equalTo("type", Product.Type.SERVICES.getValue())
                query.or()
                query.equalTo("type", Product.Type.COMPOUND_PRODUCT.getValue())
                query.endGroup()
            } else {
                query = realm!!.where(
                    ProductRealm::class.java
                )
            }
        } else {
            query = realm!!.where(
                ProductRealm::class.java
            )
        }
        query.equalTo("flagActive", 1)
        return query
    }

    /**
     * Returns null when there is no company or no company settings; reloadProducts and
     * refreshQuery then do nothing.
     */
    fun buildSearchQuery(): RealmResults<ProductRealm>? {
        val company = SessionStore.getCompany()
        if (company == null || company.settings == null) {
            return null
        }
        var etext = ""
        if (mEteSearch!!.text!!.length > 0) {
            etext = mEteSearch!!.text.toString()
        }
        val query = buildProductQuery(flowType)
        // The text group matches autoBarcode case-sensitively, or code, alternate codes or the
        // diacritic-free inlineFeatures case-insensitively, or the name words below.
        query.beginGroup()
        query.contains("autoBarcode", etext, Case.SENSITIVE)
        query.or()
        query.contains("code", etext, Case.INSENSITIVE)
        query.or()
        query.contains("alternateCode.code", etext, Case.INSENSITIVE)
        query.or()
        query.contains("inlineFeatures", AppUtils.removeDiacritics(etext), Case.INSENSITIVE)
        // Splits on single spaces. Because the contains calls inside the inner group are not
        // joined by or(), "red shoe" needs both red and shoe in normalizedName.
        val search = Pattern.compile(" ").split(etext)
        if (search.isNotEmpty()) {
            query.or()
            query.beginGroup()
            for (term in search) {
                query.contains("normalizedName", AppUtils.removeDiacritics(term), Case.INSENSITIVE)
            }
            query.endGroup()
        }
        query.endGroup()
        // Every category id is collected, but the condition uses only the first one. The group is
        // ANDed with the text group.
        if (categories.isNotEmpty()) {
            val categoryIds = Array(categories.size) { categories[it].id }
            query.beginGroup()
            query.equalTo("categoryId", categoryIds[0])
            query.endGroup()

            // Feature codes apply only when a category is set. The equalTo calls are not joined by
            // or(), so a product must carry every listed code.
            if (filterCodes.isNotEmpty()) {
                val features = Array(filterCodes.size) { filterCodes[it] as String }
                query.beginGroup()
                for (i in filterCodes.indices) {
                    query.equalTo("features.code", features[i], Case.SENSITIVE)
                }
                query.endGroup()
            }
        }

        // The category held in the shared view model's summary narrows the search further. A child
        // category with id 1 filters by its parent's categoryId, and any other child by
        // subCategoryId. A category with parent id 0 or less filters by categoryId. For example,
        // id 7 with parent 3 gives subCategoryId == 7.
        val category = getSharedViewModel().summary.value as CategoryRealm?
        val limit = PreferencesFragment.helper.getSearchLimit()
        return if (category != null) {
            if (category.categoryParentId > 0) {
                if (category.id == 1) {
                    query.equalTo("categoryId", category.categoryParentId)
                    query.limit(limit)
                    query.findAllAsync()
                } else {
                    query.equalTo("subCategoryId", category.id)
                    query.limit(limit)
                    query.findAllAsync()
                }
            } else {
                query.equalTo("categoryId", category.id)
                query.limit(limit)
                query.findAllAsync()
            }
        } else {
            query.limit(limit)
            query.findAllAsync()
        }
    }

    /**
     * Throws when no session is stored. onCreateView, onResume and onActivityResult call it, so
     * each of those points needs a stored session.
     */
    fun loadSession() {
        session = SessionStore.getUserSession() ?: throw NullPointerException("No deberia llegar aca")
    }

    /**
     * Empties the search, swaps the clear icon for the search icon and restarts the query. The old
     * results' listeners are dropped first so they stop updating the list.
     */
    @OnClick(2131362806)
    fun handleClear() {
        mEteSearch!!.setText("")
        mEteSearch!!.requestFocus()
        mImgClear!!.visibility = View.GONE
        mImgSearch!!.visibility = View.VISIBLE

        productResults?.removeAllChangeListeners()
        productResults = buildSearchQuery()

        if (productAdapter != null && productResults != null) {
            productResults!!.removeAllChangeListeners()
            // SearchResetListener kind 1 receives the new results. It is attached only once the
            // adapter exists, that is after onViewCreated.
            productResults!!.addChangeListener(SearchResetListener(this, 1) as RealmChangeListener<RealmResults<ProductRealm>>)
        }
    }

    /**
     * A flow_type argument replaces the default VENTA, and a missing key inside the arguments also
     * gives VENTA.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            flowType = arguments!!.getString("flow_type", "VENTA")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The session must be loaded first, because the Realm configuration below is built from
        // its id and warehouse id.
        loadSession()
        resourceResponse = SessionStore.getObject(
            ResourceResponse::class.java,
            "com.project.makipos.resource"
        ) as ResourceResponse?
        val session_id = session.id
        val warehouse_id = session.warWarehousesId
        // This is the Realm instance that onDestroyView closes. Any query built before this call
        // would hit a null realm.
        realm = Realm.getInstance(com.bumptech.glide.createRealmConfig(session_id, warehouse_id))
        val view = inflater.inflate(R.layout.fragment_product, container, false)
        ButterKnife.bind(this, view)
        // rootLayout is the key under which onResume registers the print button binding and
        // onPause removes it.
        rootLayout = view.findViewById(R.id.activityRootView)
        return view
    }

    /**
     * Resets all five flow labels to the plain color, then marks the selected label and sets the
     * floating button icon. REQUEST and TRANSFER share one icon. An unknown code leaves every
     * label plain and the icon unchanged.
     */
    fun updateFlowSelection(selection: String?) {
        val notSelectedColor = resources.getColor(R.color.gris_flow)
        val selectedColor = resources.getColor(R.color.gris_flow_d)
        tviQuotationFlow!!.setBackgroundColor(notSelectedColor)
        tviSaleFlow!!.setBackgroundColor(notSelectedColor)
        tviRequestFlow!!.setBackgroundColor(notSelectedColor)
        tviInventoryFlow!!.setBackgroundColor(notSelectedColor)
        tviTransferFlow!!.setBackgroundColor(notSelectedColor)
        when (selection) {
            "VENTA" -> {
                tviSaleFlow!!.setBackgroundColor(selectedColor)
                floating!!.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_sale,
                        null
                    )
                )
            }
            "COT" -> {
                tviQuotationFlow!!.setBackgroundColor(selectedColor)
                floating!!.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.flow_quotation,
                        null
                    )
                )
            }
            "REQUEST" -> {
                tviRequestFlow!!.setBackgroundColor(selectedColor)
                floating!!.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.flow_transfer,
                        null
                    )
                )
            }
            "INV" -> {
                tviInventoryFlow!!.setBackgroundColor(selectedColor)
                floating!!.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_inv_flow,
                        null
                    )
                )
            }
            "TRANSFER" -> {
                tviTransferFlow!!.setBackgroundColor(selectedColor)
                floating!!.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.flow_transfer,
                        null
                    )
                )
            }
        }
    }

    /**
     * The flow is settled before the adapter is built, because the adapter and its archiveKey take
     * flowType.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rviCategories!!.visibility = View.VISIBLE
        val fb = ProductActionHandler(this)
        val adapter = CategoryAdapter(fb)
        adapter.submitList(arrayListOf())
        rviCategories!!.adapter = adapter
        var count = 0
        val response = resourceResponse
        // With one flow, the button and its label are hidden and flowType is that flow's code.
        // With several, flowType starts as the first code and becomes VENTA if VENTA is listed,
        // and each listed flow's label is shown with its getLanguages text. count counts entries
        // with a non-null code. When it stays 0, the fragment falls back to VENTA with no flow
        // options.
        if (response != null && response.data != null && !response.data.isEmpty()) {
            flowType = response.data[0].getCode().uppercase(Locale.getDefault())
            if (response.data.size == 1) {
                hasMultipleFlows = false
                floating!!.hide()
                (floating!!.parent as View).findViewById<View>(R.id.floatingLabel).visibility = View.GONE
                count = 1
            } else {
                hasMultipleFlows = true
                floating!!.show()
                (floating!!.parent as View).findViewById<View>(R.id.floatingLabel).visibility = View.VISIBLE
                for (entity in response.data) {
                    if (entity.getCode() != null) {
                        val code = entity.getCode().uppercase(Locale.getDefault())
                        when (code) {
                            "VENTA" -> {
                                flowType = entity.getCode().uppercase(Locale.getDefault())
                                tviSaleFlow!!.visibility = View.VISIBLE
                                tviSaleFlow!!.text = entity.getLanguages()
                            }
                            "COT" -> {
                                tviQuotationFlow!!.visibility = View.VISIBLE
                                tviQuotationFlow!!.text = entity.getLanguages()
                            }
                            "REQUEST" -> {
                                tviRequestFlow!!.visibility = View.VISIBLE
                                tviRequestFlow!!.text = entity.getLanguages()
                            }
                            "INV" -> {
                                tviInventoryFlow!!.visibility = View.VISIBLE
                                tviInventoryFlow!!.text = entity.getLanguages()
                            }
                            "TRANSFER" -> {
                                tviTransferFlow!!.visibility = View.VISIBLE
                                tviTransferFlow!!.text = entity.getLanguages()
                            }
                        }
                        count++
                    }
                }
            }
        }
        if (count == 0) {
            flowType = "VENTA"
            hasMultipleFlows = false
            llaFlowOptions!!.visibility = View.GONE
            floating!!.hide()
            (floating!!.parent as View).findViewById<View>(R.id.floatingLabel).visibility = View.GONE
        }
        val wrapper = ProductActionHandler(this)
        selectionHelper = ProductSelectionHelper(wrapper)
        val span = resources.getInteger(R.integer.span)
        // A span above 1 from the resources switches the list to a vertical staggered grid.
        // Otherwise the RecyclerView keeps its current layout manager.
        if (span > 1) {
            rviProducts!!.layoutManager =
                StaggeredGridLayoutManager(span, StaggeredGridLayoutManager.VERTICAL)
        }
        refreshLayout!!.setOnRefreshListener(this)
        // Each view gets a listener with its own kind number, which is what tells the shared
        // listener classes apart.
        llaOpenDrawer!!.setOnClickListener(ProductClickListener(this, 0))
        mViewFilter!!.setOnClickListener(ProductClickListener(this, 2))
        mViewFilterMore!!.setOnClickListener(ProductClickListener(this, 3))
        val listener = ProductCallback(this)
        // The controller gets the FragmentHolder callback and a back-reference to this fragment,
        // which onDestroyView clears.
        eventHandler = ProductEventHandler(listener)
        eventHandler!!.fragment = this
        // productResults is normally still null here. The adapter's list is filled from the
        // session archive for this flow, and an empty entry is created first when none exists so
        // later lookups find the same list.
        productAdapter = ProductAdapter(productResults, this, flowType, eventHandler)
        rviProducts!!.adapter = productAdapter
        var productList = session.productsArchive[flowType]
        if (productList == null) {
            productList = ArrayList()
            session.productsArchive[flowType] = productList
        }
        val adapterProducts = productAdapter!!.products
        adapterProducts.clear()
        adapterProducts.addAll(productList)
        productAdapter!!.notifyDataSetChanged()
        // archiveKey must follow flowType. reloadProducts reassigns it each time the flow changes.
        productAdapter!!.session = session
        productAdapter!!.currencySymbol = session.symbol
        productAdapter!!.totalsFragment = this
        productAdapter!!.archiveKey = flowType
        productAdapter!!.isRefreshing = false
        filterCodes = session.filter.filters
        categories = session.categories
        iviScanner!!.setOnClickListener(ProductClickListener(this, 4))
        mViewCarShop!!.setOnClickListener(FragmentClickListener(this, 2))
        mViewEditPrice!!.setOnClickListener(ProductClickListener(this, 5))
        mButtonSave!!.setOnClickListener(ProductClickListener(this, 6))
        mButtonCancel!!.setOnClickListener(ProductClickListener(this, 7))
        mViewDelete!!.setOnClickListener(ProductClickListener(this, 8))
        // Hides the soft keyboard that may have been opened on the search field.
        if (activity != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(mEteSearch!!.windowToken, 0)
        }

        // From Android 13 on, the search field does not take focus directly; a click listener handles it
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            // With focus disabled, a tap runs ProductClickListener kind 1 instead.
            // KeyboardLayoutListener watches global layout changes of the root view until
            // onDestroyView removes it.
            mEteSearch!!.isFocusable = false
            mEteSearch!!.setOnClickListener(ProductClickListener(this, 1 ))
            val friend: View = requireView()
            keyboardLayoutListener = KeyboardLayoutListener(this, 1 )
            friend.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
        }
        // ProductSearchWatcher runs on every change of the search text.
        mEteSearch!!.addTextChangedListener(SearchTextWatcher(this))
        if (hasMultipleFlows) {
            rviProducts!!.addOnScrollListener(ProductScrollListener(this, 0 ))
            updateFlowSelection(flowType)
        }
        val context: Context = requireContext()
        // Reads the default shared preferences file. The cost summary is shown only for admins
        // (flagAdmin 1) with show_sum_product_cost on, which defaults to true.
        val preferences = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE)
        val showSumProductCost: Boolean =
            preferences.getBoolean("show_sum_product_cost", true)
        productInformationContainer!!.visibility =
            if (session.flagAdmin == 1 && showSumProductCost) View.VISIBLE else View.GONE
        (viewModelLazy.value as ProductViewModel).state.observe(viewLifecycleOwner, ProductSyncObserver(this))
        // ProductObserver kinds 0 to 3 follow the shared model's filtered, totals, summary and
        // items values. They are tied to the view lifecycle, so they stop with the view.
        getSharedViewModel().filtered.observe(viewLifecycleOwner, ProductObserver(this, 0))
        getSharedViewModel().totals.observe(viewLifecycleOwner, ProductObserver(this, 1))
        getSharedViewModel().summary.observe(viewLifecycleOwner, ProductObserver(this, 2))
        getSharedViewModel().items.observe(viewLifecycleOwner, ProductObserver(this, 3))
    }

    override fun onResume() {
        super.onResume()
        if (activity != null && requireActivity().application != null) {
            val mainApplication = requireActivity().application as MainApplication
            // The default Realm is checked for a ProcessSaleDocument with stateId -1 and closed by
            // use. When that answer changes, the notified flag is reset, so the dialog appears
            // once per failure. For example, if the flag is true but no such document exists,
            // hasFailedProcess turns false and no dialog shows.
            if (mainApplication.hasFailedProcess) {
                // Looks for a sale process that ended with stateId -1
                val defaultRealm = Realm.getDefaultInstance()
                val nextMode = defaultRealm.use {
                    val query = defaultRealm.where(
                        ProcessSaleDocument::class.java
                    )
                    query.equalTo("stateId", -1)
                    val result = query.findFirst()
                    result != null
                }
                if (mainApplication.hasFailedProcess != nextMode) {
                    mainApplication.hasFailedProcess = nextMode
                    mainApplication.failedProcessNotified = false
                }
                if (nextMode && !mainApplication.failedProcessNotified) {
                    mainApplication.failedProcessNotified = true
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(R.string.information)
                    builder.setMessage("Un proceso de venta ha fallado, por favor revise la bandeja de salida.")
                    builder.setPositiveButton("Ok", null)
                    // The second button's click is handled by FragmentDialogAction kind 14.
                    builder.setNegativeButton("Ir a bandeja de salida", FragmentDialogAction(this, 14))
                    builder.show()
                }
            }
        }
        // The weight view shows the first category's name only while categories are set.
        if (categories.isNotEmpty()) {
            weightView!!.visibility = View.VISIBLE
            weightText!!.text = categories[0].name
        } else {
            weightView!!.visibility = View.GONE
        }
        (viewModelLazy.value as ProductViewModel).loadData()
        loadSession()
        signTotal!!.text = session.symbol
        // Read before reloadProducts, which may create the entry. When this cart is empty and
        // refreshFlowOnResume is set, the flow's switch is replayed: COT by clicking its label,
        // INV, REQUEST and TRANSFER by direct calls. VENTA and any other code map to -1 and only
        // clear the flag.
        val memory_records = session.productsArchive[flowType]
        reloadProducts()
        if (memory_records != null && memory_records.isEmpty() && refreshFlowOnResume) {
            var option = -1
            when (flowType) {
                "COT" -> {
                    option = 0
                }
                "INV" -> {
                    option = 1
                }
                "REQUEST" -> {
                    option = 2
                }
                "TRANSFER" -> {
                    option = 3
                }
            }
            when (option) {
                0 -> {
                    tviQuotationFlow!!.performClick()
                }
                1 -> {
                    inventoryFlow()
                }
                2 -> {
                    requestFlow()
                }
                3 -> {
                    transfersFlow()
                }
                else -> {
                    refreshFlowOnResume = false
                }
            }
        }
        // When a main printer is found, a print task is bound to rootLayout and stored in the
        // shared bindings map with the FragmentHolder callback. onPause removes the same entry.
        val printer = AppUtils.findMainPrinter(true)
        val task =
            if (printer != null) {
                PrintAction(this, printer)
            } else {
                null
            }
        if (task != null) {
            val v = rootLayout!!
            val listener = ProductCallback(this)
            val task1 = ButtonActionBinding(v, task)
            ButtonActionBinding.bindings[v] = task1
            task1.setCallback(listener)
        }
    }

    override fun onPause() {
        super.onPause()
        // If the controller's subscription is an ExecutorPrinter, its device session is
        // disconnected when connected. The subscription is cleared either way.
        val latestValue = eventHandler
        val view = latestValue!!.subscription
        if (view is ContextDeviceAction) {
            val viewContext = view.context
            if (DeviceSession.getInstance(viewContext).isConnected) {
                DeviceSession.getInstance(viewContext).disconnect()
            }
        }
        latestValue.subscription = null
        // The binding stored in onResume loses its callback and leaves the map, so paired calls
        // keep at most one entry per root view.
        val key = rootLayout
        val tasks = ButtonActionBinding.bindings
        val task = tasks[key] as ButtonActionBinding?
        if (task != null) {
            task.setCallback(null)
        }
        tasks.remove(key)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed from both the fragment view's tree and the window decor view's
        // tree. Trees that are no longer alive are skipped, because removing from a dead
        // ViewTreeObserver throws.
        keyboardLayoutListener?.let { listener ->
            view?.viewTreeObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(listener)
            activity?.window?.decorView?.viewTreeObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(listener)
        }
        keyboardLayoutListener = null
        // Clears the controller's back-reference so it no longer reaches this fragment after the
        // view is gone.
        eventHandler!!.fragment = null
        val currentRealm = realm
        // The Realm is closed only when it is still open and not inside a transaction.
        if (currentRealm != null && !currentRealm.isClosed && !currentRealm.isInTransaction) {
            currentRealm.close()
        }
    }

    override fun onTextEntered(s: String) {
        val currentRealm = realm
        // Blank input or a closed Realm does nothing. The scanner's query finds the first matching
        // product, and a product without a price list is reported as not registered.
        if (s.isNotEmpty() && currentRealm != null && !currentRealm.isClosed) {
            val query = ScannerActivity.buildProductQuery(s, currentRealm)
            val company = PreferencesHelper.getCompany(requireContext())
            val result = query.findFirst() as ProductRealm?
            if (result != null && result.priceList != null && !result.priceList.isEmpty()) {
                // The stock check applies only when a company with settings disallows negative
                // stock. In that case stockd 0 or less shows a toast and stops.
                if (!(company == null || company.settings == null || company.settings.isStockNegative) &&
                    result.stockd <= 0f
                ) {
                    Toast.makeText(requireContext(), "El producto no tiene stock", Toast.LENGTH_LONG).show()
                } else {
                    val product = ProductMapper.toProductFromRealm(result)
                    val unitPrice = AppUtils.unitPriceForQuantity(
                        product, session.priceList.id, "-1")
                    // COT and VENTA need a positive unit price for the session price list. Other
                    // flows accept a zero price.
                    if ((flowType == "COT" || flowType == "VENTA") && unitPrice <= 0f) {
                        Toast.makeText(requireContext(), "El producto no tiene precio asignado", Toast.LENGTH_LONG).show()
                        return
                    }
                    // A product already in the cart is taken out and handed to
                    // updateProductQuantity at the same index. When negative stock is disallowed,
                    // this happens only if quantity is below stock for type 1, or the type is 2,
                    // or the product is compound. For example, a type 1 non-compound product with
                    // quantity 3 and stock 3 is left unchanged.
                    var toRemove = -1
                    val productId = product.id
                    val mProducts = productAdapter!!.products
                    for (i in mProducts.indices) {
                        val p = mProducts[i] as Product
                        if (p.id == productId) {
                            toRemove = productAdapter!!.indexOfProduct(product.id)
                            val quantifiedProduct = productAdapter!!.products[toRemove] as Product
                            if (!(session.companySettings[0] as CompanySetting).isStockNegative) {
                                if (quantifiedProduct.quantity < quantifiedProduct.stock.toInt() &&
                                    quantifiedProduct.type == 1 ||
                                    quantifiedProduct.type == 2 || quantifiedProduct.productType ==
                                    Product.Type.COMPOUND_PRODUCT
                                ) {
                                    productAdapter!!.products.removeAt(toRemove)
                                    productAdapter!!.updateProductQuantity(quantifiedProduct, toRemove, -1f)
                                }
                            } else {
                                productAdapter!!.products.removeAt(toRemove)
                                productAdapter!!.updateProductQuantity(quantifiedProduct, toRemove, -1f)
                            }
                            productAdapter!!.notifyDataSetChanged()
                            return
                        }
                    }
                    // Index -1 marks a product that is not yet in the cart.
                    productAdapter!!.updateProductQuantity(product, -1, -1f)
                    productAdapter!!.notifyDataSetChanged()
                }
            } else {
                Toast.makeText(requireContext(), "El producto no esta registrado", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun reloadProducts() {
        if (session.productsArchive[flowType] == null) {
            val productList = ArrayList<Product>()
            session.productsArchive[flowType] = productList
        }
        // productFilter -1 uses the full search. Any other value reuses the flow's base query and
        // the same text group but adds no category or feature conditions.
        val productList =
            if (productFilter == -1) {
                buildSearchQuery()
            } else {
                val query = buildProductQuery(flowType)
                val limit = PreferencesFragment.helper.getSearchLimit()
                val etext = if (mEteSearch!!.text!!.length > 0)  mEteSearch!!.text.toString() else ""
                    val search = Pattern.compile(" ").split(etext)
                    query.beginGroup()
                    query.contains("autoBarcode", etext, Case.SENSITIVE)
                    query.or()
                    query.contains("code", etext, Case.INSENSITIVE)
                    query.or()
                    query.contains("alternateCode.code", etext, Case.INSENSITIVE)
                    query.or()
                    query.contains("inlineFeatures", AppUtils.removeDiacritics(etext), Case.INSENSITIVE)
                    if (search.isNotEmpty()) {
                        query.or()
                        query.beginGroup()
                        for (term in search) {
                            query.contains("normalizedName", AppUtils.removeDiacritics(term), Case.INSENSITIVE)
                        }
                        query.endGroup()
                    }
                    query.endGroup()

                // Filter 1 keeps products with diffMinToStock above 0, and filter 4 keeps products
                // with stockd above 0. Any other value besides 2 applies only the limit.
                when (productFilter) {
                    1 -> {
                        query.greaterThan("diffMinToStock", 0)
                        query.limit(limit)
                        query.findAllAsync()
                    }
                    2 -> {
                        // Raw predicate: stockd <= 0
                        val baseRealm = query.b
                        baseRealm.c()
                        val keyPathMapping = baseRealm.q().e
                        // QueryPredicates.addRawPredicate gets the predicate text with a RealmAny
                        // 0.0f as its $0 argument. The replace escapes spaces in the field name
                        // and leaves stockd as it is.
                        val zero = io.realm.RealmAny.valueOf(0.0f)
                        val tableQuery = query.c
                        QueryPredicates.addRawPredicate(
                            tableQuery, keyPathMapping,
                            "stockd".replace(" ", "\\ ") + " <= \$0", zero)
                        tableQuery.u = false
                        query.limit(limit)
                        query.findAllAsync()
                    }
                    4 -> {
                        query.greaterThan("stockd", 0)
                        query.limit(limit)
                        query.findAllAsync()
                    }
                    else -> {
                        query.limit(limit)
                        query.findAllAsync()
                    }
                }
            }

        // A null result means buildSearchQuery found no company settings, so nothing is reloaded.
        if (productList == null) {
            return
        }

        productAdapter!!.archiveKey = flowType
        // For VENTA, the cart comes from the stored sales cart, one product per sale item. Other
        // flows use the session archive, which is created empty when missing.
        var cartProducts: List<Product>? =
            if (flowType == "VENTA") {
                val excludedProducts: MutableList<Product> = ArrayList()
                for (sale in CartStorage.loadCart(CartType.SALES, false) as List<SaleItem>) {
                    excludedProducts.add(sale.product)
                }
                excludedProducts
            } else {
                session.productsArchive[flowType]
            }
        if (cartProducts == null) {
            val saleList = ArrayList<Product>()
            cartProducts = saleList
            session.productsArchive[flowType] = saleList
        }
        // A pending inversion reverses the list once and clears the flag, so later reloads keep
        // the order.
        if (session.isProductsInverted) {
            Collections.reverse(cartProducts)
            session.isProductsInverted = false
        }
        // Older listeners on these results are removed, so a single ProductResultsListener holding
        // this cart list handles each update.
        productList.removeAllChangeListeners()
        productList.addChangeListener(ProductResultsListener(this, cartProducts))
    }

    /**
     * Shared tail of every flow switch: it re-reads the session, which throws if the session is
     * gone. It then reloads the results for the new flowType, highlights that flow and closes the
     * options panel.
     */
    fun applyFlow() {
        session = SessionStore.getUserSession()!!
        this.reloadProducts()
        updateFlowSelection(flowType)
        flowOptionsVisible = false
        llaFlowOptions!!.visibility = View.GONE
    }

    @OnClick(2131364010)
    fun saleFlow() {
        // requestFlow copies session.typeFilter into productFilter, so leaving REQUEST resets it
        // to -1 and the search query is used again.
        if (flowType == "REQUEST") {
            productFilter = -1
        }
        flowType = "VENTA"
        showSnackbar(
            tviSaleFlow!!.text.toString(),
            false
        )
        // Only VENTA and COT show the money total and its currency sign.
        tviTotal!!.visibility = View.VISIBLE
        signTotal!!.visibility = View.VISIBLE
        mViewFilterMore!!.visibility = View.GONE
        applyFlow()
    }

    @OnClick(2131363999)
    fun quotationFlow() {
        if (flowType == "REQUEST") {
            productFilter = -1
        }
        flowType = "COT"
        showSnackbar(
            tviQuotationFlow!!.text.toString(),
            false
        )
        tviTotal!!.visibility = View.VISIBLE
        signTotal!!.visibility = View.VISIBLE
        mViewFilterMore!!.visibility = View.GONE
        applyFlow()
    }

    @OnClick(2131363944)
    fun inventoryFlow() {
        if (flowType == "REQUEST") {
            productFilter = -1
        }
        flowType = "INV"
        showSnackbar(
            tviInventoryFlow!!.text.toString(),
            false
        )
        tviTotal!!.visibility = View.GONE
        signTotal!!.visibility = View.GONE
        mViewFilterMore!!.visibility = View.GONE
        applyFlow()
    }

    @OnClick(2131364045)
    fun transfersFlow() {
        if (flowType == "REQUEST") {
            productFilter = -1
        }
        flowType = "TRANSFER"
        showSnackbar(
            tviTransferFlow!!.text.toString(),
            false
        )
        tviTotal!!.visibility = View.GONE
        signTotal!!.visibility = View.GONE
        // TRANSFER is the only flow that shows mViewFilterMore.
        mViewFilterMore!!.visibility = View.VISIBLE
        applyFlow()
    }

    @OnClick(2131364004)
    fun requestFlow() {
        flowType = "REQUEST"
        showSnackbar(
            tviRequestFlow!!.text.toString(),
            false
        )
        tviTotal!!.visibility = View.GONE
        signTotal!!.visibility = View.GONE
        mViewFilterMore!!.visibility = View.GONE
        // REQUEST takes its productFilter from the session, so reloadProducts uses the
        // stock-filter query unless typeFilter is -1.
        productFilter = session.typeFilter
        applyFlow()
    }

    /**
     * Toggles the flow options panel. applyFlow closes it again after a switch.
     */
    @OnClick(2131362425)
    fun floatingButtonFlow() {
        if (flowOptionsVisible) {
            flowOptionsVisible = false
            llaFlowOptions!!.visibility = View.GONE
        } else {
            flowOptionsVisible = true
            llaFlowOptions!!.visibility = View.VISIBLE
        }
    }

    /**
     * A product row was removed from the adapter's list (ProductRemovalHolder); the totals follow it.
     */
    fun onProductDeleted(products: List<Product>) {
        updateTotals(products)
    }

    /**
     * Sums the session price list's unit price minus amountSalesDiscount, times quantity, and sums
     * the quantities. For example, price 10, discount 1 and quantity 3 give a total of 27 and a
     * count of 3. With an empty list or no price list, both stay 0 and the badge hides. mProducts
     * must not be null.
     */
    fun updateTotals(mProducts: List<Product>?) {
        var total = 0.0f
        var count = 0.0f
        if (mProducts!!.isNotEmpty() && session.priceList != null) {
                for (product in mProducts) {
                    total += (AppUtils.unitPriceForQuantity(
                        product, session.priceList.id, "-1")
                        - product.amountSalesDiscount) * product.quantity.toFloat()
                    count += product.quantity.toFloat()
                }
        }
        tviTotal!!.text = TextFormatUtils.formatMoneyFloat(total)
        // The count is truncated for display, so quantities of 1.5 and 1 show as 2.
        tviCountCar!!.text = count.toInt().toString()
        rlaNumber!!.visibility = if (count == 0f) View.GONE else View.VISIBLE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // 231 is the request code openScanner uses. A grant opens the scanner, and a denial shows
        // the camera message.
        if (requestCode == 231) {
            if (grantResults.isNotEmpty() && grantResults[0] ==
                PackageManager.PERMISSION_GRANTED
            ) {
                openScanner()
            } else {
                showSnackbar(getString(R.string.permiso_camara), false)
            }
        }
    }

    /**
     * Without camera permission it asks for it and returns, and the scanner then opens from
     * onRequestPermissionsResult. The bundle carries the flow as mode_flow, plus camera_scanner
     * 124 for INV or camera_from_request 125 for TRANSFER and REQUEST.
     */
    fun openScanner() {
        if (activity != null) {
            if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                val bundle = Bundle()
                bundle.putString("mode_flow", flowType)
                if (flowType == "INV") {
                    bundle.putInt("camera_scanner", 124)
                } else if (flowType == "TRANSFER" ||
                    flowType == "REQUEST"
                ) {
                    bundle.putInt("camera_from_request", 125)
                }
                openActivity(ScannerActivity::class.java, bundle, true)
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    231
                )
            }
        }
    }

    /**
     * Edit mode hides the edit-price view and shows the delete view and the save and cancel bar.
     * Every adapter row is then redrawn.
     */
    fun setEditMode(isEditMode: Boolean) {
        mViewEditPrice!!.visibility = if (isEditMode) View.GONE else View.VISIBLE
        mViewDelete!!.visibility = if (isEditMode) View.VISIBLE else View.GONE
        mConstraintBottom!!.visibility = if (isEditMode) View.VISIBLE else View.GONE
        productAdapter!!.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // For result 321, the session, filters and categories are reloaded. onResume is called
            // directly when the product list is empty, or when the inventory or transfer list is
            // empty in its own flow, and refreshFlowOnResume is set. For 2018, filter_product
            // becomes productFilter, or -1 when there is no data.
            if (requestCode == 321) {
                loadSession()
                filterCodes = session.filter.filters
                categories = session.categories
                if (productAdapter != null && (session.productList.isEmpty() || session.productInvList.isEmpty() && flowType == "INV" || session.productTransfers.isEmpty() && flowType == "TRANSFER")) {
                    onResume()
                }
                if (activity != null) {
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(mEteSearch!!.windowToken, 0)
                }
                refreshFlowOnResume = true
            } else if (requestCode == 2018) {
                productFilter = if (data != null) data.getIntExtra("filter_product", -1) else -1
            }
        }
    }

    /**
     * Re-runs the search only while the Realm is open and the adapter exists. A null query result
     * returns early, and SearchResultsListener receives the new results.
     */
    fun refreshQuery() {
        val currentRealm = realm
        if (currentRealm != null && !currentRealm.isClosed && productAdapter != null) {
            val mProducts = buildSearchQuery() ?: return
            mProducts.removeAllChangeListeners()
            mProducts.addChangeListener(SearchResultsListener(this))
        }
    }

    /**
     * Throws if the host does not implement CustomerListener. A DashboardActivity
     * host also gets a reference to this fragment, which onDetach clears.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CustomerListener) {
            interactionListener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement OnFragmentInteractionListener"
            )
        }
        if (context is DashboardActivity) {
            dashboardActivity = context
            dashboardActivity!!.searchHandler = this
        }
    }

    /**
     * Undoes onAttach: the dashboard stops pointing at this fragment and the listener reference is
     * dropped.
     */
    override fun onDetach() {
        super.onDetach()
        if (dashboardActivity != null) {
            dashboardActivity!!.searchHandler = null
        }
        interactionListener = null
    }
}
