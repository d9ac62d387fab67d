/*
 * Handles two clicks on the Z report screen. Code 0 opens ReportZDetailActivity for today in the
 * selected currency, with a colour map built from the report's types. It does so only when
 * selectedOptionId equals the id compared below, the currencies are loaded and the report has
 * types. Any other code drops the snackbar reference and reloads the report.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorsaren.makipos.app.ui.activity.ReportZDetailActivity;
import com.dorsaren.makipos.app.ui.fragment.ReportZFragment;
import com.dorsaren.makipos.data.entity.Currency;
import com.dorsaren.makipos.data.entity.ReportEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class ReportZActionListener implements View.OnClickListener {
   public final int action;
   public final ReportZFragment fragment;

   public ReportZActionListener(ReportZFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ReportZFragment fragment = this.fragment;
      switch(this.action) {
      case 0:
         if (fragment.selectedOptionId == 2131363332 && fragment.currencies != null) {
            ReportEntity report = fragment.report;
            if (report != null && !report.getType().isEmpty()) {
               // currencyIndex must be a valid position in currencies, or get() throws.
               Currency currency = fragment.currencies.get(fragment.currencyIndex);
               HashMap colors = ReportZFragment.buildColorMap(fragment.report.getType());
               Context context = fragment.getContext();
               String code = currency.getCode();
               String symbol = currency.getSymbol();
               Date now = new Date();
               // Detail covers today only
               String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
               Intent intent = new Intent(context, ReportZDetailActivity.class);
               intent.putExtra("REPORT_Z_DETAIL_START_DATE", today);
               intent.putExtra("REPORT_Z_DETAIL_END_DATE", today);
               intent.putExtra("REPORT_Z_DETAIL_CURRENCY", code);
               intent.putExtra("REPORT_Z_DETAIL_SYMBOL", symbol);
               intent.putExtra("REPORT_Z_DETAIL_COLORS", colors);
               context.startActivity(intent);
               Activity activity = fragment.getActivity();
               if (activity != null) {
                  // This is called right after startActivity so the fade replaces the default
                  // transition of that launch; it is skipped if the fragment is detached.
                  activity.overridePendingTransition(com.dorsaren.makipos.R.anim.activity_fade_in, com.dorsaren.makipos.R.anim.activity_fade_out);
               }
            }
         }
         break;
      default:
         fragment.snackbar = null;
         fragment.loadReport();
      }

   }
}
