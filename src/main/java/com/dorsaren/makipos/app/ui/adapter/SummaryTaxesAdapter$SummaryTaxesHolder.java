/*
 * Holds the summary label and amount text of one tax-summary row. Its fields are bound in the
 * constructor, which is given a ReportZDetailAdapter.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.data.storage.PreferencesHelper;

class SummaryTaxesAdapter$SummaryTaxesHolder extends RecyclerView.ViewHolder {
   @BindView(2131362909)
   TextView m_text_amount;
   @BindView(2131362928)
   TextView m_text_summary;
   public final ReportZDetailAdapter adapter;

   public SummaryTaxesAdapter$SummaryTaxesHolder(ReportZDetailAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      ButterKnife.bind(this, view);
      // The value returned by getUserData is not kept.
      PreferencesHelper.getUserData(view.getContext());
   }
}
