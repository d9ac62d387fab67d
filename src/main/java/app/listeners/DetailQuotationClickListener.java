/*
 * Routes a click on the quotation detail screen to one of two actions, chosen by the mode set at
 * construction. Mode 0 closes the screen, and any other mode shares the quotation.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.DetailQuotationActivity;

public final class DetailQuotationClickListener implements View.OnClickListener {
    public final DetailQuotationActivity activity;
    public final int mode;

    public DetailQuotationClickListener(DetailQuotationActivity detailQuotationActivity, int i) {
        this.mode = i;
        this.activity = detailQuotationActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every value other than 0, negatives included, falls to the share branch.
        int i = this.mode;
        DetailQuotationActivity detailQuotationActivity = this.activity;
        switch (i) {
            case 0:
                detailQuotationActivity.finish();
                return;
            default:
                detailQuotationActivity.shareQuotation();
                return;
        }
    }
}
