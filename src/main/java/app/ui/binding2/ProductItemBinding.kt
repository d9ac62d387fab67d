/*
 * Binds one cart line (an item, its view model, and the selected and expanded states) onto a
 * product row layout using the data binding runtime. Each setter stores its value, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings takes and clears those bits under the object's
 * lock, derives every text, color and visibility from the current values, and writes only the view
 * groups whose bits were dirty. The click listeners created at construction route taps through
 * onClick with a source number, which forwards the matching action to the view model.
 */
package app.ui.binding2

import app.binding.adapters.ReceiptHelper
import androidx.databinding.ViewDataBinding
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ui.listener.ClickHandler
import app.ui.listener.SourceClickListener
import com.dorsaren.makipos.data.model.Product
import app.inventory.compose.InventoryComposables.Companion.loadImage as loadImageUrl
import app.repository.CartType
import resources.loadDrawable
import app.sales5.OpenProductSettings
import app.sales5.CartViewModel as SalesCartViewModel
import app.util.concatStrings
import app.util.splitBy
import app.flow.ProductCartUtils
import app.flow.TextFormatUtils
import java.util.AbstractMap

class ProductItemBinding
/**
 * The array comes from mapBindings with 27 slots, and fixed indexes pick the views handed to the
 * base class; a slot holding a different view type would throw a ClassCastException at
 * construction.
 */
