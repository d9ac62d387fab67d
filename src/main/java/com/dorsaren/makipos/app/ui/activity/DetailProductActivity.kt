/*
 * Shows one product's details and lets the user add it to or remove it from a saved product list,
 * see its prices and cost, and replace its photo. onCreate reads the intent extras and reloads the
 * product by id from ProductRepository. It then binds the views, sets menu visibility from the
 * session's admin flags, adds a checkout fragment and a Compose price list, and last calls
 * loadList, which fills the text fields and settles the add and delete buttons. A picked image
 * reaches processSelectedImage, which rotates it by its EXIF orientation, shows it and uploads it
 * through superPresenter, so onCreate must have run first.
 */
package com.dorsaren.makipos.app.ui.activity

import android.widget.Toast
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import app.api.ApiFactory
import base.BaseActivity
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.dorsaren.makipos.MainApplication
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.rest.entity.raw.SignatureRaw
import com.dorsaren.makipos.data.storage.PreferencesHelper
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.core.AppContext
import app.checkout.CheckoutFragment
import app.listeners.DetailProductClickListener as ClickDispatcher
import listeners.ProductPickerListener
import app.listeners.TicketMenuItemListener
import app.callback.ApiResponseCallback
import app.callback.ProductDetailHolder
import pricelist.PriceListContent
import prices.PriceListState
import app.callbacks3.ProductRepository
import app.printing.ActivityResultHandler
import app.storage.PrefsStore
import app.flow.AppUtils
import app.flow.MultiTaskHandler
import util.PickerState
import util.SuperCallback
import app.flow.TextFormatUtils
import com.dorsaren.makipos.app.ui.activity.DetailProductButtonListener as DetailProductClickListener
import com.dorsaren.makipos.app.ui.activity.CostToggleListener as Expense
import view.BaseView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

@SuppressLint("NonConstantResourceId")
open class DetailProductActivity : BaseActivity(), SuperCallback, BaseView {

    /**
     * Read from the productManagement extra; when true the add button is always hidden, the model
     * label reads as a description and the category name is picked for that flow.
     */
    var isProductManagement: Boolean = false
    /**
     * Stays null until the last step of onCreate.
     */
    var helper: PickerState? = null

    @BindView(R.id.composeView)
    lateinit var composeView: ComposeView

    @BindView(R.id.iviProduct)
    lateinit var iviProduct: ImageView

    @BindView(R.id.otherCodes)
    lateinit var otherCodes: TextView

    @BindView(R.id.productCost)
    lateinit var productCost: TextView

    @BindView(R.id.rlaAddProduct)
    lateinit var rlaAddProduct: View

    @BindView(R.id.rlaDeleteProduct)
    lateinit var rlaDeleteProduct: View

    @BindView(R.id.rlayLoading)
    lateinit var rlayLoading: View

    /**
     * Set from ProductRepository by the id of the serialized extra, not from the extra itself;
     * onCreate finishes the activity when it is null, so later methods use it with !!.
     */
    @JvmField var product: Product? = null

    @BindView(R.id.snackBarView)
    lateinit var snackBarView: View

    @BindView(R.id.switchIGV)
    lateinit var switchIGV: SwitchCompat

    /**
     * Read from the TYPE_FLOW_3132 extra; loadList uses it as the key under which a new empty list
     * is stored in productsArchive.
     */
    var type: String? = null

    @BindView(R.id.textCategory)
    lateinit var textCategory: TextView

    @BindView(R.id.textMarca)
    lateinit var textMarca: TextView

