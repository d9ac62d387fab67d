/*
 * Binds a cart screen's views to LiveData sources exposed by the `adapter` object and sends button
 * clicks back into it. Each registered source maps to one local field id; when it changes,
 * onFieldChange sets that source's bit in dirtyFlags, and hasPendingBindings reports any bit as
 * pending. executeBindings then takes and clears the bits. It re-reads only the sources whose bits
 * are set, works out texts and visibilities, and writes only the views those bits affect. While it
 * runs, derived booleans are OR-ed into the local copy of the flags as extra high bits, and later
 * steps test those bits to choose a branch. Clicks with ids 1 to 3 reset the scale counter, clear
 * the cart, or check the cart and post a dialog event that depends on the cart mode.
 */
package app.ui.binding2

import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import app.ui.listener.SourceClickListener
import com.dorsaren.makipos.data.entity.SeriesDocument

import app.binding.adapters.CounterStore
import app.binding.adapters.ReceiptHelper
import app.ui.listener.ClickHandler
import crash.CrashReporter
import app.flow.CountryCalculators
import app.flow.DocumentClickListener
import app.flow.ProductCartUtils
import app.ui.payment2.SaleMapper
import app.repository.CartType
import app.sales5.CancelEvent
import app.sales5.ClickCallback
import app.sales5.DocumentTypeSelection
import app.sales5.OpenQuotation
import app.sales5.ProceedEvent
import app.sales5.ProductCartShop
import app.sales5.ShowBrandIdError
import app.sales5.ShowMessage
import app.sales5.ValueRow
import app.sales5.WarehouseSelection

/**
 * The bindings array must hold views of exactly these types in these slots. A layout that puts
 * another view type in any slot fails with a ClassCastException before the binding exists.
 */
