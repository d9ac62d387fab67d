/*
 * Holds the views of one order-detail row and wires them to resource ids. Constructing ViewHolder
 * runs ButterKnife.bind. Bind looks up the class named after the holder with _ViewBinding appended
 * and calls its (target, View) constructor. That constructor finds each required view, casts it
 * and stores it in the matching holder field. When unbind is called on that Unbinder, it sets all
 * eleven fields back to null.
 */
package com.dorsaren.makipos.app.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.internal.Utils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.dorsaren.makipos.R

class OrderDetailsAdapter {

	/**
	 * Modelo para la vista de la lista de dicho adaptador
	 */
	class ViewHolder(itemView: View?, @JvmField val symbol: String) : RecyclerView.ViewHolder(itemView!!) {

		@JvmField
		@BindView(R.id.tvi_product_row)
		var tviProductRow: TextView? = null
		@JvmField
		@BindView(R.id.tvi_price_row)
		var tviPriceRow: TextView? = null
		@JvmField
		@BindView(R.id.ete_quantity)
		var eteQuantity: TextView? = null
		@JvmField
		@BindView(R.id.tvi_unit_code)
		var tviUnitCode: TextView? = null
		@JvmField
		@BindView(R.id.tvi_total_row)
		var tviTotalRow: TextView? = null
		@JvmField
		@BindView(R.id.row_order_detail)
		var mRowOrderDetail: ConstraintLayout? = null
		@JvmField
		@BindView(R.id.tvi_product_attributes)
		var tviProductAttributes: TextView? = null
		@JvmField
		@BindView(R.id.checkBox)
		var checkBox: CheckBox? = null
		@JvmField
		@BindView(R.id.dynamic_properties_text)
		var dynamicPropertiesText: TextView? = null
		@JvmField
		@BindView(R.id.comentario_text)
		var commentText: TextView? = null
		@JvmField
		@BindView(R.id.warehouse_text)
		var warehouseText: TextView? = null

		/**
		 * This block must stay below the field declarations because Kotlin runs property
		 * initializers and init blocks in source order; moved above them, the later '= null'
		 * initializers would wipe the views just bound.
		 */
		init {
			ButterKnife.bind(this, this.itemView)
		}
	}

	class ViewHolder_ViewBinding(target: ViewHolder, view: View) : Unbinder {
		@JvmField
		var target: ViewHolder? = target

		init {
			// This is the one-call form of the lookup-then-cast used on the following lines; both
			// forms throw IllegalStateException naming the field when the id is missing or the
			// view has another type.
			target.tviProductRow = Utils.findRequiredViewAsType(view, R.id.tvi_product_row, "field 'tviProductRow'", TextView::class.java)
			target.tviPriceRow = Utils.castView(Utils.findRequiredView(view, R.id.tvi_price_row, "field 'tviPriceRow'"), R.id.tvi_price_row, "field 'tviPriceRow'", TextView::class.java)
			target.eteQuantity = Utils.castView(Utils.findRequiredView(view, R.id.ete_quantity, "field 'eteQuantity'"), R.id.ete_quantity, "field 'eteQuantity'", TextView::class.java)
			target.tviUnitCode = Utils.castView(Utils.findRequiredView(view, R.id.tvi_unit_code, "field 'tviUnitCode'"), R.id.tvi_unit_code, "field 'tviUnitCode'", TextView::class.java)
			target.tviTotalRow = Utils.castView(Utils.findRequiredView(view, R.id.tvi_total_row, "field 'tviTotalRow'"), R.id.tvi_total_row, "field 'tviTotalRow'", TextView::class.java)
			target.mRowOrderDetail = Utils.castView(Utils.findRequiredView(view, R.id.row_order_detail, "field 'mRowOrderDetail'"), R.id.row_order_detail, "field 'mRowOrderDetail'", ConstraintLayout::class.java)
			target.tviProductAttributes = Utils.castView(Utils.findRequiredView(view, R.id.tvi_product_attributes, "field 'tviProductAttributes'"), R.id.tvi_product_attributes, "field 'tviProductAttributes'", TextView::class.java)
			target.warehouseText = Utils.castView(Utils.findRequiredView(view, R.id.warehouse_text, "field 'warehouseText'"), R.id.warehouse_text, "field 'warehouseText'", TextView::class.java)
			target.checkBox = Utils.castView(Utils.findRequiredView(view, R.id.checkBox, "field 'checkBox'"), R.id.checkBox, "field 'checkBox'", CheckBox::class.java)
			target.dynamicPropertiesText = Utils.castView(Utils.findRequiredView(view, R.id.dynamic_properties_text, "field 'dynamicPropertiesText'"), R.id.dynamic_properties_text, "field 'dynamicPropertiesText'", TextView::class.java)
			target.commentText = Utils.castView(Utils.findRequiredView(view, R.id.comentario_text, "field 'commentText'"), R.id.comentario_text, "field 'commentText'", TextView::class.java)
		}

		override fun unbind() {
			val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
			// Clearing target before the fields means a second unbind hits the check above and
			// throws.
			this.target = null

			target.tviProductRow = null
			target.tviPriceRow = null
			target.eteQuantity = null
			target.tviUnitCode = null
			target.tviTotalRow = null
			target.mRowOrderDetail = null
			target.tviProductAttributes = null
			target.warehouseText = null
			target.checkBox = null
			target.dynamicPropertiesText = null
			target.commentText = null
		}
	}

}