    @BindView(R.id.textModel)
    lateinit var textModel: TextView

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.tviAutoBarcode)
    lateinit var tviAutoBarcode: TextView

    @BindView(R.id.tviCodeProduct)
    lateinit var tviCodeProduct: TextView

    @BindView(R.id.tviStock)
    lateinit var tviStock: TextView

    @BindView(R.id.tviUnitName)
    lateinit var tviUnitName: TextView

    @BindView(R.id.tviWeight)
    lateinit var tviWeight: TextView

    @BindView(R.id.txtLocation)
    lateinit var txtLocation: TextView

    @BindView(R.id.txtViewModel)
    lateinit var txtViewModel: TextView

    /**
     * onDialogClosed and onSuccess dismiss this with !!, so it must be assigned before either
     * runs.
     */
    var progress: Dialog? = null
    @JvmField var presenter: ProductDetailHolder? = null
    /**
     * Unlike presenter, this one also gets ProductRepository as its loadTask, and
     * processSelectedImage uploads through it.
     */
    var superPresenter: ProductDetailHolder? = null
    var requestProductList: MutableList<Product>? = ArrayList()
    /**
     * Both stay empty unless given as extras; the values "is_request" and "is_requirement" make
     * onCreate hide the add button while keeping its space.
     */
    var productRequest = ""
    var requirementDetail = ""

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; results go to ActivityResultHandler with 3.
     */
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 3))

    override fun hideDialogLoading() {
        rlayLoading.visibility = View.GONE
    }

    /**
     * Product management always wins with GONE; otherwise (true, _) shows the button, (false,
     * true) gives INVISIBLE and (false, false) gives GONE.
     */
    fun setAddButtonVisible(isVisible: Boolean, isDisabled: Boolean) {

        if (isProductManagement) {
            this.rlaAddProduct.visibility = View.GONE
            return
        }

        if (!isVisible)
            // INVISIBLE keeps the button's space in the layout, GONE collapses it.
            this.rlaAddProduct.visibility = if (isDisabled) View.INVISIBLE else View.GONE
        else
            this.rlaAddProduct.visibility = View.VISIBLE
    }

    /**
     * Fills the detail fields from product and marks whether it is already in the session's
     * product list, where a match hides the add button and shows the delete button.
     */
    fun loadList() {

        Log.d("TAG", "LOAD DATA")

        // With no stored session nothing is filled, and the views keep their layout defaults.
        val userData = PreferencesHelper.getUserData(this) ?: return

        this.requestProductList = userData.productList
        // A null list is replaced by an empty one, which is also stored in productsArchive under
        // type, so the loop below finds no match.
        if (this.requestProductList == null) {
            val newList = ArrayList<Product>()
            this.requestProductList = newList
            userData.productsArchive[type] = newList
        }

        // product!! depends on onCreate having finished the activity when the product was missing.
        for (productTmp in this.requestProductList!!) {
            if (this.product!!.id == productTmp.id) {
                setAddButtonVisible(false, false)
                this.rlaDeleteProduct.visibility = View.VISIBLE
            }
        }

        val product = this.product
        if (product != null) {

            if (product.code != null) {
                tviCodeProduct.text = product.code
            }

            if (product.autoBarcode != null) {
                tviAutoBarcode.visibility = View.VISIBLE
                tviAutoBarcode.text = product.autoBarcode
            }

            this.toolbar.title = product.name
            this.textModel.text = product.description

            if (product.getCategoryNameByFlow(isProductManagement) != null) {
                this.textCategory.text = product.getCategoryNameByFlow(isProductManagement)
            } else {
                this.textCategory.text = "-"
            }

            if (product.brandName != null) {
                this.textMarca.text = product.brandName
            } else {
                this.textMarca.text = "-"
            }

            // Whole stock values drop their decimals, e.g. 5.0 shows as "Stock: 5", while 2.5
            // shows as "Stock: 2.5".
            if (AppUtils.isWholeNumber(product.stock)) {
                this.tviStock.text = "Stock: " + Math.round(product.stock)
            } else {
                this.tviStock.text = "Stock: " + product.stock
            }

            // With an empty URL the placeholder is set and no click listener is attached, so the
            // image can't be opened.
            if (product.urlImage.isNotEmpty()) {
                Glide.with(this)
                        .load(product.urlImage)
                        .placeholder(2131231054)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(this.iviProduct)

                this.iviProduct.alpha = 1f
                this.iviProduct.setOnClickListener(ClickDispatcher(this, 0))
            } else {
                this.iviProduct.setImageResource(2131231054)
            }

            // Runs after the list check, so a zero price can still hide buttons that the loop made
            // visible.
            showPrice(product.price)

            if (product.unitCode != null)
                this.tviUnitName.text = product.unitCode

            this.tviWeight.text = TextFormatUtils.formatWeight(product.weight) + " Kg"
        }
    }

    /**
     * Does nothing when bitmap is null; otherwise the shown and uploaded image is the EXIF-rotated
     * copy, or the original if reading EXIF fails.
     */
    fun processSelectedImage(uri: Uri, bitmap: Bitmap?) {
        if (bitmap != null) {
            var bitmapImage: Bitmap = bitmap
            try {
                val ins = contentResolver.openInputStream(uri)
                if (ins != null) try {
                    // Any exception while opening or reading the stream is caught below and only
                    // printed, so the bitmap is used unrotated.
                    val orientation = (if (Build.VERSION.SDK_INT >= 24) ExifInterface(ins) else null)!!
                            .getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
                    // EXIF orientation to rotation degrees
                    var rotation = 0
                    // EXIF orientation 1 (the default) and the mirrored values leave rotation at
                    // 0; only 3, 6 and 8 rotate.
                    when (orientation) {
                        3 -> rotation = 180
                        6 -> rotation = 90
                        8 -> rotation = 270
                    }
                    if (rotation != 0) {
                        val mat = Matrix()
                        mat.postRotate(rotation.toFloat())
                        // For 90 or 270 degrees the new bitmap has width and height swapped, e.g.
                        // 400x300 becomes 300x400.
                        bitmapImage = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.width, bitmapImage.height, mat, true)
                    }
                } finally {
                    ins.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            this.iviProduct.setImageBitmap(bitmapImage)

            val photoRaw = SignatureRaw()
            // Sent as a JPEG data URI with a timestamped name, e.g. "signature_1700000000000.jpg".
            photoRaw.setBase64data("data:image/jpeg;base64," + AppUtils.bitmapToBase64(bitmapImage))
            photoRaw.setName("signature_" + System.currentTimeMillis() + ".jpg")

            // Fails with !! if onCreate has not set superPresenter; the loading overlay is shown
            // before the call is queued.
            val superPresenter = this.superPresenter!!
            superPresenter.activity.showLoading()
            ApiFactory.getService().uploadSignature(photoRaw).enqueue(ApiResponseCallback(superPresenter, 7) as retrofit2.Callback<com.dorsaren.makipos.data.rest.entity.response.SignatureResponse>)
        }
    }

    /**
     * Shows price as the toolbar subtitle, falling back to the product's price in the session's
     * price list when the given price is zero.
     */
    fun showPrice(price: Float) {

        val userData = PreferencesHelper.getUserData(this) ?: return

        var price = price
        // For example, 0f looks up the price under userData.priceList.id with "-1"; 12.5f is shown
        // as given.
        if (price == 0f) {
            price = AppUtils.getProductPrice(product, userData.priceList.id, "-1")
        }
        this.toolbar.subtitle = AppUtils.formatPrice(price, userData.symbol)

        // If the lookup also yields zero, both buttons become INVISIBLE (add stays GONE in product
        // management).
        if (price == 0f) {
            this.rlaDeleteProduct.visibility = View.INVISIBLE
            setAddButtonVisible(false, true)
        }
    }

    /**
     * Success is reported through showError's Toast, then the image is reloaded from whatever URL
     * product holds at this time.
     */
    fun showUploadSuccess() {
        this.showError(getString(2131952013))
        Glide.with(this)
                .load(product!!.urlImage)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iviProduct)
    }

    fun showUploadDeleteSuccess() {
        this.showError(getString(2131952015))
        Glide.with(this)
                .load(product!!.urlImage)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iviProduct)
    }

    /**
     * Shows a fixed message at once, then runs DelayedAction with response 500 ms later on the
     * main thread through the image view's handler.
     */
    fun showMessageDelayed(response: String) {

        this.showError(this.resources.getString(2131952309))

        try {
            iviProduct.postDelayed(DelayedAction(this, response), 500L)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A short Toast, used for success messages as well as errors.
     */
    override fun showError(str: String) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        rlayLoading.visibility = View.VISIBLE
    }

    override fun onDialogClosed() {
        progress!!.dismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the activity has started finishing, so the exit uses the pop animations.
        overridePendingTransition(com.dorsaren.makipos.R.anim.pop_enter_from_left, com.dorsaren.makipos.R.anim.pop_exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(2131558446)

        // Must follow setContentView, because binding looks the annotated views up in the inflated
        // layout, and must precede any use of those fields.
        ButterKnife.bind(this)

        val b = intent.extras
        val repository = ProductRepository
        if (b != null) {
            val productTemp = b.getSerializable("product_detail") as Product
            val application: MainApplication = AppContext.application as MainApplication

            // The serialized extra only supplies the id; with no extras product stays null and the
            // check below ends the activity.
            this.product = ProductRepository.getProductById(productTemp.id)

            this.type = b.getString("TYPE_FLOW_3132")
            if (b.getString("product_request") != null) {
                this.productRequest = b.getString("product_request")!!
            }
            if (b.getString("requirement_detail") != null) {
                this.requirementDetail = b.getString("requirement_detail")!!
            }

            this.isProductManagement = b.getBoolean("productManagement", false)

        }

        if (product == null) {

            Toast.makeText(this, "Producto no encontrado", Toast.LENGTH_SHORT).show()

            // Finish and return so nothing below runs with a null product.
            finish()
            return
        }

        // Starting state only; the request flags, loadList and showPrice may hide the button
        // afterwards.
        setAddButtonVisible(true, false)

        if (product != null) {
            // Products of type 2 hide the stock line, which loadList still fills.
            if (product!!.type == 2) {
                this.tviStock.visibility = View.GONE
            } else {
                this.tviStock.visibility = View.VISIBLE
            }

        }

        if (isProductManagement) {
            txtViewModel.text = "Descripci\u00f3n:"
        } else {
            txtViewModel.text = "Modelo:"
        }

        this.presenter = ProductDetailHolder().apply { activity = this@DetailProductActivity }

        val imagePresenter = ProductDetailHolder()
        val application: MainApplication = AppContext.application as MainApplication
        imagePresenter.loadTask = repository
        superPresenter = imagePresenter
        imagePresenter.activity = this

        this.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 1))
        this.toolbar.setOnMenuItemClickListener(MultiTaskHandler(this, 18))

        val cloneTicket = this.toolbar.menu.findItem(R.id.action_clone_ticket)

        val userData: UserSession? = PrefsStore.getUserSession()

        // Clone ticket and compatible products need flagAdmin 1; the stocks item also needs
        // flagUpdatePrice 1, and a missing session hides all three.
        cloneTicket.isVisible = userData != null && userData.flagAdmin == 1
        cloneTicket.setOnMenuItemClickListener(TicketMenuItemListener(this, 0))

        this.toolbar.menu.findItem(R.id.action_compatible_products).isVisible = userData != null && userData.flagAdmin == 1
        this.toolbar.menu.findItem(R.id.action_stocks).isVisible = userData != null && userData.flagAdmin == 1 && userData.flagUpdatePrice == 1

        this.rlaAddProduct.setOnClickListener(DetailProductClickListener(this, 0))
        this.rlaDeleteProduct.setOnClickListener(DetailProductClickListener(this, 1))

        if (this.productRequest == "is_request" || this.requirementDetail == "is_requirement")
            setAddButtonVisible(false, true)

        var codeAlter = ""

        // Joins the alternate codes with commas and no spaces, e.g. ["A1", "B2"] gives "A1,B2";
        // null or empty gives "".
        if (product != null) {
            if (product!!.alternateCode != null) {
                val stringArray = product!!.alternateCode

                val sb = StringBuilder()
                val iterator = stringArray.iterator()

                if (iterator.hasNext()) {
                    sb.append(iterator.next())

                    while (iterator.hasNext()) {
                        val element = iterator.next()
                        sb.append(",").append(element)
                    }
                }
                codeAlter = sb.toString()
            }
        }

        this.otherCodes.text = codeAlter
        this.txtLocation.text = if (product != null) product!!.storeLocation else ""

        // Cost is shown unless the session hides cost prices; the switch starts checked and shows
        // totalCost when the product's cost includes tax, otherwise it shows priceCost.
        if (userData != null && !userData.isFlagNotShowCostPrice) {
            if (product!!.isFlagTaxCost) {
                this.switchIGV.isChecked = true
                this.productCost.text = TextFormatUtils.formatCurrencyText(userData.symbol + " " + TextFormatUtils.formatAmount(product!!.totalCost))
            } else {
                this.switchIGV.isChecked = false
                this.productCost.text = TextFormatUtils.formatCurrencyText(userData.symbol + " " + TextFormatUtils.formatAmount(product!!.priceCost))
            }
            this.switchIGV.text = "Inc. " + userData.country.taxName
            // The listener gets userData so it can format the cost with the session's symbol when
            // toggled.
            this.switchIGV.setOnCheckedChangeListener(Expense(this, userData))
        } else {
            this.productCost.visibility = View.GONE
            this.switchIGV.visibility = View.GONE
        }

        val fManager = supportFragmentManager
        val transaction = fManager.beginTransaction()

        // The checkout fragment receives only the product code as its productCode argument.
        val code: String = product!!.code
        val arguments = androidx.core.os.bundleOf(Pair("productCode", code))
        val fragment: Fragment = CheckoutFragment()
        fragment.arguments = arguments
        transaction.add(R.id.fragment, fragment)
        transaction.commit()

        // The Compose content renders the product's own price list through this state holder.
        val priceListState = PriceListState(product!!.priceList)
        val composeView = this.composeView
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.Default)
        composeView.setContent {
            PriceListContent(priceListState)
        }

        // Runs after all views and presenters are set, since it writes to many bound views and may
        // reset button visibility.
        this.loadList()

        this.helper = PickerState(this, ProductPickerListener(this, 0))
    }

    override fun onSuccess(i: Int) {
        progress!!.dismiss()
    }

    override fun getContext(): Context {
        throw NullPointerException()
    }

    /** The image upload or its product update failed (ApiResponseCallback type 7, ImageUploadCallback). */
    fun onUploadFailed() {
        hideDialogLoading()
        showError("No se pudo subir la imagen")
    }

    companion object {
        const val ZERO_FLAG = 0
    }
}