class DocumentBinding private constructor(
    view: View,
    os: Array<Any?>
) :
    SettingsBinding(
        null,
        view,
        os[17] as Button,
        os[14] as MaterialButton,
        os[13] as LinearLayout,
        os[0] as ConstraintLayout,
        os[8] as MaterialButton,
        os[9] as Button,
        os[12] as TextView,
        os[18] as ImageButton,
        os[22] as RecyclerView,
        os[21] as SwipeRefreshLayout,
        os[6] as SwitchCompat,
        os[1] as MaterialToolbar,
        os[19] as Button,
        os[10] as LinearLayout,
        os[4] as TextView,
        os[2] as LinearLayout,
        os[3] as Button
    ), ClickHandler {
    /**
     * Passed to the switch as its checked-change listener when the 0x20000 bit is handled. It is
     * built with id 5, which onClick does not handle.
     */
    val callback = ClickCallback(this, 5)
    /**
     * One bit per LiveData source (0x1 to 0x1000), 0x2000 for the display mode and 0x20000 for
     * invalidateAll. The -1 start value holds only until init calls invalidateAll, which
     * overwrites it with 0x20000.
     */
    var dirtyFlags = -1L

    /**
     * This view and the two below come from slots 11, 5 and 7 of the bindings array. They are not
     * passed to the superclass, so this class keeps its own references to them.
     */
    val summaryText: TextView
    val statusIcon: ImageView
    val footerLayout2: ConstraintLayout

    /**
     * The first constructor argument of each listener matches an onClick branch: 3 is set on
     * saveButton, 1 on footerButton and 2 on skipButton.
     */
    val saveClickListener: SourceClickListener
    val shareClickListener: SourceClickListener
    val deleteClickListener: SourceClickListener

    /**
     * mapBindings fills a 24-slot array. Slots 15 to 23 are found through the id table in
     * sViewsWithIds; the other slots come from the layout's binding tags.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(view, 24, null, sViewsWithIds))

    /**
     * The binding tags are cleared once their views are mapped. The listeners are created before
     * invalidateAll, so the first executeBindings pass has them ready to attach.
     */
    init {
        saveButton.tag = null
        contentLayout.tag = null
        rootLayout.tag = null
        retryButton.tag = null
        skipButton.tag = null
        statusText.tag = null
        summaryText = os[11] as TextView
        summaryText.tag = null
        statusIcon = os[5] as ImageView
        statusIcon.tag = null
        footerLayout2 = os[7] as ConstraintLayout
        footerLayout2.tag = null
        enableSwitch.tag = null
        toolbar.tag = null
        emptyLayout.tag = null
        emptyText.tag = null
        footerLayout.tag = null
        footerButton.tag = null
        setRootTag(view)
        saveClickListener = SourceClickListener(3, 1, this)
        shareClickListener = SourceClickListener(1, 1, this)
        deleteClickListener = SourceClickListener(2, 1, this)
        invalidateAll()
    }

    /**
     * Any set bit counts as pending, including bits that only affect toolbar colours.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigns the flags instead of OR-ing them, so earlier bits are dropped. 0x20000 alone is
     * enough, because every mask tested in executeBindings except 0x22000 includes 0x30000. The
     * 0x22000 mask also contains 0x20000, so all views and listeners are refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 131072L
        }
        requestRebind()
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration, and the method names do not
     * match the sources. For example, 0 is weightLabel (bit 0x1), 2 is canTakeOrder (0x4), 4 is
     * cartState (0x10), 6 is modeLabel (0x40) and 12 is mode (0x1000). Only fieldId 0, a change of
     * value, marks anything dirty; any other fieldId returns false and no rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> return onChangeTitle(fieldId)
            1 -> return onChangeEnabledFlag(fieldId)
            2 -> return onChangeSummary(fieldId)
            3 -> return onChangeIsEditable(fieldId)
            4 -> return onChangeSubtitle(fieldId)
            5 -> return onChangeStatusIcon(fieldId)
            6 -> return onChangeIsReady(fieldId)
            7 -> return onChangeIsVisible(fieldId)
            8 -> return onChangeItems(fieldId)
            9 -> return onChangeDocument(fieldId)
            10 -> return onChangeIsChecked(fieldId)
            11 -> return onChangeSubtitleText(fieldId)
            12 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1000L
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    /**
     * The int is stored in selectedPosition and later used as the colour for the toolbar title and
     * subtitle. Bit 0x2000 is outside the 0x31FFF mask, so a change here skips every LiveData
     * read.
     */
    override fun setDisplayMode(displayMode: Int) {
        selectedPosition = displayMode
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * Fires for registration 5, the warehouseLabel source. Bit 0x20 sets the retry button's text.
     */
    fun onChangeStatusIcon(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Fires for registration 1, the flag source. Bit 0x2 re-reads the mode, because emptyLayout
     * depends on both mode and flag.
     */
    fun onChangeEnabledFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    fun onChangeSubtitleText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    fun onChangeIsVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Fires for registration 8, the cart item list. Bit 0x100 toggles contentLayout and
     * statusText.
     */
    fun onChangeItems(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    fun onChangeSummary(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    fun onChangeIsEditable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * Fires for registration 6, modeLabel. Bit 0x40 recomputes footerLayout2's visibility.
     */
    fun onChangeIsReady(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    fun onChangeIsChecked(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    fun onChangeSubtitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeDocument(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    fun onChangeTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * id 1 resets the scale counter, id 2 clears the cart and id 3 checks the cart before posting
     * a dialog event. Any other id, including the switch callback's 5, does nothing. Each branch
     * returns quietly when adapter is null.
     */
    override fun onClick(id: Int) {
        when (id) {
            1 -> {
                val shop = adapter ?: return
                val scaleService = shop.scaleService
                try {
                    // A failure is printed and sent to the crash reporter with the ACTION extra.
                    // It is not rethrown, so the click ends without any change visible on screen.
                    val c = scaleService.counter
                    (c as CounterStore).reset()
                } catch (e: Exception) {
                    e.printStackTrace()
                    val cs = CrashReporter.getInstance()
                    cs.addExtra("ACTION", "zero()")
                    cs.report(e)
                }
            }

            2 -> adapter?.clearCart()
            3 -> {
                val cartViewModel = adapter ?: return
                val cartSnapshot =
                    cartViewModel.cartItems.value
                // Products without a brand id cannot be processed
                val invalidateProducts =
                    cartSnapshot.any { it.product.brandId == 0 }
                // This check runs before the mode is read, so a cart containing any product with
                // brandId 0 never reaches the per-mode checks. The error lists each such product,
                // joined with ", ", using the text SaleMapper(14) produces.
                if (invalidateProducts) {
                    val str = cartViewModel.cartItems.value
                        .filter { it.product.brandId == 0 }
                        .joinToString(", ", transform = SaleMapper(14) as (ProductCartShop) -> CharSequence)
                    cartViewModel.dialogs.postValue(ShowBrandIdError("Hay problemas con los datos de los productos: $str"))
                    return
                }

                // A null mode throws here, because of the non-null assertion. The branches follow
                // the enum's declaration order; an ordinal above 3 ends in the thrown
                // NoWhenBranchMatchedException.
                val mode = (cartViewModel.mode.value as CartType?)!!
                when (mode.ordinal) {
                    0 -> {
                        // The first item that canAddToCart rejects stops the flow with a
                        // fixed-resource message. Only when every item passes does the user get a
                        // document type choice built from dealsLazy.
                        val invalidItem = cartViewModel.cartItems.value.firstOrNull {
                            !ProductCartUtils.canAddToCart(
                                it.product,
                                it.quantity,
                                cartViewModel.company(),
                                (cartViewModel.mode.value as CartType?)!!,
                                it.isPresent
                            )
                        }

                        if (invalidItem != null) {
                            cartViewModel.dialogs.postValue(
                                ValueRow(2131952611)
                            )
                            return
                        }
                        cartViewModel.dialogs.postValue(
                            DocumentTypeSelection(
                                cartViewModel.dealsLazy.value as List<SeriesDocument>
                            )
                        )
                    }

                    1 -> {
                        // Uses the same per-item check as ordinal 0. This branch names the first
                        // rejected product in a stock message and otherwise posts ProceedEvent.
                        val firstIncorrect = cartViewModel.cartItems.value.firstOrNull {
                            !ProductCartUtils.canAddToCart(
                                it.product,
                                it.quantity,
                                cartViewModel.company(),
                                (cartViewModel.mode.value as CartType?)!!,
                                it.isPresent
                            )
                        }

                        if (firstIncorrect != null) {
                            val productName = firstIncorrect.product.name
                            cartViewModel.dialogs.postValue(
                                ShowMessage("El producto $productName no tiene suficiente stock")
                            )
                            return
                        }
                        cartViewModel.dialogs.postValue(ProceedEvent)
                    }

                    // A purchase needs no per-item stock check: it goes on to the purchase form.
                    2 -> {
                        cartViewModel.dialogs.postValue(CancelEvent)
                    }

                    3 -> {
                        // The totals come from the session's country code and the bare products;
                        // quantities are not passed. A null session throws at the assertion.
                        val products = cartViewModel.cartItems.value.map { it.product }
                        val session = cartViewModel.session()!!
                        val totals = CountryCalculators.calculateTotals(
                            session.country.getCountryCode(),
                            products
                        )
                        cartViewModel.dialogs.postValue(OpenQuotation(totals))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during this pass
     * sets new bits on the field for the next pass. All further bit work happens on the local
     * copy.
     */
    override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val pending = this.dirtyFlags
            this.dirtyFlags = 0L
            pending
        }
        // selectedPosition, set by setDisplayMode, is used here as a colour value.
        val textColor = selectedPosition
        val cartViewModel = adapter
        var modeReady = false
        var footerVisibility = 0
        var documents: List<SeriesDocument>? = null
        var statusTextVisibility = 0
        var toolbarTitle: String? = null
        var igvLabel: String? = null
        var warehouseLabelText: String? = null
        var weightLabelText: String? = null
        var contentVisibility = 0
        var cartMode: CartType? = null
        var skipVisibility = 0
        var isOrderMode = false
        var warehouseName: String? = null
        var weightCapturedVisibility = 0
        var modeHeaderText: String? = null
        var modeData: LiveData<*>? = null
        var switchVisibility = 0
        var showIgv = false

        // 0x31FFF covers the 13 source bits plus 0x10000 and 0x20000, but not 0x2000. A
        // display-mode-only change therefore skips straight to the colour update.
        if (dirtyFlags and 0x31FFFL != 0L) {
            if (dirtyFlags and 0x30001L != 0L) {
                val weightLabelData = cartViewModel?.weightLabel
                updateLiveDataRegistration(0, weightLabelData)
                weightLabelText = weightLabelData?.value as String?
            }
            val canTakeOrderFlags = dirtyFlags and 0x30004L
            if (canTakeOrderFlags != 0L) {
                val canTakeOrderData = cartViewModel?.canTakeOrder
                updateLiveDataRegistration(2, canTakeOrderData)
                // The skip button's visibility depends only on whether canTakeOrder holds a
                // non-null Long; the Long's value is never used.
                val hasOrder = (canTakeOrderData?.value as Long?) != null
                if (canTakeOrderFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasOrder) 0x200000L else 0x100000L
                }
                skipVisibility = if (hasOrder) View.VISIBLE else View.GONE
            }
            val weightEnabledFlags = dirtyFlags and 0x30008L
            if (weightEnabledFlags != 0L) {
                val weightEnabledData = cartViewModel?.weightEnabledMerged
                updateLiveDataRegistration(3, weightEnabledData)
                val weightEnabled = ViewDataBinding.safeUnbox(weightEnabledData?.value as Boolean?)
                if (weightEnabledFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (weightEnabled) 0x2000000000L else 0x1000000000L
                }
                footerVisibility = if (weightEnabled) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x30010L != 0L) {
                val cartSummaryData = cartViewModel?.cartState
                updateLiveDataRegistration(4, cartSummaryData)
                toolbarTitle = cartSummaryData?.value as String?
            }
            // igvLabel and dealsLazy are read directly, with no LiveData registration, so their
            // new values appear only when a 0x10000 or 0x20000 bit is set.
            if (dirtyFlags and 0x30000L != 0L && cartViewModel != null) {
                igvLabel = cartViewModel.igvLabel
                documents = cartViewModel.dealsLazy.value as List<SeriesDocument>
            }
            if (dirtyFlags and 0x30020L != 0L) {
                val warehouseLabelData = cartViewModel?.warehouseLabel
                updateLiveDataRegistration(5, warehouseLabelData)
                warehouseLabelText = warehouseLabelData?.value as String?
            }
            // The mask includes mode's 0x1000 as well as modeLabel's 0x40. The high bit set here
            // (0x8000000 when ready, 0x4000000 when not) decides the footerLayout2 step further
            // down.
            val modeLabelFlags = dirtyFlags and 0x31040L
            if (modeLabelFlags != 0L) {
                val modeLabelData = cartViewModel?.modeLabel
                updateLiveDataRegistration(6, modeLabelData)
                modeReady = ViewDataBinding.safeUnbox(modeLabelData?.value as Boolean?)
                if (modeLabelFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (modeReady) 0x8000000L else 0x4000000L
                }
            }
            val weightCapturedFlags = dirtyFlags and 0x30080L
            if (weightCapturedFlags != 0L) {
                val weightCapturedData = cartViewModel?.weightCaptured
                updateLiveDataRegistration(7, weightCapturedData)
                val weightCaptured = ViewDataBinding.safeUnbox(weightCapturedData?.value as Boolean?)
                if (weightCapturedFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (weightCaptured) 0x20000000L else 0x10000000L
                }
                // Uses INVISIBLE rather than GONE, so statusIcon and footerButton keep their space
                // in the layout when no weight is captured.
                weightCapturedVisibility = if (weightCaptured) View.VISIBLE else View.INVISIBLE
            }
            val cartItemsFlags = dirtyFlags and 0x30100L
            if (cartItemsFlags != 0L) {
                val cartItemsData = cartViewModel?.cartItemsLiveData
                updateLiveDataRegistration(8, cartItemsData)
                val cartItems = cartItemsData?.value as List<*>?
                val empty = cartItems?.isEmpty() ?: false
                if (cartItemsFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (!empty) 0x200800000L else 0x100400000L
                }
                statusTextVisibility = if (!empty) View.GONE else View.VISIBLE
                contentVisibility = if (!empty) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x30200L != 0L) {
                val warehouseData = cartViewModel?.warehouse
                updateLiveDataRegistration(9, warehouseData)
                val warehouse = warehouseData?.value as WarehouseSelection?
                warehouseName = warehouse?.warehouseName
            }
            if (dirtyFlags and 0x30400L != 0L) {
                val showIgvData = cartViewModel?.showIgv
                updateLiveDataRegistration(10, showIgvData)
                showIgv = ViewDataBinding.safeUnbox(showIgvData?.value as Boolean?)
            }
            if (dirtyFlags and 0x30800L != 0L) {
                val modeHeaderData = cartViewModel?.modeHeader
                updateLiveDataRegistration(11, modeHeaderData)
                modeHeaderText = modeHeaderData?.value as String?
            }
            // Mode is re-read when either the mode or the flag source changes. Whether the mode is
            // ORDER is recorded as bit 0x80000000, which gates the flag read below.
            if (dirtyFlags and 0x31002L != 0L) {
                modeData = cartViewModel?.mode
                updateLiveDataRegistration(12, modeData)
                cartMode = modeData?.value as CartType?
                val purchaseFlags = dirtyFlags and 0x31000L
                if (purchaseFlags != 0L) {
                    // Only PURCHASE shows the enable switch. Any other mode, including null, hides
                    // it.
                    val isPurchase = cartMode == CartType.PURCHASE
                    if (purchaseFlags != 0L) {
                        dirtyFlags = dirtyFlags or if (isPurchase) 0x80000L else 0x40000L
                    }
                    if (dirtyFlags and 0x4000000L != 0L) {
                        dirtyFlags = dirtyFlags or if (isPurchase) 0x2000000L else 0x1000000L
                    }
                    switchVisibility = if (isPurchase) View.VISIBLE else View.GONE
                }
                isOrderMode = cartMode == CartType.ORDER
                if (dirtyFlags and 0x31002L != 0L) {
                    dirtyFlags = dirtyFlags or if (isOrderMode) 0x80000000L else 0x40000000L
                }
            }
        }
        // flag is read, and its LiveData registered, only when the mode is ORDER. In any other
        // mode the flag source is never observed in this pass.
        var flag = false
        if (dirtyFlags and 0x80000000L != 0L) {
            val flagData = cartViewModel?.flag
            updateLiveDataRegistration(1, flagData)
            flag = ViewDataBinding.safeUnbox(flagData?.value as Boolean?)
        }
        var footerLayout2Visibility = 0
        // This runs when modeLabel is false. If only modeLabel changed, the mode block above was
        // skipped and cartMode is still null, so the mode is fetched again here. Example:
        // modeLabel false and mode PURCHASE give GONE; modeLabel false and any other mode give
        // INVISIBLE.
        if (dirtyFlags and 0x4000000L != 0L) {
            if (cartViewModel != null) {
                modeData = cartViewModel.mode
            }
            updateLiveDataRegistration(12, modeData)
            val currentMode = if (modeData != null) modeData.value as CartType? else cartMode
            val isPurchase = currentMode == CartType.PURCHASE
            if (dirtyFlags and 0x31000L != 0L) {
                dirtyFlags = dirtyFlags or if (isPurchase) 0x80000L else 0x40000L
            }
            if (dirtyFlags and 0x4000000L != 0L) {
                dirtyFlags = dirtyFlags or if (isPurchase) 0x2000000L else 0x1000000L
            }
            footerLayout2Visibility = if (isPurchase) View.GONE else View.INVISIBLE
        }
        // A true modeLabel overrides the step above with VISIBLE. The value is written only when
        // 0x31040 is set, so the "mask is zero" case never reaches the view.
        if (dirtyFlags and 0x31040L == 0L || modeReady) {
            footerLayout2Visibility = View.VISIBLE
        }
        val orderFlags = dirtyFlags and 0x31002L
        var emptyLayoutVisibility = 0
        if (orderFlags != 0L) {
            // emptyLayout is shown only when the mode is ORDER and flag is true. Example: mode
            // ORDER with flag true gives VISIBLE, while mode PURCHASE with a stale flag is forced
            // to GONE.
            if (!isOrderMode) {
                flag = false
            }
            if (orderFlags != 0L) {
                dirtyFlags = dirtyFlags or if (flag) 0x800000000L else 0x400000000L
            }
            emptyLayoutVisibility = if (flag) View.VISIBLE else View.GONE
        }
        // Bit 0x20000 comes only from invalidateAll, so the listeners are attached again only
        // after a full invalidation.
        if (dirtyFlags and 0x20000L != 0L) {
            saveButton.setOnClickListener(saveClickListener)
            skipButton.setOnClickListener(deleteClickListener)
            CompoundButtonBindingAdapter.setListeners(enableSwitch, null, callback)
            footerButton.setOnClickListener(shareClickListener)
        }
        if (dirtyFlags and 0x30100L != 0L) {
            contentLayout.visibility = contentVisibility
            statusText.visibility = statusTextVisibility
        }
        if (dirtyFlags and 0x30000L != 0L) {
            val viewGroup = contentLayout
            // Buttons are added only when there is more than one series. The view with that id is
            // hidden, and one button is inflated for each series whose code is BOL, NTV or FAC.
            // With zero or one series, the layout is left as it is.
            if (cartViewModel != null && documents != null && documents.size > 1) {
                viewGroup.findViewById<View>(2131361972).visibility = View.GONE
                // One button per sale document series
                val saleDocuments = documents.filter { it.code in listOf("BOL", "NTV", "FAC") }
                for (document in saleDocuments) {
                    val button = LayoutInflater.from(viewGroup.context)
                        .inflate(2131558498, viewGroup, false) as MaterialButton
                    button.text = document.name
                    // The series is stored both in the tag and in the click listener, together
                    // with adapter, so each button acts on its own document.
                    button.tag = document
                    button.setOnClickListener(DocumentClickListener(21, cartViewModel, document))
                    viewGroup.addView(button)
                }
            }
            // Sets the switch's label to igvLabel. Its checked state comes separately from the
            // showIgv source.
            ReceiptHelper.setTextIfChanged(enableSwitch, igvLabel)
        }
        if (dirtyFlags and 0x30020L != 0L) {
            ReceiptHelper.setTextIfChanged(retryButton, warehouseLabelText)
        }
        if (dirtyFlags and 0x30004L != 0L) {
            skipButton.visibility = skipVisibility
        }
        if (dirtyFlags and 0x30200L != 0L) {
            ReceiptHelper.setTextIfChanged(summaryText, warehouseName)
        }
        if (dirtyFlags and 0x30080L != 0L) {
            statusIcon.visibility = weightCapturedVisibility
            footerButton.visibility = weightCapturedVisibility
        }
        if (dirtyFlags and 0x31040L != 0L) {
            footerLayout2.visibility = footerLayout2Visibility
        }
        if (dirtyFlags and 0x30400L != 0L) {
            CompoundButtonBindingAdapter.setChecked(enableSwitch, showIgv)
        }
        if (dirtyFlags and 0x31000L != 0L) {
            enableSwitch.visibility = switchVisibility
        }
        if (dirtyFlags and 0x30800L != 0L) {
            toolbar.subtitle = modeHeaderText
        }
        // Runs on a display-mode change or a full invalidation. Both toolbar texts take the same
        // colour.
        if (dirtyFlags and 0x22000L != 0L) {
            toolbar.setSubtitleTextColor(textColor)
            toolbar.setTitleTextColor(textColor)
        }
        if (dirtyFlags and 0x30010L != 0L) {
            toolbar.title = toolbarTitle
        }
        if (dirtyFlags and 0x31002L != 0L) {
            emptyLayout.visibility = emptyLayoutVisibility
        }
        // emptyText shows the weightLabel source, the value registered under local field 0.
        if (dirtyFlags and 0x30001L != 0L) {
            ReceiptHelper.setTextIfChanged(emptyText, weightLabelText)
        }
        // The footer is shown only while weightEnabledMerged is true. A null value unboxes to
        // false and hides it.
        if (dirtyFlags and 0x30008L != 0L) {
            footerLayout.visibility = footerVisibility
        }
    }

    companion object {
        // Views that have an id but no binding tag, mapped to their index in the bindings array
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131361896, 15)
            sViewsWithIds.put(2131363100, 16)
            sViewsWithIds.put(2131361871, 17)
            sViewsWithIds.put(2131363083, 18)
            sViewsWithIds.put(2131364199, 19)
            sViewsWithIds.put(2131363850, 20)
            sViewsWithIds.put(2131363254, 21)
            sViewsWithIds.put(2131363202, 22)
            sViewsWithIds.put(2131361934, 23)
        }
    }
}
