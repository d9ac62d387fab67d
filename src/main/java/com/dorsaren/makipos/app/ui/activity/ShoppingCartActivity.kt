/*
 * Shows the cart archived in the user session under a flow type, lets the user edit it, and sends
 * it on to payment. onCreate restores session and company from PrefsStore and prepares the cart:
 * it fills missing groups, sorts the products, gives zero quantities a default, prices each
 * product and computes totals and the tax summary. It then loads categories and units from Realm
 * and builds ProductCarAdapter. From then on the adapter's products and its index-aligned quantity
 * strings are the live cart, and collectCartProducts writes them back to session.productsArchive
 * on pause and before payment. changePrice switches between per-product pricing and
 * category-grouped pricing, and cartAdapter.useCategoryStock records which mode is active.
 */
package com.dorsaren.makipos.app.ui.activity

import android.widget.Toast
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SummaryDiffCallback
import app.callbacks3.ProductRepository
import app.flow.AppUtils
import app.flow.CountryCalculators
import app.flow.DialogFactory
import app.flow.DocumentClickListener
import app.flow.ProductCartUtils
import app.flow.ProductTimeComparator
import app.flow.SelectionCallback
import app.listeners.ShoppingCartClickListener
import app.listeners.ValidationException
import app.pricing.PriceComposables
import app.storage.PrefsStore
import base.BaseActivity
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.dorsaren.makipos.MainApplication
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.sales.payment.PaymentActivity
import com.dorsaren.makipos.app.ui.adapter.ProductCarAdapter
import com.dorsaren.makipos.app.ui.adapter.ReportZDetailAdapter
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.SeriesDocument
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.CategoryRealm
import com.dorsaren.makipos.data.model.PriceRealm
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.UnitRealm
import io.realm.Realm
import io.realm.RealmList
import view.BaseView
import java.io.Serializable
import java.util.Calendar

/**
 * Implements SelectionCallback so that dialogs and listeners can report back through onItemChosen
 * and onReset.
 */
@SuppressLint("NonConstantResourceId")
class ShoppingCartActivity : BaseActivity(), BaseView, SelectionCallback {

    /**
     * Survives recreation by being saved under "COMMENTARY" in onSaveInstanceState and read back
     * in onCreate.
     */
    @JvmField var commentary: String = ""
    @BindView(2131361972)
    lateinit var btnNextFlow: Button
    @BindView(2131362706)
    lateinit var buttonContainers: LinearLayout
    @BindView(2131362130)
    lateinit var commentaryButton: View
    @BindView(2131362871)
    lateinit var mChangePricecButton: Button
    @BindView(2131362572)
    lateinit var imgCalendar: ImageView
    @BindView(2131362733)
    lateinit var llaBack: View
    @BindView(2131362900)
    lateinit var mRviSummarySubtotal: RecyclerView
    @BindView(2131362903)
    lateinit var mSymbol: TextView
    @BindView(2131362159)
    lateinit var mViewSummarySubtotal: View
    @BindView(2131363365)
    lateinit var rlayLoading: View
    @BindView(2131363405)
    lateinit var rviShoppingCart: RecyclerView
    @BindView(2131362695)
    lateinit var snackbarView: View
    @BindView(2131363623)
    lateinit var textDate: TextView
    @BindView(2131363981)
    lateinit var tviPrice: TextView
    @BindView(2131364034)
    lateinit var tviTotal: TextView
    @BindView(2131364168)
    lateinit var viewDate: View
    @BindView(2131364183)
    lateinit var viewShopping: ImageView

    /**
     * Holds only the most recent message dialog shown by goToPayment, which is the one onReset
     * dismisses.
     */
    lateinit var dialog: Dialog
    lateinit var dialogHelper: DialogFactory
    /**
     * Key into session.productsArchive, and also selects the layout variant ("VENTA", "COT",
     * "requirement"); it is assigned only when the launching intent carries extras.
     */
    lateinit var flowType: String
    lateinit var cartAdapter: ProductCarAdapter
    lateinit var summaryAdapter: ReportZDetailAdapter
    lateinit var categories: ArrayList<CategoryRealm>
    lateinit var products: List<Product>
    lateinit var session: UserSession
    lateinit var company: CompanyEntity
    /**
     * Last map returned by CountryCalculators.calculateTotals; updateSummary replaces it, and
     * goToPayment hands it to PaymentActivity as a Serializable.
     */
    @JvmField var taxes: Map<*, *> = HashMap<Any?, Any?>()
    /**
     * Holds the delivery date in the form AppUtils.deliveryDate(1) returns, which parseDateToInts
     * must split into year, month and day.
     */
    var selectedDate: String = ""
    /**
     * Mirrors the visibility of the price-mode button and is copied into cartAdapter.autoSelect.
     */
    var priceChangeEnabled = true

