/*
 * Binds one product row of a sale search list. The title, subtitle, selection, order-mode and
 * view-model setters each store their value, OR their own dirty bit, notify observers and request
 * a rebind. executeBindings turns the combined bits into text, visibility and image updates, with
 * bit 0x1 gating the product-derived values and 0x40 marking a full refresh. Taps on the card and
 * on the two buttons reach onClick through three SourceClickListener objects, and onClick posts a
 * selection event to the view model's eventChannel.
 */
package app.ui.binding2

import app.binding.adapters.ReceiptHelper
import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.checkbox.MaterialCheckBox
import app.ui.listener.SourceClickListener
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.model.Product
import app.cart.view.ProductSearchViewModel
import app.cart.view.ProductSelected
import app.cart.view.ProductSelectedState
import app.flow.TextFormatUtils
import app.inventory.compose.InventoryComposables
import app.repository.CartType
import app.ui.listener.ClickHandler

class SearchSaleProductItemBindingImpl private constructor(root: View, bindings: Array<Any?>) :
    SearchSaleProductItemBinding(null, root, bindings[10] as Button, bindings[9] as Button, bindings[1] as CardView, bindings[2] as ImageView, bindings[4] as LinearLayout, bindings[12] as MaterialCheckBox, bindings[7] as TextView, bindings[14] as TextView, bindings[13] as TextView, bindings[8] as TextView, bindings[5] as TextView, bindings[3] as TextView), ClickHandler {

    /**
     * Walks the root into 16 slots, and views found by the ids in viewIdMap land at indexes 11 to
     * 15.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(root, 16, null, viewIdMap))

    @JvmField
    var _dirtyFlags: Long = -1L
    @JvmField
    val imageView: ImageView
    @JvmField
    val clickListener1: SourceClickListener
    @JvmField
    val clickListener2: SourceClickListener
    @JvmField
    val clickListener3: SourceClickListener

    init {
        primaryButton.tag = null
        secondaryButton.tag = null
        cardView.tag = null
        productImage.tag = null
        contentLayout.tag = null
        (bindings[0] as CardView).tag = null
        imageView = bindings[6] as ImageView
        imageView.tag = null
        nameView.tag = null
        stockView.tag = null
        quantityView.tag = null
        totalView.tag = null
        setRootTag(root)
        // The first number is the source id that onClick switches on, and each listener calls back
        // into this binding.
        clickListener1 = SourceClickListener(1, 1, this)
        clickListener2 = SourceClickListener(2, 1, this)
        clickListener3 = SourceClickListener(3, 1, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x40, and each mask that guards a view write below
            // includes 0x40, so a full refresh rewrites every view.
            _dirtyFlags = 0x40L
        }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        // No observable fields are registered here, so changes come only through the setters.
        return false
    }

    override fun setOrderMode(orderMode: CartType?) {
        this.orderMode = orderMode
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x8L
        }
        // Notifies observers with this property's id, then requestRebind schedules executeBindings
        // to apply the new bit.
        notifyPropertyChanged(3)
        this.requestRebind()
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x4L
        }
        notifyPropertyChanged(25)
        this.requestRebind()
    }

    override fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x10L
        }
        notifyPropertyChanged(26)
        this.requestRebind()
    }

    override fun setViewModel(viewModel: ProductSearchViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x20L
        }
        notifyPropertyChanged(29)
        this.requestRebind()
    }

    override fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2L
        }
        notifyPropertyChanged(30)
        this.requestRebind()
    }

    /**
     * Source 1 (the card) posts ProductSelected, source 2 (secondaryButton) posts
     * ProductSelectedState with true, and source 3 (primaryButton) posts it with false. Without a
     * view model nothing is posted; with one, the product must be set because it is asserted
     * non-null.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val productModel = product
                val viewModelLocal = viewModel
                if (viewModelLocal != null) {
                    viewModelLocal.eventChannel.value = ProductSelected(productModel!!)
                }
            }
            2 -> {
                val productModel = product
                val viewModelLocal = viewModel
                if (viewModelLocal != null) {
                    viewModelLocal.eventChannel.value = ProductSelectedState(productModel!!, true)
                }
            }
            3 -> {
                val productModel = product
                val viewModelLocal = viewModel
                if (viewModelLocal != null) {
                    viewModelLocal.eventChannel.value = ProductSelectedState(productModel!!, false)
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Snapshot and clear under the lock, so setters running during this pass flag the next
            // pass.
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        val productModel = product
        val subtitleText = subtitle
        val selectedValue = selected
        val orderModeValue = orderMode
        val titleText = title
        val viewModelLocal = viewModel
        var minStock = 0f
        var quantityVisibility: Int
        var isPurchase: Boolean
        var checkStock: Boolean
        var hasDiscount: Boolean
        var discountText: String?
        var freeLabel: String?
        var contentVisibility: Int
        var priceText: String?
        var urlImage: String?
        var freeButtonVisibility: Int
        // 0x69 covers product, order mode, view model and full refresh, and values not computed
        // here take the defaults in the else branch.
        if ((dirtyFlags and 0x69L) != 0L) {
            if ((dirtyFlags and 0x41L) != 0L) {
                val productType: Product.Type?
                val type: Int
                if (productModel != null) {
                    urlImage = productModel.urlImage
                    productType = productModel.productType
                    type = productModel.type
                } else {
                    urlImage = null
                    productType = null
                    type = 0
                }
                // Only type 1 shows the content layout, and any other type makes it INVISIBLE,
                // keeping its space. A null product counts as type 0 and hides it.
                val showContent = type == 1
                if ((dirtyFlags and 0x41L) != 0L) {
                    // The higher bits ORed into the local copy record which branch a condition
                    // took. Later steps test some of them (0x40000, 0x8000, 0x400000, 0x10000000)
                    // to decide whether dependent values must be computed.
                    dirtyFlags = if (showContent) dirtyFlags or 0x40000000L else dirtyFlags or 0x20000000L
                }
                val typeValue = productType?.value ?: 0
                contentVisibility = if (showContent) View.VISIBLE else View.INVISIBLE
                // A product type value of 6 hides the quantity view, and a missing type counts as
                // 0.
                val hideQuantity = typeValue == 6
                if ((dirtyFlags and 0x41L) != 0L) {
                    dirtyFlags = if (hideQuantity) dirtyFlags or 0x100L else dirtyFlags or 0x80L
                }
                quantityVisibility = if (hideQuantity) View.INVISIBLE else View.VISIBLE
            } else {
                urlImage = null
                contentVisibility = View.VISIBLE
                quantityVisibility = View.VISIBLE
            }
            val currencySymbol: String?
            if ((dirtyFlags and 0x61L) != 0L) {
                val company: CompanyEntity?
                val cartType: CartType?
                if (viewModelLocal != null) {
                    currencySymbol = viewModelLocal.currencySymbol
                    company = viewModelLocal.company
                    cartType = viewModelLocal.cartType
                } else {
                    company = null
                    cartType = null
                    currencySymbol = null
                }
                val settings = company?.settings
                // isPurchase comes from the view model's cartType, while the orderMode setter
                // separately controls price visibility below.
                isPurchase = cartType == CartType.PURCHASE
                if ((dirtyFlags and 0x61L) != 0L) {
                    dirtyFlags = if (isPurchase) dirtyFlags or 0x10000L else dirtyFlags or 0x8000L
                }
                if ((dirtyFlags and 0x60L) != 0L) {
                    dirtyFlags = if (isPurchase) dirtyFlags or 0x100000L else dirtyFlags or 0x80000L
                }
                // Missing company settings count as negative stock not allowed, so checkStock is
                // true and the low-stock check runs.
                val stockNegative = settings?.isStockNegative ?: false
                checkStock = !stockNegative
                if ((dirtyFlags and 0x61L) != 0L) {
                    dirtyFlags = if (!stockNegative) dirtyFlags or 0x40000L else dirtyFlags or 0x20000L
                }
                freeLabel = if ((dirtyFlags and 0x60L) != 0L) {
                    if (isPurchase) "Bonificado" else "Regalar"
                } else {
                    null
                }
            } else {
                freeLabel = null
                currencySymbol = null
                isPurchase = false
                checkStock = false
            }
            val priceListId = viewModelLocal?.priceListId
            // Builds the currency symbol, a space and the formatted price after discount. A null
            // symbol prints as "null", and a null product prices at 0.
            priceText = if ((dirtyFlags and 0x61L) != 0L) {
                val price = productModel?.getPriceByPriceListIdWithDiscount(priceListId) ?: 0f
                "$currencySymbol ${TextFormatUtils.formatAmount(price)}"
            } else {
                null
            }
            // A null product gives a discount of 0, so hasDiscount is false.
            val discount = productModel?.getDiscount(priceListId) ?: 0f
            hasDiscount = discount > 0f
            if ((dirtyFlags and 0x69L) != 0L) {
                dirtyFlags = if (hasDiscount) dirtyFlags or 0x10000000L else dirtyFlags or 0x8000000L
            }
            freeButtonVisibility = View.VISIBLE
            discountText = if ((dirtyFlags and 0x61L) != 0L) {
                // For example, a discount of 15.0 gives "-15%", since %.0f drops the decimals and
                // the default locale applies.
                String.format("-%.0f%%", discount)
            } else {
                null
            }
        } else {
            freeButtonVisibility = View.VISIBLE
            priceText = null
            urlImage = null
            freeLabel = null
            discountText = null
            contentVisibility = View.VISIBLE
            isPurchase = false
            hasDiscount = false
            quantityVisibility = View.VISIBLE
            checkStock = false
        }
        var selectedVisibility = View.VISIBLE
        // When the selection bit or a full refresh applies, an unselected row hides totalView with
        // GONE.
        if ((dirtyFlags and 0x44L) != 0L) {
            if ((dirtyFlags and 0x44L) != 0L) {
                dirtyFlags = if (selectedValue) dirtyFlags or 0x1000000L else dirtyFlags or 0x800000L
            }
            selectedVisibility = if (!selectedValue) View.GONE else View.VISIBLE
        }
        var priceVisibility = View.VISIBLE
        if ((dirtyFlags and 0x48L) != 0L) {
            // Purchase order mode makes the price view INVISIBLE, and any other mode, null
            // included, keeps it visible.
            val purchaseOrder = orderModeValue == CartType.PURCHASE
            if ((dirtyFlags and 0x48L) != 0L) {
                dirtyFlags = if (purchaseOrder) dirtyFlags or 0x4000000L else dirtyFlags or 0x2000000L
            }
            priceVisibility = if (!purchaseOrder) View.VISIBLE else View.INVISIBLE
        }
        var lowStock = false
        // This runs only when the view-model branch found negative stock not allowed. It flags low
        // stock when minStock exceeds stock: minStock 5 and stock 3 give true, and a null product
        // gives 0 > 0, false.
        if ((dirtyFlags and 0x40000L) != 0L) {
            val stock: Float
            if (productModel != null) {
                minStock = productModel.minStock
                stock = productModel.stock
            } else {
                stock = 0f
            }
            lowStock = minStock > stock
        }
        // The discount is shown only when a discount exists and the order mode is not purchase.
        var showDiscount = (dirtyFlags and 0x10000000L) != 0L && orderModeValue != CartType.PURCHASE
        var allowFree = false
        // 0x8000 marks a non-purchase cart, and only then is the view model's allowFree read.
        if ((dirtyFlags and 0x8000L) != 0L) {
            allowFree = viewModelLocal?.allowFree ?: false
            if ((dirtyFlags and 0x8000L) != 0L) {
                dirtyFlags = if (allowFree) dirtyFlags or 0x400000L else dirtyFlags or 0x200000L
            }
        }
        var lowStockVisibility = View.VISIBLE
        // For example, with checkStock true and lowStock true the marker image is VISIBLE;
        // otherwise it is GONE.
        if ((dirtyFlags and 0x61L) != 0L) {
            // The low stock marker only applies when negative stock is not allowed
            if (!checkStock) {
                lowStock = false
            }
            dirtyFlags = if (lowStock) dirtyFlags or 0x400L else dirtyFlags or 0x200L
            lowStockVisibility = if (!lowStock) View.GONE else View.VISIBLE
        }
        var discountVisibility = View.VISIBLE
        if ((dirtyFlags and 0x69L) != 0L) {
            if (!hasDiscount) {
                showDiscount = false
            }
            dirtyFlags = if (showDiscount) dirtyFlags or 0x4000L else dirtyFlags or 0x2000L
            discountVisibility = if (!showDiscount) View.GONE else View.VISIBLE
        }
        var freeAllowed = false
        // 0x400000 is set only when allowFree was true. The country code "ECU" then allows free
        // for every product, and other countries use the product's own flag. Both the product and
        // the user session must be set here.
        if ((dirtyFlags and 0x400000L) != 0L && viewModelLocal != null) {
            val productChecked = productModel!!
            val session = viewModelLocal.userSession!!
            freeAllowed = if (session.country.getCountryCode() == "ECU") {
                true
            } else {
                productChecked.isProductFreeAllow
            }
        }
        // Clears freeAllowed unless the cart is not a purchase and allowFree is true.
        if ((dirtyFlags and 0x8000L) == 0L || !allowFree) {
            freeAllowed = false
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            // Purchases always show the free button
            if (isPurchase) {
                freeAllowed = true
            }
            // freeButtonVisibility starts VISIBLE and can only turn GONE here. For example, a sale
            // cart with allowFree false hides the button.
            dirtyFlags = if (freeAllowed) dirtyFlags or 0x1000L else dirtyFlags or 0x800L
            if (!freeAllowed) {
                freeButtonVisibility = View.GONE
            }
        }
        // Click listeners are attached only on a full refresh, which first happens from the
        // constructor.
        if ((dirtyFlags and 0x40L) != 0L) {
            primaryButton.setOnClickListener(clickListener3)
            secondaryButton.setOnClickListener(clickListener2)
            cardView.setOnClickListener(clickListener1)
        }
        if ((dirtyFlags and 0x60L) != 0L) {
            ReceiptHelper.setTextIfChanged(secondaryButton, freeLabel)
        }
        // Under these bits the discount text is written into nameView and the price text into
        // stockView.
        if ((dirtyFlags and 0x61L) != 0L) {
            secondaryButton.visibility = freeButtonVisibility
            imageView.visibility = lowStockVisibility
            ReceiptHelper.setTextIfChanged(nameView, discountText)
            ReceiptHelper.setTextIfChanged(stockView, priceText)
        }
        if ((dirtyFlags and 0x41L) != 0L) {
            // The image is reloaded only when the product changes or on a full refresh.
            InventoryComposables.loadImage(productImage, urlImage)
            contentLayout.visibility = contentVisibility
            quantityView.visibility = quantityVisibility
        }
        if ((dirtyFlags and 0x69L) != 0L) {
            nameView.visibility = discountVisibility
        }
        if ((dirtyFlags and 0x48L) != 0L) {
            stockView.visibility = priceVisibility
        }
        // The title is written into quantityView, and the subtitle further down goes into
        // totalView.
        if ((dirtyFlags and 0x50L) != 0L) {
            ReceiptHelper.setTextIfChanged(quantityView, titleText)
        }
        if ((dirtyFlags and 0x44L) != 0L) {
            totalView.visibility = selectedVisibility
        }
        if ((dirtyFlags and 0x42L) != 0L) {
            ReceiptHelper.setTextIfChanged(totalView, subtitleText)
        }
    }

    companion object {
        // View ids of the layout mapped to their binding indexes
        @JvmField
        val viewIdMap = SparseIntArray().also {
            it.put(R.id.typeProduct, 11)
            it.put(R.id.support, 12)
            it.put(R.id.totalText, 13)
            it.put(R.id.utilityButton, 14)
            it.put(R.id.selectedView, 15)
        }
    }
}
