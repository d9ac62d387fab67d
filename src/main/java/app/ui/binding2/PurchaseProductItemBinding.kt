/*
 * Binds one product row of a purchase cart to a cart item (setItem) and a cart view model
 * (setStatus). Each setter or LiveData change ORs a bit into _mAllFlags and requests a rebind.
 * executeBindings then takes and clears those bits under a lock and recomputes only the values
 * whose mask matches, so a view-model change does not redo item-only work. Bit 0x1 is the
 * discount-detail LiveData, 0x2 the item, 0x4 the view model and 0x8 a full rebind. Taps on the
 * row come back through onClick with an id, which forwards to the view model.
 */
package app.ui.binding2

import app.binding.adapters.ReceiptHelper
import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ui.listener.ClickHandler
import app.sales5.ProductItemSelection as ProductCartEvent
import app.sales5.ProductCartShop
import app.sales5.CartViewModel as SalesCartViewModel
import app.ui.listener.SourceClickListener
import com.dorsaren.makipos.app.ui.views.LinedTextView
import app.flow.AppUtils as DecimalFormatter
import app.inventory.compose.InventoryComposables as ImageBindings
import java.util.Locale

class PurchaseProductItemBinding private constructor(
    rootView: View,
    bindings: Array<Any?>
) : DetailItemBinding(
    null,
    rootView,
    bindings[16] as TextView?,
    bindings[3] as ImageButton?,
    bindings[1] as ImageView?,
    bindings[11] as TextView?,
    bindings[4] as LinearLayout?,
    bindings[7] as LinedTextView?,
    bindings[12] as TextView?,
    bindings[21] as ImageButton?,
    bindings[14] as TextView?,
    bindings[2] as TextView?,
    bindings[6] as TextView?,
    bindings[9] as TextView?,
    bindings[8] as TextView?,
    bindings[10] as TextView?,
    bindings[5] as TextView?,
    bindings[17] as TextView?
), ClickHandler {

    /**
     * mapBindings fills a 24-slot array in which slot 0 is the root card and slots 18 to 23 are
     * the views listed in sViewsWithIds.
     */
    constructor(rootView: View) : this(
        rootView,
        ViewDataBinding.mapBindings(rootView, 24, null, sViewsWithIds)
    )

    /**
     * Starts as all ones, so bindings count as pending until init calls invalidateAll.
     */
    @JvmField
    var _mAllFlags: Long = -1L

    @JvmField
    val decreaseButton: ImageButton
    @JvmField
    val increaseButton: ImageButton
    @JvmField
    val _binding1: SourceClickListener
    @JvmField
    val _binding2: SourceClickListener
    @JvmField
    val _binding3: SourceClickListener
    @JvmField
    val _binding4: SourceClickListener
    @JvmField
    val _binding5: SourceClickListener

    init {
        actionText.setTag(null)
        removeButton.setTag(null)
        productImage.setTag(null)
        alternateBadge.setTag(null)
        standardLayout.setTag(null)
        (bindings[0] as CardView).setTag(null)
        // These two buttons are not passed to the base class, so they are taken here from slots 13
        // and 15.
        decreaseButton = bindings[13] as ImageButton
        decreaseButton.setTag(null)
        increaseButton = bindings[15] as ImageButton
        increaseButton.setTag(null)
        originalPriceText.setTag(null)
        expiredDateText.setTag(null)
        quantityText.setTag(null)
        nameText.setTag(null)
        unitCostText.setTag(null)
        discountText.setTag(null)
        subtotalText.setTag(null)
        totalCostText.setTag(null)
        unitPriceText.setTag(null)
        conversionText.setTag(null)
        setRootTag(rootView)
        // The first argument is the id that onClick switches on; executeBindings attaches each
        // listener to its view on a full rebind.
        _binding1 = SourceClickListener(2, 1, this)
        _binding2 = SourceClickListener(5, 1, this)
        _binding3 = SourceClickListener(1, 1, this)
        _binding4 = SourceClickListener(4, 1, this)
        _binding5 = SourceClickListener(3, 1, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _mAllFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            _mAllFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(
        mProductCartLocalId: Int,
        bindingExecuteAll: Int,
        `object`: Any?
    ): Boolean {
        // Only local slot 0 is observed: the showDiscountDetail LiveData registered in
        // executeBindings. It sets bit 0x1 when the second argument is 0.
        when (mProductCartLocalId) {
            0 -> {
                if (bindingExecuteAll == 0) {
                    synchronized(this) {
                        _mAllFlags = _mAllFlags or 0x1L
                    }
                    return true
                }
                return false
            }

            else -> return false
        }
    }


    /**
     * Bit 0x2 feeds every mask that reads item data (0xa, 0xe and 0xf).
     */
    override fun setItem(productCart: ProductCartShop?) {
        this.item = productCart
        synchronized(this) {
            _mAllFlags = _mAllFlags or 2
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * Bit 0x4 feeds masks 0xe and 0xd but not 0xa, so changing only the view model leaves the
     * name, image and badge untouched.
     */
    override fun setStatus(salesCartViewModel: SalesCartViewModel?) {
        this.status = salesCartViewModel

        synchronized(this) {
            _mAllFlags = _mAllFlags or 0x4L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    /**
     * Ids map to views as follows: 1 is remove, 2 decrease, 3 the quantity text, 4 increase and 5
     * the action text. With no view model every id does nothing, and the item is passed on even
     * when it is null.
     */
    override fun onClick(mProductCartLocalId: Int) {
        val item1 = item
        val salesCartViewModel = status
        when (mProductCartLocalId) {
            1 -> salesCartViewModel?.removeProduct(item1)
            2 -> {
                if (salesCartViewModel != null) {
                    salesCartViewModel.decreaseQuantity(item1, false)
                }
            }

            3 -> {
                if (salesCartViewModel != null) {
                    // A tap on the quantity text does not change the cart here; it posts an event
                    // carrying the item to the view model's events LiveData.
                    val event = ProductCartEvent(item1)
                    salesCartViewModel.events.postValue(event)
                }
            }

            4 -> {
                if (salesCartViewModel != null) {
                    salesCartViewModel.increaseQuantity(item1, false, true)
                }
            }

            5 -> salesCartViewModel?.openProduct(item1)
        }
    }

    override fun executeBindings() {
        var _FlagsAll: Long
        // Snapshot and clear under the lock, so a change arriving during this pass triggers
        // another pass rather than being lost.
        synchronized(this) {
            _FlagsAll = this._mAllFlags
            this._mAllFlags = 0
        }
        val productCart = item
        val salesCartViewModel = status
        var totalCostValue: String? = null
        // Locals keep these defaults when their mask is not set, and each is written to a view
        // only under a mask that also computed it.
        var nameColor = 0
        var hasConversion = false
        var expiredDateVisibility = 0
        var quantityButtonsVisibility = 0
        var originalPriceVisibility = 0
        var unitPriceVisibility = 0
        var locked = false
        var originalPriceValue: String? = null
        var conversionValue: String? = null
        var standardLayoutVisibility = 0
        var nameValue: String? = null
        var expiredDateValue: String? = null
        var discountValue: String? = null
        var subtotalValue: String? = null
        var unitCostValue: String? = null
        var badgeVisibility = 0
        var quantityColor = 0
        var unitPriceValue: String? = null
        var urlImage: String? = null
        var quantityValue: String? = null
        var discountDetailVisibility = 0
        if ((_FlagsAll and 0xfL) != 0L) {
            // Mask 0xe means item, view model or full rebind. Without an item, the quantity is 0
            // and the row counts as not alternate.
            if ((_FlagsAll and 0xeL) != 0L) {
                var quantity = 0.0f
                var isAlternate = false
                val product = productCart?.product
                if (productCart != null) {
                    quantity = productCart.quantity
                    isAlternate = productCart.isAlternate
                }
                if ((_FlagsAll and 0xaL) != 0L) {
                    _FlagsAll = _FlagsAll or if (isAlternate) 10485760L else 5242880L
                }
                if (salesCartViewModel != null) {
                    conversionValue = salesCartViewModel.conversionLabel(productCart)
                }
                val itemFlags = _FlagsAll and 0xaL
                if (itemFlags != 0L) {
                    // Alternate items show the badge and hide the standard layout; other items do
                    // the reverse. The values 0 and 8 are View.VISIBLE and View.GONE.
                    badgeVisibility = if (isAlternate) 0 else 8
                    standardLayoutVisibility = if (isAlternate) 8 else 0
                    val name = product?.name
                    val conversion = product?.conversion
                    val expiredDate = product?.expiredDate
                    val autoBarcode = product?.autoBarcode
                    urlImage = product?.urlImage
                    val flagActiveIot = product?.isFlagActiveIot ?: false
                    if (itemFlags != 0L) {
                        _FlagsAll = _FlagsAll or if (flagActiveIot) 128L else 64L
                    }
                    // conversionEmpty is true only for an empty string.
                    val conversionEmpty = conversion?.isEmpty() ?: false
                    val hasExpiredDate = expiredDate != null
                    // Null values print as "null" in these templates; for example, barcode 123 and
                    // name Rice give "(123) Rice". The expiry text is hidden when there is no
                    // date.
                    expiredDateValue = "Fec. Ven: $expiredDate"
                    nameValue = "($autoBarcode) $name"
                    // The name color depends on the product's isFlagActiveIot, which is treated as
                    // false when there is no product.
                    nameColor = ViewDataBinding.getColorFromResource(
                        nameText,
                        if (flagActiveIot) 2131099775 else 2131099714
                    )
                    if ((_FlagsAll and 0xaL) != 0L) {
                        _FlagsAll = _FlagsAll or if (hasExpiredDate) 512L else 256L
                    }
                    hasConversion = !conversionEmpty
                    expiredDateVisibility = if (hasExpiredDate) 0 else 8
                    if ((_FlagsAll and 0xaL) != 0L) {
                        // Bit 0x2000 records a non-empty conversion for this pass, and
                        // showConversion below reads it.
                        _FlagsAll = _FlagsAll or if (!conversionEmpty) 0x2000L else 0x1000L
                    }
                }
                // False when there is no view model; it picks between two colors for the quantity
                // text.
                val quantityFlag =
                    salesCartViewModel?.quantityFlag(product, quantity, isAlternate) ?: false
                if ((_FlagsAll and 0xeL) != 0L) {
                    _FlagsAll = _FlagsAll or if (quantityFlag) 32768L else 16384L
                }
                quantityColor = ViewDataBinding.getColorFromResource(
                    quantityText,
                    if (quantityFlag) 2131099686 else 2131099779
                )
            }
            val productFlags = _FlagsAll and 0xaL
            if (productFlags != 0L) {
                var extraInfo: String? = null
                var showOriginalPrice = false
                if (productCart != null) {
                    // The subtotal is priceCost times quantity, formatted in the item's currency;
                    // for example, 20 × 3 gives 60.
                    quantityValue = productCart.formattedQuantity()
                    subtotalValue = "Subtotal:  ${
                        DecimalFormatter.formatDecimalWithSign(
                            productCart.product.priceCost * productCart.quantity,
                            productCart.currency
                        )
                    }"
                    val priceCost = productCart.product.priceCost
                    // Example: price cost 20, a 10 percent discount and quantity 3 give 2 off per
                    // unit and 6 in total. The percent shown is truncated, so 12.5 prints as 12.
                    val discountPerUnit = productCart.percentageDiscount() * priceCost / 100.0f
                    val discountTotal = productCart.quantity * discountPerUnit
                    val percent = productCart.percentageDiscount().toInt()
                    val discountAmount =
                        DecimalFormatter.formatDecimalWithSign(discountTotal, productCart.currency)
                    discountValue = "${productCart.discountLabel}($percent%):  $discountAmount"
                    extraInfo = productCart.extraInfo
                    showOriginalPrice = productCart.showOriginalPrice
                    locked = productCart.isLocked
                }
                if (productFlags != 0L) {
                    _FlagsAll = _FlagsAll or if (locked) 2048L else 1024L
                }
                val extraInfoEmpty = extraInfo?.isEmpty() ?: false
                if ((_FlagsAll and 0xaL) != 0L) {
                    _FlagsAll = _FlagsAll or if (extraInfoEmpty) 32L else 16L
                }
                // Locked items hide the quantity buttons with View.INVISIBLE, which keeps their
                // space in the layout.
                quantityButtonsVisibility = if (locked) 4 else 0
                if ((_FlagsAll and 0xaL) != 0L) {
                    _FlagsAll = _FlagsAll or if (showOriginalPrice) 33554432L else 16777216L
                }
                // A null extraInfo counts as non-empty, so the unit price stays visible; only an
                // empty string hides it.
                unitPriceVisibility = if (extraInfoEmpty) 8 else 0
                originalPriceVisibility = if (showOriginalPrice) 0 else 8
            }
            var unitName: String? = null
            if (salesCartViewModel != null) {
                // The label comes from the view model's unit whose id, as a string, equals the
                // item's unitId.
                val unit = salesCartViewModel.units().firstOrNull {
                    it.id.toString() == productCart.unitId
                }
                // Capitalized unit name, else the product's unit code
                unitName = unit?.name?.lowercase(Locale.getDefault())?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                } ?: productCart.product.unitCode?.uppercase() ?: "UNI"
            }
            val discountDetail = salesCartViewModel?.showDiscountDetail
            // Registered again on every pass that has any dirty bit, so the row follows the
            // current view model's LiveData; a null value unboxes to false.
            updateLiveDataRegistration(0, discountDetail)
            val showDiscountDetail = ViewDataBinding.safeUnbox(discountDetail?.value as Boolean?)
            if ((_FlagsAll and 0xdL) != 0L) {
                _FlagsAll = _FlagsAll or if (showDiscountDetail) 524288L else 262144L
            }
            var unitCost: String? = null
            var priceCostText: String? = null
            if (productCart != null) {
                // With discount detail shown, the price is raised by the percentage. Cost 20 at 10
                // percent gives 22, a unit factor of 2 makes the unit cost 11, and quantity 3
                // makes the total 66.
                val unitPrice = if (showDiscountDetail) {
                    (productCart.percentageDiscount() + 100.0f) / 100.0f * productCart.product.priceCost
                } else {
                    productCart.product.priceCost
                }
                unitCost = DecimalFormatter.formatDecimalWithSign(
                    unitPrice / productCart.unitFactor,
                    productCart.currency
                )
                val totalPrice = if (showDiscountDetail) {
                    (productCart.percentageDiscount() + 100.0f) / 100.0f * productCart.product.priceCost
                } else {
                    productCart.product.priceCost
                }
                totalCostValue = "C. Total:  ${
                    DecimalFormatter.formatDecimalWithSign(
                        totalPrice * productCart.quantity,
                        productCart.currency
                    )
                }"
                val price = if (showDiscountDetail) {
                    (productCart.percentageDiscount() + 100.0f) / 100.0f * productCart.product.priceCost
                } else {
                    productCart.product.priceCost
                }
                priceCostText = DecimalFormatter.formatDecimalWithSign(price, productCart.currency)
                // The original price gets the same raise but starts from priceCostOriginal.
                val originalPrice = if (showDiscountDetail) {
                    (productCart.percentageDiscount() + 100.0f) / 100.0f * productCart.product.priceCostOriginal
                } else {
                    productCart.product.priceCostOriginal
                }
                originalPriceValue =
                    DecimalFormatter.formatDecimalWithSign(originalPrice, productCart.currency)
            }
            unitCostValue = "C. Unit: $unitCost"
            unitPriceValue = "C. $unitName: $priceCostText"
            // This value only matters under mask 0xd, the same mask that later applies it to the
            // discount and subtotal texts.
            discountDetailVisibility = if ((_FlagsAll and 0xdL) != 0L) {
                if (showDiscountDetail) 0 else 8
            } else {
                0
            }
        }
        // Conversion text shows only for unlocked items with a non-empty conversion
        var showConversion = if ((_FlagsAll and 0x2000L) != 0L) !locked else false
        val conversionFlags = _FlagsAll and 0xaL
        var conversionVisibility = 0
        // Bit 0x2000 is set only under mask 0xa, and this visibility is applied only under the
        // same mask. Passes without the item or full-rebind bit therefore leave the conversion's
        // visibility as it was.
        if (conversionFlags != 0L) {
            if (!hasConversion) {
                showConversion = false
            }
            if (conversionFlags != 0L) {
                _FlagsAll = _FlagsAll or if (showConversion) 131072L else 65536L
            }
            conversionVisibility = if (showConversion) 0 else 8
        }
        // Listeners are attached only on a full rebind. onClick reads the item and view model at
        // click time, so later setters need no rewiring.
        if ((_FlagsAll and 0x8L) != 0L) {
            actionText.setOnClickListener(_binding2)
            removeButton.setOnClickListener(_binding3)
            decreaseButton.setOnClickListener(_binding1)
            increaseButton.setOnClickListener(_binding4)
            quantityText.setOnClickListener(_binding5)
        }
        // This block holds item-only values; passes triggered only by the view model or the
        // discount LiveData skip it.
        if ((_FlagsAll and 0xaL) != 0L) {
            ImageBindings.loadImage(productImage, urlImage)
            alternateBadge.visibility = badgeVisibility
            standardLayout.visibility = standardLayoutVisibility
            decreaseButton.visibility = quantityButtonsVisibility
            increaseButton.visibility = quantityButtonsVisibility
            originalPriceText.visibility = originalPriceVisibility
            ReceiptHelper.setTextIfChanged(expiredDateText, expiredDateValue)
            expiredDateText.visibility = expiredDateVisibility
            ReceiptHelper.setTextIfChanged(quantityText, quantityValue)
            ReceiptHelper.setTextIfChanged(nameText, nameValue)
            nameText.setTextColor(nameColor)
            ReceiptHelper.setTextIfChanged(discountText, discountValue)
            ReceiptHelper.setTextIfChanged(subtotalText, subtotalValue)
            unitPriceText.visibility = unitPriceVisibility
            conversionText.visibility = conversionVisibility
        }
        // The price texts depend on both the item and the discount-detail flag, so any dirty bit
        // rewrites them.
        if ((0xfL and _FlagsAll) != 0L) {
            ReceiptHelper.setTextIfChanged(originalPriceText, originalPriceValue)
            ReceiptHelper.setTextIfChanged(unitCostText, unitCostValue)
            ReceiptHelper.setTextIfChanged(totalCostText, totalCostValue)
            ReceiptHelper.setTextIfChanged(unitPriceText, unitPriceValue)
        }
        // The quantity color and the conversion label need both the item and the view model.
        if ((0xeL and _FlagsAll) != 0L) {
            quantityText.setTextColor(quantityColor)
            ReceiptHelper.setTextIfChanged(conversionText, conversionValue)
        }
        // The discount and subtotal lines appear together, and only while the view model's
        // showDiscountDetail is true.
        if ((_FlagsAll and 0xdL) != 0L) {
            discountText.visibility = discountDetailVisibility
            subtotalText.visibility = discountDetailVisibility
        }
    }

    companion object {
        /**
         * Maps extra view ids into binding slots 18 to 23; slot 21 is passed to the base class as
         * an ImageButton.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362851, 18)
            sViewsWithIds.put(2131362547, 19)
            sViewsWithIds.put(2131363838, 20)
            sViewsWithIds.put(2131363220, 21)
            sViewsWithIds.put(2131361918, 22)
            sViewsWithIds.put(2131362715, 23)
        }
    }
}
