/*
 * Binds order detail rows that show product name and code, price with any discount, unit,
 * quantity, line total, attributes, warehouse note, comment and dynamic field values. Rows are
 * Item values diffed by ListAdapter. Each row's checkbox shows only while selectionMode is on and
 * reflects Item.isSelected. Dynamic field labels come from a map built once, at construction, from
 * the stored user session.
 */
package app.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.attributes.AttributeDiffCallback
import app.cart.view.CheckChangeListener
import app.flow.AppUtils
import app.flow.DocumentSupport
import app.flow.TextFormatUtils
import app.repository.CartType
import app.storage.PrefsStore
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.ui.adapter.OrderDetailsAdapter.ViewHolder
import com.dorsaren.makipos.data.model.DynamicFieldsProperties

class OrderDetailsListAdapter(
    currencySymbol: String,
    warehouseId: Int
) : ListAdapter<Item, RecyclerView.ViewHolder>(
    AttributeDiffCallback(7)
) {
    val currencySymbol: String = currencySymbol
    val warehouseId = warehouseId
    /**
     * With no session this is null, and every dynamic field falls back to its raw key as its
     * label.
     */
    val dynamicFieldProperties: Map<String, DynamicFieldsProperties>? = buildDynamicFieldsMap()

    /**
     * Read only while binding, so a change shows on rows only once they are rebound; nothing here
     * triggers that.
     */
    var selectionMode = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_details_item_list, parent, false)
        val holder = ViewHolder(view, currencySymbol)

        // The listener is attached once per holder, so setChecked in onBindViewHolder calls it
        // whenever the bound value differs from the box's current state.
        holder.checkBox!!.setOnCheckedChangeListener(CheckChangeListener(2, this, holder))

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = OrderDetailRowViews(holder as ViewHolder)
        val entity = getItem(position)
        // Even positions get the light app background and odd ones white, which stripes the rows.
        val isEven = position % 2 == 0
        val showCheckBox: Boolean = selectionMode

        vh.itemView.setTag(entity.detail)

        if (isEven) {
            vh.itemView.setBackgroundColor(vh.itemView.context.getColor(R.color.app_background_light))
        } else {
            vh.itemView.setBackgroundColor(Color.WHITE)
        }

        val detail = entity.detail

        vh.tviProductRow.setText(
            SpannedString(SpannableStringBuilder().apply {
                append(detail.productName)
                append("\n")
                // Both spans start after the newline, so only the code line is shrunk to 80% and
                // grayed, while the name keeps its full size and color.
                val grayStart = length
                val smallStart = length
                append("(${detail.productCode}) ")

                setSpan(RelativeSizeSpan(0.8f), smallStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(Color.GRAY), grayStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })
        )


        vh.tviPriceRow.setText(
            SpannedString(SpannableStringBuilder().apply {
                // Free items show 0 and skip the discount lines; otherwise, with salePrice 20,
                // salePriceWithDiscount 18 and discountPercentage 10, the cell shows the formatted
                // 18, then a struck-through gray 20 with vh.symbol, then a red line of "Desc: "
                // with 10 and a percent sign, the last two lines at 80% size.
                val finalPrice = (if (detail.isFlagFree) 0f else detail.salePriceWithDiscount)
                append(AppUtils.formatCurrencyWithSymbol(finalPrice, vh.symbol))
                if (detail.discountPercentage > 0f && !detail.isFlagFree) {
                    val smallStart = length
                    val grayStart = length
                    val strikeStart = length
                    append("\n ${vh.symbol}").append(TextFormatUtils.formatMoneyFloat(detail.salePrice))
                    setSpan(StrikethroughSpan(), strikeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    setSpan(ForegroundColorSpan(Color.GRAY), grayStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    val redStart = length
                    append("\n Desc: ")
                    append(TextFormatUtils.formatQuantity(detail.discountPercentage))
                    append("%")
                    setSpan(ForegroundColorSpan(Color.RED), redStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    setSpan(RelativeSizeSpan(0.8f), smallStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            })
        )

        vh.tviUnitCode.setText(detail.unitCode)
        vh.eteQuantity.setText(TextFormatUtils.formatQuantity(detail.quantity))
        // The line total is quantity times the discounted price, so 3 units at 18 give 54; a free
        // item gives 0.
        vh.tviTotalRow.setText(
            AppUtils.formatCurrencyWithSymbol(
                if (detail.isFlagFree) 0f else detail.quantity * detail.salePriceWithDiscount,
                vh.symbol
            )
        )
        vh.tviProductAttributes.setText(detail.attributeFormat)
        // Visibility is read from the text just set, so a null or empty attribute format hides the
        // line.
        vh.tviProductAttributes.setVisibility(
            if (vh.tviProductAttributes.text.isEmpty()) View.GONE else View.VISIBLE
        )

        // The note appears only when the detail comes from a warehouse other than the adapter's
        // own; its text is set either way.
        vh.warehouseText.setVisibility(if (warehouseId == detail.warehouseId) View.GONE else View.VISIBLE)
        vh.warehouseText.setText("* Del almacen externo: " + detail.warehouseName)

        if (!detail.commentary.isNullOrEmpty()) {
            vh.commentText.setVisibility(View.VISIBLE)
            vh.commentText.setText("Comentario: " + detail.commentary)
        } else {
            vh.commentText.setVisibility(View.GONE)
        }

        vh.checkBox.setVisibility(if (showCheckBox) View.VISIBLE else View.GONE)
        vh.checkBox.setChecked(entity.isSelected)

        val dynamics: Map<String, Float>? = detail.additionalInformation?.dynamicFields
        // Each entry becomes one line made of its property label, or its key when no property
        // matches, then a colon and the formatted value; with no entries the text is cleared and
        // hidden.
        if (!dynamics.isNullOrEmpty()) {
            vh.dynamicPropertiesText.setText(
                detail.additionalInformation!!.dynamicFields
                    .map {
                        val property = dynamicFieldProperties?.get(it.key)
                        return@map StringBuilder()
                            .append(property?.label ?: it.key)
                            .append(": ")
                            .append(TextFormatUtils.formatNumber(it.value))
                    }.joinToString("\n")
            )

            vh.dynamicPropertiesText.setVisibility(View.VISIBLE)
        } else {
            vh.dynamicPropertiesText.setText("")
            vh.dynamicPropertiesText.setVisibility(View.GONE)
        }

    }

    private fun buildDynamicFieldsMap(): Map<String, DynamicFieldsProperties>? {
        val session = PrefsStore.getUserSession()
        return if (session != null) DocumentSupport.buildDynamicFields(session, CartType.ORDER) else null
    }
}
