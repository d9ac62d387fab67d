package app.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.dorsaren.makipos.app.ui.adapter.OrderDetailsAdapter

/**
 * The bound views of an order-detail row holder, read while the row is bound (ButterKnife has
 * filled every field by then; a read after unbind fails).
 */
class OrderDetailRowViews(val holder: OrderDetailsAdapter.ViewHolder) {
    val itemView: View get() = holder.itemView
    val symbol: String get() = holder.symbol
    val tviProductRow: TextView get() = holder.tviProductRow!!
    val tviPriceRow: TextView get() = holder.tviPriceRow!!
    val eteQuantity: TextView get() = holder.eteQuantity!!
    val tviUnitCode: TextView get() = holder.tviUnitCode!!
    val tviTotalRow: TextView get() = holder.tviTotalRow!!
    val tviProductAttributes: TextView get() = holder.tviProductAttributes!!
    val checkBox: CheckBox get() = holder.checkBox!!
    val dynamicPropertiesText: TextView get() = holder.dynamicPropertiesText!!
    val commentText: TextView get() = holder.commentText!!
    val warehouseText: TextView get() = holder.warehouseText!!
}