private constructor(root: View, list: Array<Any?>) :
  ProductDetailBaseBinding(
    null,
    root,
    list[11] as TextView,
    list[3] as TextView,
    list[12] as TextView,
    list[2] as ImageView,
    list[22] as ImageButton,
    list[16] as TextView,
    list[6] as TextView,
    list[7] as TextView,
    list[5] as TextView,
    list[4] as TextView,
    list[10] as TextView,
    list[14] as TextView,
    list[19] as TextView,
    list[18] as TextView,
  ), ClickHandler {
  // Bits 0x1 item, 0x4 selected, 0x8 expanded, 0x10 reportItem, 0x20 full rebind;
  // the higher bits record which branches were evaluated.
  var dirtyFlags: Long = -1

  // These views are kept only by this class and are read from the same mapped slots as the
  // base-class views.
  val badgeText: TextView = list[1] as TextView

  val stockBadge: TextView = list[13] as TextView

  val minusButton: ImageButton = list[15] as ImageButton

  val plusButton: ImageButton = list[17] as ImageButton

  val imageCard: CardView = list[8] as CardView

  val detailsLayout: LinearLayout = list[9] as LinearLayout

  // Clears the tags that mapBindings used to find each view, then tags the root with this binding
  // through setRootTag.
  init {
    unitPriceView.tag = null
    warehouseView.tag = null
    discountView.tag = null
    productImage.tag = null
    (list[0] as CardView).tag = null
    badgeText.tag = null
    stockBadge.tag = null
    minusButton.tag = null
    plusButton.tag = null
    imageCard.tag = null
    detailsLayout.tag = null
    quantityView.tag = null
    seeMoreView.tag = null
    collapseView.tag = null
    attributesView.tag = null
    nameView.tag = null
    unitPriceLabel.tag = null
    totalView.tag = null
    stockView.tag = null
    unitView.tag = null
    setRootTag(root)
  }

  // Each listener passes its first argument to onClick as the source number; editListener sends 5,
  // which opens the product settings dialog. The view each listener is attached to is set in
  // executeBindings.
  val editListener: SourceClickListener = SourceClickListener(5, 1, this)

  val removeListener: SourceClickListener = SourceClickListener(6, 1, this)

  val minusListener: SourceClickListener = SourceClickListener(2, 1, this)

  val plusListener: SourceClickListener = SourceClickListener(4, 1, this)

  val addListener: SourceClickListener = SourceClickListener(3, 1, this)

  val deleteListener: SourceClickListener = SourceClickListener(1, 1, this)

  // Placed after the listener fields so they already exist when the first pass attaches them; this
  // leaves only the full-rebind bit 0x20 set.
  init {
    invalidateAll()
  }

  // Maps 27 view slots from the inflated root, using viewIndexes for views that are found by id.
  constructor(root: View) : this(
    root, ViewDataBinding.mapBindings(root, 27, null, viewIndexes)
  )

  // A binding is pending while any dirty bit remains, and executeBindings resets the flags to
  // zero.
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return dirtyFlags != 0L
    }
  }

  // Setting 0x20 makes every mask in executeBindings match, so the next pass rewrites all views
  // and attaches the click listeners.
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 32L
    }
    requestRebind()
  }

  // No observable fields are registered, so a field change never triggers a rebind.
  override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
    return false
  }

  // Marks only the expanded bit 0x8, so the next pass recolors just the quantity view.
  override fun setExpanded(expanded: Boolean) {
    this.expanded = expanded
    synchronized(this) {
      dirtyFlags = dirtyFlags or 8L
    }
    notifyPropertyChanged(13)
    super.requestRebind()
  }

  // Bit 0x4 limits the next pass to the visibility of the warehouse view.
  override fun setSelected(selected: Boolean) {
    this.selected = selected
    synchronized(this) {
      dirtyFlags = dirtyFlags or 4L
    }
    notifyPropertyChanged(25)
    super.requestRebind()
  }

  // Bit 0x10 is part of the 0x31 mask, so the next pass recomputes the unit label, currency,
  // price-edit rights, and the price and total texts.
  override fun setReportItem(vm: SalesCartViewModel?) {
    model = vm
    synchronized(this) {
      dirtyFlags = dirtyFlags or 16L
    }
    notifyPropertyChanged(29)
    super.requestRebind()
  }

  // Reads the item and the view model once, and every case does nothing while the view model is
  // null. Sources 1 and 2 both toggle expansion, 3 opens the product options, 4 decrements, 6
  // increments, and 5 posts an OpenProductSettings event to the dialogs value.
  override fun onClick(which: Int) {
    val item = this.item
    val reportItem = this.reportItem
    when (which) {
      1 -> {
        reportItem?.toggleExpanded(item!!)
      }

      2 -> {
        reportItem?.toggleExpanded(item!!)
      }

      3 -> {
        reportItem?.openProductOptions(item!!)
      }

      4 -> {
        reportItem?.decrementQuantity(item!!, false)
      }

      6 -> {
        reportItem?.incrementQuantity(item!!, false, true)
      }

      5 -> {
        if (reportItem != null) {
          reportItem.dialogs.value = OpenProductSettings(item!!)
        }
      }
    }
  }

  override fun executeBindings() {
    // Takes a snapshot of the flags and clears them under the lock, so a setter that runs during
    // this pass sets fresh bits for the next pass instead of being lost.
    var localDirty: Long = synchronized(this) {
      val flags = dirtyFlags
      dirtyFlags = 0L
      flags
    }
    val item = this.item
    val selected = this.selected
    val expanded = this.expanded
    val reportItem = this.reportItem
    var imageCardVisibility = 0
    var seeMore = false
    var discountText: String? = null
    var typeSix = 0
    var manyLines = 0
    var promoVisibility = 0
    var editPrice = 0
    var priceText: String? = null
    var unitVisibility = 0
    var seeMoreText: String? = null
    var warehouseText: String? = null
    var collapseVisibility = 0
    var quantityText: String? = null
    var stockVisibility = 0
    var unitLabel: String? = null
    var imageUrl: String? = null
    var editedVisibility = 0
    var stockText: String? = null
    var totalText: String? = null
    var maxLines = 0
    var nameColor = 0
    var product: Product? = null
    var discountVisibility = 0
    var statusDrawable: Drawable? = null
    var attributesVisibility = 0
    var buttonsVisibility = 0
    var detailsVisibility = 0
    // As each condition is decided, one bit per outcome is ORed into localDirty, and later blocks
    // test those bits to decide whether a value is needed. For example, the attribute text is read
    // only when bit 0x4000000000 records a product whose type is not 6.
    if ((localDirty and 0x31L) != 0L) {
      if ((localDirty and 0x21L) != 0L) {
        var bulk = false
        var stockAmount: String? = null
        var discount = 0f
        var readOnly = false
        var priceEdited = false
        if (item != null) {
          seeMore = item.seeMore
          quantityText = item.formatQuantity()
          bulk = item.bulk
          // Type-6 products show their group text and all others show their attribute text. Text
          // that splits into more than three parts on newlines, such as four lines, sets manyLines
          // so the see-more link can appear.
          val values = if (item.product.type == 6) {
            item.groupsText.value
          } else {
            item.attributesFormat.value
          }
          manyLines =
            if (splitBy(values, arrayOf("\n")).size > 3) 1 else 0
          val p = item.product
          val t = p.productType
          // Compound products show their available compound stock with no decimals. Other products
          // divide stock by the unit conversion and keep three decimals only when a fraction
          // remains: 7.5 / 2.5 gives "3", but 10 / 4 gives "2.500".
          val qty: String?
          if (t == Product.Type.COMPOUND_PRODUCT) {
            val available = ProductCartUtils
              .getAvailableCompoundStock(p)
            qty = String.format("%.0f", available)
          } else {
            val stock = p.stock
            val conversion = item.unitConversion
            val fmt = if (stock / conversion % 1f != 0f) {
              "%.3f"
            } else {
              "%.0f"
            }
            qty = String.format(fmt, p.stock / conversion)
          }
          stockAmount = qty
          readOnly = item.readOnly
          discount = item.discount
          priceEdited = item.priceEdited
          product = item.product
        }
        if ((localDirty and 0x21L) != 0L) {
          localDirty = localDirty or (if (seeMore) 140737489010688L else 70368744505344L)
        }
        if ((localDirty and 0x21L) != 0L) {
          localDirty = localDirty or (if (bulk) 2097152L else 1048576L)
        }
        if ((localDirty and 0x21L) != 0L) {
          localDirty = localDirty or (if (manyLines != 0) 0x2000000000L else 0x1000000000L)
        }
        if ((localDirty and 0x21L) != 0L) {
          localDirty = localDirty or (if (readOnly) 2048L else 1024L)
        }
        // Expanded attribute text may use 1000 lines and shows the collapse view; otherwise it is
        // capped at 3 lines. Visibility values are the View constants 0 visible, 4 invisible and 8
        // gone.
        seeMoreText = if (seeMore) "Ocultar" else "Ver mas"
        maxLines = if (seeMore) 1000 else 3
        collapseVisibility = if (seeMore) 0 else 8
        imageCardVisibility = if (bulk) 0 else 8
        stockText = concatStrings("Stock\n", stockAmount)
        buttonsVisibility = if (readOnly) 4 else 0
        // A discount of 15 formats as "-15%", and the discount view is shown only when the
        // discount is above zero.
        discountText = String.format("-%.0f%%", discount)
        val hasDiscount = discount > 0f
        if ((localDirty and 0x21L) != 0L) {
          localDirty = localDirty or (if (!bulk) 9007199254740992L else 4503599627370496L)
        }
        if ((localDirty and 0x21L) != 0L) {
          localDirty = localDirty or (if (!readOnly) 33554432L else 16777216L)
        }
        if ((localDirty and 0x21L) != 0L) {
          localDirty = localDirty or (if (hasDiscount) 32768L else 16384L)
        }
        if ((localDirty and 0x21L) != 0L) {
          localDirty = localDirty or (if (priceEdited) 8388608L else 4194304L)
        }

        var typeCode = 0
        var iot = false
        var conv: AbstractMap<*, *>? = null
        var isPromo = false
        var productType: Product.Type? = null
        var warehouseName: String? = null
        if (product != null) {
          typeCode = product.type
          iot = product.isFlagActiveIot
          conv = product.conversion
          isPromo = product.isPromo
          warehouseName = product.warehouseName
          imageUrl = product.urlImage
          productType = product.productType
        }
        if ((localDirty and 0x21L) != 0L) {
          localDirty = localDirty or (if (iot) 128L else 64L)
        }
        if ((localDirty and 0x21L) != 0L) {
          localDirty = localDirty or (if (isPromo) 35184372088832L else 17592186044416L)
        }
        detailsVisibility = if (!bulk) 0 else 8
        unitVisibility = if (!readOnly) 0 else 8
        discountVisibility = if (hasDiscount) 0 else 8
        editedVisibility = if (priceEdited) 0 else 8
        typeSix = if (typeCode == 6) 1 else 0
        // Picks one of two color resources, depending on isFlagActiveIot.
        nameColor = ViewDataBinding.getColorFromResource(
          nameView,
          if (iot) 2131099775 else 2131099714
        )
        promoVisibility = if (isPromo) 0 else 8
        warehouseText = concatStrings("Desde ", warehouseName)
        if ((localDirty and 0x21L) != 0L) {
          localDirty = localDirty or (if (typeSix != 0) 0x8080000000L else 0x4040000000L)
        }
        // A null conversion map counts as non-empty, so the end drawable is loaded unless the map
        // exists and is empty.
        val empty = conv?.isEmpty() ?: false
        val value = productType?.value ?: 0
        val compound = value == 6
        if ((localDirty and 0x21L) != 0L) {
          localDirty = localDirty or (if (!empty) 512L else 256L)
        }
        if ((localDirty and 0x21L) != 0L) {
          localDirty = localDirty or (if (compound) 536870912L else 268435456L)
        }
        statusDrawable = if (!empty) {
          loadDrawable(unitView.context, 2131230936)
        } else {
          null
        }
        // Compound products, whose type value is 6, hide the stock view but keep its space.
        stockVisibility = if (compound) 4 else 0
      }
      var currency: String? = null
      // Price editing is allowed when the session's flagUpdatePrice is 1, otherwise when the
      // company settings enable supervisor price editing, otherwise when the session allows
      // editing by price list. With no view model, editPrice stays 0.
      if (reportItem != null) {
        unitLabel = reportItem.unitName(item!!)
        currency = reportItem.currencySymbol()
        val s = reportItem.getSession()
        editPrice = if (s == null || s.flagUpdatePrice != 1) {
          val company = reportItem.getCompany()
          val settings = company?.settings
          if (settings == null || !settings.flagEditPriceBySupervisor) {
            val emp = reportItem.getSession()
            if (emp == null || !emp.isEditPriceByPriceList) 0 else 1
          } else {
            1
          }
        } else {
          1
        }
      }
      if ((localDirty and 0x31L) != 0L) {
        localDirty = localDirty or (if (editPrice != 0) 0x800000000L else 0x400000000L)
      }
      // The total is the effective price times the quantity; a price of 2.5 and a quantity of 4
      // pass 10 to formatMoneyFloat, and the result follows the currency symbol.
      if (item != null) {
        totalText = String.format("%s %s", currency, TextFormatUtils.formatMoneyFloat(item.effectivePrice * item.quantity))
        priceText = String.format("%s %s", currency, TextFormatUtils.formatMoneyFloat(item.effectivePrice))
      }
    }
    var warehouseVisibility = 0
    if ((localDirty and 0x24L) != 0L) {
      if ((localDirty and 0x24L) != 0L) {
        localDirty = localDirty or (if (selected) 8796093022208L else 4398046511104L)
      }
      // Selected rows show the warehouse line, and unselected rows remove it.
      warehouseVisibility = if (!selected) 8 else 0
    }
    var quantityTextColor = 0
    var tintColor = 0
    if ((localDirty and 0x28L) != 0L) {
      if ((localDirty and 0x28L) != 0L) {
        localDirty = localDirty or (if (!expanded) 38280596832649216L else 19140298416324608L)
      }
      // The expanded state swaps both the quantity text color and the background tint between
      // color resources.
      quantityTextColor = if (!expanded) {
        ViewDataBinding.getColorFromResource(quantityView, 2131099686)
      } else {
        ViewDataBinding.getColorFromResource(quantityView, 2131099795)
      }
      tintColor = if (!expanded) {
        ViewDataBinding.getColorFromResource(quantityView, 2131099795)
      } else {
        ViewDataBinding.getColorFromResource(quantityView, 2131099731)
      }
    }
    val attrs: String? = if ((localDirty and 0x4000000000L) != 0L && item != null) {
      item.attributesFormat.value as String?
    } else {
      null
    }
    var hasGroups = false
    var groupsText: String? = null
    // For type-6 items, hasGroups is true unless the group text is empty; a null text also counts
    // as present.
    if ((localDirty and 0x8080000000L) != 0L) {
      if (item != null) {
        groupsText = item.groupsText.value as String?
      }
      if ((localDirty and 0x80000000L) != 0L) {
        hasGroups = !(groupsText?.isEmpty() ?: false)
      }
    }
    var isPurchase = 0
    // Bit 0x400000000 is set only when editPrice is 0, so the cart type is checked only in that
    // case.
    if ((localDirty and 0x400000000L) != 0L) {
      val cartType = item?.cartType
      isPurchase = if (cartType == CartType.PURCHASE) 1 else 0
    }
    // See-more is shown only when the text has more than three lines and is not already expanded.
    var showSeeMore = if ((localDirty and 0x2000000000L) != 0L) !seeMore else false
    var seeMoreVisibility = 0
    // Items whose type is not 6 replace the group text with the attribute text and never count as
    // having groups.
    if ((localDirty and 0x21L) != 0L) {
      if (typeSix == 0) {
        hasGroups = false
      }
      if (manyLines == 0) {
        showSeeMore = false
      }
      if (typeSix == 0) {
        groupsText = attrs
      }
      if ((localDirty and 0x21L) != 0L) {
        localDirty = localDirty or (if (hasGroups) 0x200000000L else 0x100000000L)
      }
      if ((localDirty and 0x21L) != 0L) {
        localDirty = localDirty or (if (showSeeMore) 562949953421312L else 281474976710656L)
      }
      seeMoreVisibility = if (showSeeMore) 0 else 8
    } else {
      groupsText = null
      hasGroups = false
    }
    var priceVisibility = 0
    var priceLabelVisibility = 0
    if ((localDirty and 0x31L) != 0L) {
      // Price editing overrides the cart type. Either one shows the unit price view and hides its
      // label, and otherwise the reverse; both views receive the same price text.
      if (editPrice != 0) {
        isPurchase = 1
      }
      if ((localDirty and 0x31L) != 0L) {
        localDirty = localDirty or (if (isPurchase != 0) 2199157473280L else 1099578736640L)
      }
      priceVisibility = if (isPurchase != 0) 0 else 8
      priceLabelVisibility = if (isPurchase != 0) 8 else 0
    }
    var showAttributes = true
    var hasAttrs = false
    // Checked only when no groups were found. A null selected-attributes collection counts as
    // present, so the attributes are hidden only when groups are absent and the collection is
    // empty.
    if ((localDirty and 0x100000000L) != 0L) {
      val selectedAttributes = product?.selectedAttributes
      hasAttrs = !(selectedAttributes?.isEmpty() ?: false)
    }
    if ((localDirty and 0x21L) != 0L) {
      if (!hasGroups) {
        showAttributes = hasAttrs
      }
      if ((localDirty and 0x21L) != 0L) {
        localDirty = localDirty or (if (showAttributes) 8192L else 4096L)
      }
      if (!showAttributes) {
        attributesVisibility = 8
      }
    }
    // Listeners are attached only on a full rebind, because they never change after construction.
    if ((localDirty and 0x20L) != 0L) {
      unitPriceView.setOnClickListener(addListener)
      minusButton.setOnClickListener(plusListener)
      plusButton.setOnClickListener(removeListener)
      quantityView.setOnClickListener(editListener)
      seeMoreView.setOnClickListener(deleteListener)
      collapseView.setOnClickListener(minusListener)
    }
    // The price, total and unit texts depend on both the item and the view model, so they refresh
    // under the 0x31 mask.
    if ((localDirty and 0x31L) != 0L) {
      ReceiptHelper.setTextIfChanged(unitPriceView, priceText)
      unitPriceView.visibility = priceVisibility
      ReceiptHelper.setTextIfChanged(unitPriceLabel, priceText)
      unitPriceLabel.visibility = priceLabelVisibility
      ReceiptHelper.setTextIfChanged(totalView, totalText)
      ReceiptHelper.setTextIfChanged(unitView, unitLabel)
    }
    // Writes all the item-derived values computed above; productImage is loaded from the product's
    // image URL.
    if ((localDirty and 0x21L) != 0L) {
      ReceiptHelper.setTextIfChanged(warehouseView, warehouseText)
      ReceiptHelper.setTextIfChanged(discountView, discountText)
      discountView.visibility = discountVisibility
      loadImageUrl(productImage, imageUrl)
      badgeText.visibility = promoVisibility
      stockBadge.visibility = editedVisibility
      minusButton.visibility = buttonsVisibility
      plusButton.visibility = buttonsVisibility
      imageCard.visibility = imageCardVisibility
      detailsLayout.visibility = detailsVisibility
      ReceiptHelper.setTextIfChanged(quantityView, quantityText)
      ReceiptHelper.setTextIfChanged(seeMoreView, seeMoreText)
      seeMoreView.visibility = seeMoreVisibility
      collapseView.visibility = collapseVisibility
      attributesView.maxLines = maxLines
      ReceiptHelper.setTextIfChanged(attributesView, groupsText)
      attributesView.visibility = attributesVisibility
      nameView.setTextColor(nameColor)
      totalView.visibility = detailsVisibility
      ReceiptHelper.setTextIfChanged(stockView, stockText)
      stockView.visibility = stockVisibility
      ReceiptHelper.setEndDrawable(unitView, statusDrawable)
      unitView.visibility = unitVisibility
    }
    if ((localDirty and 0x24L) != 0L) {
      warehouseView.visibility = warehouseVisibility
    }
    if ((localDirty and 0x28L) != 0L) {
      // backgroundTintList needs API 21 or higher, so older devices receive only the text color.
      if (ViewDataBinding.SDK_INT >= 21) {
        quantityView.backgroundTintList = ColorStateList.valueOf(tintColor)
      }
      quantityView.setTextColor(quantityTextColor)
    }
  }

  companion object {
    /**
     * Maps view resource ids to mapBindings slots 20 to 26 for views that are found by id rather
     * than by binding tag.
     */
    val viewIndexes: SparseIntArray = SparseIntArray()

    init {
      viewIndexes.put(2131362851, 20)
      viewIndexes.put(2131362547, 21)
      viewIndexes.put(2131363200, 22)
      viewIndexes.put(2131363201, 23)
      viewIndexes.put(2131361918, 24)
      viewIndexes.put(2131362888, 25)
      viewIndexes.put(2131362715, 26)
    }
  }
}
