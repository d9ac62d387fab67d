/*
 * Switches the Z report between its two item lists when a filter option view is clicked, using the
 * view's id as the selected option. It then refreshes the adapter, the pie chart and the option
 * styles.
 */
package app.ui.listener;

import android.view.View;

import com.dorsaren.makipos.app.ui.fragment.ReportZFragment;
import com.dorsaren.makipos.data.entity.ReportEntity;

import java.util.ArrayList;

public final class ReportZFilterListener implements View.OnClickListener {
   public final ReportZFragment fragment;

   public ReportZFilterListener(ReportZFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int id = view.getId();
      ReportZFragment fragment = this.fragment;
      // Clicking the option that is already selected does nothing.
      if (id != fragment.selectedOptionId) {
         fragment.selectedOptionId = view.getId();
         ReportEntity report = fragment.report;
         ArrayList items = new ArrayList();
         // With no report yet, the empty list still goes to the adapter and the chart, clearing
         // both.
         if (report != null) {
            // 2131363332 is the option that groups the report by type
            if (fragment.selectedOptionId == 2131363332) {
               items.addAll(report.getType());
            } else {
               items.addAll(report.getCategory());
            }
         }

         fragment.adapter.updateItems(items);
         fragment.mPieChart.updateData(items, fragment.selectedOptionId == 2131363332);
         fragment.updateOptionStyles();
      }
   }
}
