/*
 * Writes a computed total into the report's totalAmountLabel.
 */
package com.dorsaren.makipos.app.ui.activity;

import java.util.Locale;

public final class TotalAmountUpdater implements Runnable {
    public final TotalAmountCalculator parent;
    public final double total;

    public TotalAmountUpdater(TotalAmountCalculator parent, double total) {
        this.parent = parent;
        this.total = total;
    }

    @Override
    public final void run() {
        ReportZDetailActivity activity = this.parent.activity;
        // The total is grouped and given two decimals in the default locale: with symbol "$" and a
        // total of 1234.5, a US locale gives "Total $ 1,234.50".
        activity.totalAmountLabel.setText(String.format(Locale.getDefault(), "Total %s %,3.2f", new Object[]{activity.currencySymbol, Double.valueOf(this.total)}));
    }
}
