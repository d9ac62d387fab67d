/*
 * Lists the SummaryReport.DetailReport entries of TreasuryFragment, one row each. A row shows the
 * payment name, the amount prefixed by currentTitle, and a spinner when the entry has details.
 * currentTitle and reports are plain fields read at bind time, so a change reaches only rows bound
 * later unless the adapter is notified.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.data.entity.SummaryReport;

import app.flow.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class TreasuryReportAdapter extends RecyclerView.Adapter {
  public String currentTitle;
  public List<SummaryReport.DetailReport> reports = new ArrayList<>();
  public final TreasuryFragment fragment;

  @Override
  public final int getItemCount() {
    return this.reports.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558795, parent, false);
    return new TreasuryFragment$TreasuryAdapter$ViewHolder(this, itemView);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
    TreasuryFragment$TreasuryAdapter$ViewHolder holder = (TreasuryFragment$TreasuryAdapter$ViewHolder) viewHolder;
    SummaryReport.DetailReport report = this.reports.get(index);
    // A null entry binds nothing, so a recycled row keeps the content of the entry it showed
    // before.
    if (report != null) {
      // The report is stored as the row view's tag, so code that holds the view can read it back.
      holder.itemView.setTag(report);
      holder.textPayment.setText(report.getName() != null ? report.getName() : "");
      // The prefix is read through the holder's adapter, and a null currentTitle prints as null
      // before the amount.
      holder.textAmount.setText(holder.adapter.currentTitle + " " + AppUtils.formatAmount(report.getAmount()));
      // getDetail must not be null. INVISIBLE keeps the spinner's space in the row.
      if (report.getDetail().isEmpty()) {
        holder.imgSpinner.setVisibility(View.INVISIBLE);
      } else {
        holder.imgSpinner.setVisibility(View.VISIBLE);
      }
    }

  }

  public TreasuryReportAdapter(TreasuryFragment fragment) {
    this.fragment = fragment;
  }
}