    /**
     * Opens a date picker on today, with days before the current moment blocked; the chosen date
     * is handled by ShoppingCartDateSetListener.
     */
    @OnClick(2131362572)
    fun handleCalendar() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val picker =
            DatePickerDialog(this, ShoppingCartDateSetListener(this), year, month, day)
        picker.datePicker.minDate = System.currentTimeMillis() - 1000
        // If a date was already chosen, the picker reopens on it; the month is reduced by one
        // because DatePickerDialog months count from zero, so parts [y, 3, d] open on month index
        // 2.
        if (selectedDate.isNotEmpty()) {
            val parts = AppUtils.parseDateToInts(selectedDate)
            picker.updateDate(parts[0], parts[1] - 1, parts[2])
        }
        picker.show()
    }

    /**
     * Setup runs in a fixed order: views are bound before visibility changes, products are
     * prepared before pricing, and prices and categories are ready before the adapter is built.
     */
    override fun onCreate(bundleInstance: Bundle?) {
        super.onCreate(bundleInstance)
        val restoredSession = PrefsStore.getUserSession()
        val restoredCompany = PrefsStore.getCompany()
        // Without both a stored session and a stored company, nothing is set up; a toast is shown
        // and the activity finishes.
        if (restoredSession != null && restoredCompany != null) {
            if (bundleInstance != null) {
                commentary = bundleInstance.getString("COMMENTARY", "")!!
            }
            session = restoredSession
            company = restoredCompany
            setContentView(R.layout.activity_shopping_cart)
            ButterKnife.bind(this)
            val settings = company.settings
            if (settings != null) {
                // The price-mode button stays visible only when category pricing is enabled and
                // typePriceShown is 1 or not positive; for example, a typePriceShown of 2 hides it
                // and disables switching.
                if (!settings.isFlagCategoryPrice) {
                    mChangePricecButton.visibility = View.GONE
                    priceChangeEnabled = false
                } else if (settings.typePriceShown > 0 && settings.typePriceShown != 1) {
                    mChangePricecButton.visibility = View.GONE
                    priceChangeEnabled = false
                } else {
                    priceChangeEnabled = true
                    mChangePricecButton.visibility = View.VISIBLE
                }
            }
            val fromIntent = intent.extras
            if (fromIntent != null) {
                flowType = fromIntent.getString("flow_type", "")
                // "VENTA" has no delivery date; every other flow starts with a default date,
                // storing form 1 for the picker and showing form 2.
                if (flowType == "VENTA") {
                    viewDate.visibility = View.GONE
                } else {
                    selectedDate = AppUtils.deliveryDate(1)
                    textDate.text = AppUtils.deliveryDate(2)
                    viewDate.visibility = View.VISIBLE
                }
            }
            // Only "COT" offers the commentary button, and its click is routed through
            // ShoppingCartClickListener with code 0.
            if (flowType == "COT") {
                commentaryButton.visibility = View.VISIBLE
                commentaryButton.setOnClickListener(
                    ShoppingCartClickListener(
                        this, 0
                    )
                )
            }
            // A missing archive entry becomes an empty list; onBackPressed is called in that case
            // but the rest of onCreate still runs.
            products = session.productsArchive[flowType].orEmpty()
            if (products.isEmpty()) {
                onBackPressed()
            }
            // Products with no groups get, in place, the groups of the repository product with the
            // same id, or none if it is not found; the list is then ordered by
            // ProductTimeComparator.
            products = products.map { product ->
                if (product.groups.isEmpty()) {
                    val realmProduct = ProductRepository.getProductById(product.id)
                    val groups = realmProduct?.groups.orEmpty()
                    product.groups.clear()
                    product.groups.addAll(groups)
                }
                product
            }.sortedWith(ProductTimeComparator()).toMutableList()
            dialogHelper = DialogFactory(this)
            rviShoppingCart.layoutManager = LinearLayoutManager(this)
            summaryAdapter = ReportZDetailAdapter()
            summaryAdapter.data = session.symbol
            mRviSummarySubtotal.adapter = summaryAdapter
            // Back, next and cart-icon clicks share ShoppingCartClickListener and are told apart
            // by codes 1, 2 and 3.
            llaBack.setOnClickListener(ShoppingCartClickListener(this, 1))
            btnNextFlow.setOnClickListener(ShoppingCartClickListener(this, 2))
            viewShopping.setOnClickListener(ShoppingCartClickListener(this, 3))
            // For "VENTA", one button is made per series document whose typeBilling is 1 or whose
            // code is "NTV", and whose code is "BOL", "NTV" or "FAC"; a "FAC" document with
            // typeBilling 2 gets no button.
            if (flowType == "VENTA") {
                buttonContainers.removeAllViews()
                for (seriesDocument in PrefsStore.getSeriesDocuments()) {
                    if (seriesDocument.typeBilling == 1 || seriesDocument.code == "NTV") {
                        if (seriesDocument.code == "BOL" || seriesDocument.code == "NTV" || seriesDocument.code == "FAC") {
                            val button = LayoutInflater.from(this)
                                .inflate(R.layout.dynamic_button, buttonContainers, false) as AppCompatButton
                            button.text = seriesDocument.name
                            button.backgroundTintList =
                                androidx.core.content.ContextCompat.getColorStateList(
                                    this,
                                    R.color.blue_600_color
                                )
                            button.setOnClickListener(
                                DocumentClickListener(
                                    15, this, seriesDocument
                                )
                            )
                            buttonContainers.addView(button)
                        }
                    }
                }
                // A sale flow with no document button cannot proceed, so the activity finishes.
                if (buttonContainers.childCount == 0) {
                    Toast.makeText(this, "No se tiene documento de venta configurado", Toast.LENGTH_LONG).show()
                    finish()
                }
            }
            // Zero quantities become 1 before the strings are built, so the adapter never starts
            // with "0.0"; quantityStrings is index-aligned with productsWithDefaults.
            val productsWithDefaults = fillDefaultQuantities()
            val quantityStrings = ArrayList<String>()
            val categoryIds = HashSet<Int>()
            for (product in productsWithDefaults) {
                quantityStrings.add(product.quantity.toString())
                product.categoryId.let { categoryIds.add(it) }
                // A stored positive price wins; otherwise the unit price comes from the session
                // price list for the chosen unit, and applyPriceRule then applies the country
                // rules to it.
                if (product.price > 0.0f) {
                    CountryCalculators.applyPriceRule(
                        product, product.price, session, company
                    )
                } else {
                    CountryCalculators.applyPriceRule(
                        product, AppUtils.unitPriceForQuantity(
                            product, session.priceList.id, product.unitChosen
                        ), session, company
                    )
                }
            }
            // Totals and the tax summary are computed here, before the adapter exists, so the
            // header is filled on first display.
            updateTotals(productsWithDefaults)
            updateSummary(productsWithDefaults)
            val ids = categoryIds.toTypedArray()
            @Suppress("UNUSED_VARIABLE")
            val schemaVersion = MainApplication.schemaVersion
            // Categories live in a Realm keyed by the session id and warehouse id, and only those
            // used by cart products are queried.
            val realmConfig =
                com.bumptech.glide.createRealmConfig(session.id, session.warWarehousesId)
            val categoryRealm = Realm.getInstance(realmConfig)
            val categoryQuery =
                categoryRealm.where(
                    CategoryRealm::class.java
                )
            categoryQuery.`in`("id", ids)
            val query = categoryQuery.findAll()
            // Copying out of Realm keeps the categories usable after the instance is closed on the
            // next line.
            categories = categoryRealm.copyFromRealm(query) as ArrayList<CategoryRealm>
            categoryRealm.close()
            // Each category keeps only the price of the session's price list
            for (categoryRealmItem in categories) {
                val filteredList = RealmList<PriceRealm>()
                // Only the first matching price is kept; if none matches, the list becomes empty,
                // and applyGroupedPrices will then reject products of that category. Categories
                // with a null priceList are left untouched.
                if (categoryRealmItem.priceList != null) {
                    for (priceRealm in categoryRealmItem.priceList) {
                        if (priceRealm.id == session.priceList.id) {
                            filteredList.add(priceRealm)
                            break
                        }
                    }
                    categoryRealmItem.priceList = filteredList
                }
            }
            // The adapter shares productsWithDefaults and quantityStrings by reference, so later
            // in-place edits to the products are seen by it.
            cartAdapter = ProductCarAdapter(
                productsWithDefaults, quantityStrings, this, session, supportFragmentManager
            )
            cartAdapter.operationType = flowType
            cartAdapter.company = company
            cartAdapter.selectedIndex = session.flagUpdatePrice
            cartAdapter.defaultUnit = session.priceList.id
            cartAdapter.autoSelect = priceChangeEnabled
            // Units are copied out of the default Realm before use() closes it, so the adapter
            // holds detached objects.
            Realm.getDefaultInstance().use { realm ->
                val result =
                    realm.where(UnitRealm::class.java)
                        .findAll()
                val unitRealmRealmResults = realm.copyFromRealm(result)
                cartAdapter.pendingItems = unitRealmRealmResults
            }
            cartAdapter.categories = categories
            rviShoppingCart.itemAnimator = DefaultItemAnimator()
            rviShoppingCart.adapter = cartAdapter
        } else {
            Toast.makeText(this, "Ha ocurrido un error inesperado, intente salir y entrar nuevamente a sus usuario", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    /**
     * Archiving the adapter's current quantities on every pause keeps edits when the user leaves
     * the screen.
     */
    override fun onPause() {
        super.onPause()
        session.productsArchive[flowType] = collectCartProducts()
        PrefsStore.saveUserSession(session)
    }

    public override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putString("COMMENTARY", commentary)
    }

    /**
     * Code 10003 empties the archived cart for this flow, saves the session, clears the adapter
     * list in place, zeroes the total and closes; any other code is ignored.
     */
    override fun onItemChosen(i: Int) {
        if (i == 10003) {
            session.productsArchive[flowType] = ArrayList()
            PrefsStore.saveUserSession(session)
            val emptyList = ArrayList<Product>()
            val productList = cartAdapter.products
            productList.clear()
            productList.addAll(emptyList)
            cartAdapter.notifyDataSetChanged()
            tviTotal.text = "0.00"
            finish()
        }
    }

    override fun onReset() {
        dialog.dismiss()
    }

    /**
     * Groups the cart into summary rows by country code; an empty result hides the summary block
     * but still replaces taxes.
     */
    fun updateSummary(list: List<Product>) {
        val map: HashMap<*, *> = CountryCalculators.calculateTotals(
            session.country.getCountryCode(), list
        ) as HashMap<*, *>
        if (map.isEmpty()) {
            mViewSummarySubtotal.visibility = View.GONE
        } else {
            mViewSummarySubtotal.visibility = View.VISIBLE
            val newList = ArrayList(map.values)
            val summaryAdapter = summaryAdapter
            val oldItems = summaryAdapter.items
            val expandedPositions = summaryAdapter.expandedPositions

            // Rows at the adapter's expanded positions are passed as excludedIds so the diff can
            // treat them apart; expansion is reset afterwards.
            val callback = SummaryDiffCallback(1)
            callback.oldList = oldItems
            callback.newList = newList
            callback.excludedIds = expandedPositions

            val result = DiffUtil.calculateDiff(callback)

            // The adapter's own item list is replaced in place after the diff, because the diff
            // must compare against the old contents first.
            oldItems.clear()
            oldItems.addAll(newList)
            expandedPositions.clear()

            result.dispatchUpdatesTo(
                AdapterListUpdateCallback(
                summaryAdapter
            )
            )
            // A full refresh after the dispatched diff redraws every row, including rows the diff
            // reported as unchanged.
            summaryAdapter.notifyDataSetChanged()
        }
        taxes = map
    }

    /**
     * Each product adds quantity × (unit price − amountSalesDiscount); for example, price 10,
     * discount 1 and quantity 3 add 27.
     */
    fun updateTotals(productList: List<Product>) {
        var priceAmount = 0.0f
        var itemCount = 0
        for (product in productList) {
            var finalPrice: Float
            var quantity: Float
            if (product.price > 0.0f) {
                finalPrice = product.price - product.amountSalesDiscount
                quantity = product.quantity
            } else {
                var priceListId = session.priceList.id
                // A price list chosen on the product overrides the session price list when there
                // is no stored positive price.
                if (product.priceListIdChosen != null) {
                    priceListId = product.priceListIdChosen
                }
                finalPrice = AppUtils.unitPriceForQuantity(
                    product, priceListId, product.unitChosen
                ) - product.amountSalesDiscount
                quantity = product.quantity
            }
            priceAmount += quantity * finalPrice
            // The count is truncated at each step, so quantities 1.5 and 1.5 give 1 and then 2,
            // not 3.
            itemCount = (itemCount + product.quantity).toInt()
        }
        val formattedAmount = AppUtils.formatAmount(priceAmount)
        // The "requirement" flow shows an item count with a blank symbol instead of an amount in
        // the session currency.
        if (flowType == "requirement") {
            mSymbol.text = " "
            tviPrice.text = resources.getString(R.string.s_total)
            tviTotal.text = itemCount.toString()
        } else {
            mSymbol.text = session.symbol
            tviPrice.text =
                resources.getString(R.string.s_total) + " (" + session.symbol + ")"
            tviTotal.text = formattedAmount
        }
    }

    /**
     * Runs three checks in order and stops at the first failure, showing a message dialog: a
     * positive sale price unless it was edited, then a non-zero quantity, then
     * ProductCartUtils.canAddToCart.
     */
    fun goToPayment(i: Int, str: String?) {
        val firstOrNull =
            cartAdapter.products.firstOrNull { product ->
            product.priceSale <= 0.0f && !product.isPriceEdited
        }
        if (firstOrNull != null) {
            dialog = dialogHelper.showMessageDialog(
                "El product " + firstOrNull.name + " no tiene precio asignado. Puede editar el precio para solucionar el problema",
                this,
                -1,
                false
            )
            dialog.show()
        } else {
            for (product in cartAdapter.products) {
                if (product.quantity == 0.0f) {
                    dialog =
                        dialogHelper.showMessageDialog(
                            getString(R.string.s_cantidad_producto_mayor),
                            this,
                            -1,
                            false
                        )
                    dialog.show()
                    return
                }
            }
            val company2 = company
            val firstOrNull2 =
                cartAdapter.products.firstOrNull { product ->
                !ProductCartUtils.canAddToCart(product, product.quantity, company2)
            }
            if (firstOrNull2 != null) {
                dialog = dialogHelper.showMessageDialog(
                    getString(R.string.s_producto_sin_stocking, firstOrNull2.name),
                    this,
                    -1,
                    false
                )
                dialog.show()
            } else {
                // Only after all checks pass is the cart archived and PaymentActivity opened with
                // the flow, the document type and code, and the tax map.
                session.productsArchive[flowType] = collectCartProducts()
                PrefsStore.saveUserSession(session)
                val bundle = Bundle()
                bundle.putString("flow_type", flowType)
                bundle.putInt("type_document", i)
                bundle.putString("TYPE_DOCUMENT_CODE", str)
                bundle.putInt("init_fragment", 6)
                bundle.putSerializable("map_taxes", taxes as java.io.Serializable)
                navigateTo(PaymentActivity::class.java, bundle, true)
            }
        }
    }

    /**
     * Mutates the shared products list in place and returns that same list, so callers and the
     * adapter see the new quantities.
     */
    fun fillDefaultQuantities(): List<Product> {
        for (product in products) {
            if (product.quantity == 0.0f) {
                product.quantity = 1.0f
            }
        }
        return products
    }

    /**
     * Returns an empty list if the adapter is not yet built or empty, which lets onPause run even
     * after an early finish.
     */
    fun collectCartProducts(): ArrayList<Product> {
        val result = ArrayList<Product>()
        if (!::cartAdapter.isInitialized || cartAdapter.products == null || cartAdapter.products.isEmpty()) {
            return result
        }
        val size = cartAdapter.products.size
        for (i in 0 until size) {
            val product = cartAdapter.products[i]
            // Each quantity string is index-aligned with its product and must parse as a number;
            // if the quantity list is empty, no product is returned.
            val counts = cartAdapter.quantities
            if (counts != null && !counts.isEmpty()) {
                product.quantity = counts[i].toFloat()
                result.add(product)
            }
        }
        return result
    }

    // Prices each product by its category's price and the total quantity of that category
    @Throws(ValidationException::class)
    fun applyGroupedPrices(list: List<Product>, list2: ArrayList<CategoryRealm>) {
        // The first pass maps each product id to its category's first price and sums quantities
        // per category id, so the error below is thrown before any product is repriced.
        val sparseArray = SparseArray<PriceRealm>()
        val sparseArray2 = SparseArray<Float>()
        for (product in list) {
            var categoryPrice: PriceRealm? = null
            var categoryId = -1
            for (categoryRealm in list2) {
                if (categoryRealm.id == product.categoryId) {
                    if (categoryRealm.priceList != null && !categoryRealm.priceList.isEmpty()) {
                        categoryPrice =
                            categoryRealm.priceList[0] as PriceRealm?
                        categoryId = categoryRealm.id
                        break
                    }
                }
            }
            if (categoryPrice == null) {
                throw ValidationException(
                    "No category's price found for product: " + product.id
                )
            } else {
                // The first product of a category reads the default of 0; for example, quantities
                // 2 and 3 in one category sum to 5.
                val currentSum =
                    sparseArray2[categoryId, 0.0f]!!
                        .toFloat()
                sparseArray2.put(categoryId, product.quantity + currentSum)
                sparseArray.put(product.id, categoryPrice)
            }
        }
        val result = ArrayList<Product>()
        // The second pass prices each product at the tier for its category's summed quantity, so
        // both products in the example are priced for 5 units.
        for (product in list) {
            val price = AppUtils.priceForQuantity(
                    PriceComposables.toPrice(sparseArray.get(product.id)),
                    sparseArray2.get(product.categoryId)!!.toFloat(),
                    product.unitChosen
                )
            CountryCalculators.applyPriceRule(
                product, price, session, company
            )
            result.add(product)
        }
        // Totals use the input list and the summary uses result, but both hold the same repriced
        // product objects.
        updateTotals(list)
        updateSummary(result)
        // Marks grouped mode, which changePrice reads to choose the direction of the next toggle.
        cartAdapter.useCategoryStock = true
        cartAdapter.notifyDataSetChanged()
    }

    /**
     * Toggles the pricing mode; leaving grouped mode reprices each product as onCreate does, and
     * entering it calls applyGroupedPrices. Both directions first turn zero quantities into 1.
     */
    @OnClick(2131362871)
    fun changePrice() {
        if (cartAdapter.useCategoryStock) {
            val productList = fillDefaultQuantities()
            val processedList = ArrayList<Product>()
            for (product in productList) {
                var price = 0.0f
                price = if (product.price > 0.0f) {
                    product.price
                } else {
                    AppUtils.unitPriceForQuantity(product, session.priceList.id, product.unitChosen)
                }
                CountryCalculators.applyPriceRule(product, price, session, company)
                processedList.add(product)
            }
            updateTotals(productList)
            updateSummary(processedList)
            cartAdapter.useCategoryStock = false
            cartAdapter.notifyDataSetChanged()
            mChangePricecButton.background = resources.getDrawable(R.drawable.info)
        } else {
            // If grouping fails, the toast is shown and the cart keeps its per-product prices,
            // with useCategoryStock unchanged.
            try {
                val productList = fillDefaultQuantities()
                applyGroupedPrices(productList, categories)
                mChangePricecButton.background = resources.getDrawable(R.drawable.transfer)
            } catch (validationException: ValidationException) {
                validationException.printStackTrace()
                Toast.makeText(this, "No se puede agrupar precios", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getContext(): Context =
        throw NullPointerException()

}
