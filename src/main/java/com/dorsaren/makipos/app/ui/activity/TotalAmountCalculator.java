/*
 * Adds up the amounts of a report's sales documents and hands the sum to TotalAmountUpdater
 * through totalAmountLabel.post, which runs it on that view's UI thread. An empty list posts 0.0.
 */
package com.dorsaren.makipos.app.ui.activity;

import com.dorsaren.makipos.data.entity.SalesDocumentEntity;

import java.util.List;

public final class TotalAmountCalculator implements Runnable {
    public final ReportZDetailActivity activity;
    public final List entities;

    public TotalAmountCalculator(ReportZDetailActivity activity, List entities) {
        this.activity = activity;
        this.entities = entities;
    }

    @Override
    public final void run() {
        double subtotal = 0.0;
        for (SalesDocumentEntity entity : (List<SalesDocumentEntity>) this.entities) {
            subtotal += entity.getAmount();
        }
        this.activity.totalAmountLabel.post(new TotalAmountUpdater(this, subtotal));
    }
}
