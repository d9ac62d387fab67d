/*
 * Holds the views of one row in the treasury summary list. ButterKnife fills the six view fields
 * from the row layout, and then a click listener built from this holder is put on the summary
 * area. The holder also keeps the adapter that created it.
 */
package com.dorsaren.makipos.app.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.dorsaren.makipos.R

// The binary name must stay as is: ButterKnife looks up "<class name>_ViewBinding"
class `TreasuryFragment$TreasuryAdapter$ViewHolder`(
    @JvmField val adapter: TreasuryReportAdapter,
    view: View,
) : RecyclerView.ViewHolder(view) {
    @JvmField
    @BindView(R.id.imgSpinner)
    var imgSpinner: ImageView? = null

    @JvmField
    @BindView(R.id.textAmount)
    var textAmount: TextView? = null

    @JvmField
    @BindView(R.id.textPayment)
    var textPayment: TextView? = null

    @JvmField
    @BindView(R.id.viewSummaryTreasury)
    var viewSummaryTreasury: View? = null

    @JvmField
    @BindView(R.id.scrollPayment)
    var scrollPayment: ScrollView? = null

    @JvmField
    @BindView(R.id.mViewPayment)
    var mViewPayment: LinearLayout? = null

    init {
        // This must run before the next line. Until the binding runs, viewSummaryTreasury is null,
        // so the !! would throw.
        ButterKnife.bind(this, view)
        viewSummaryTreasury!!.setOnClickListener(ActionClickListener(this, 3))
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
