/*
 * Dispatches clicks on the transfer summary screen through ClickListenerBase. Mode 0 creates the
 * transfer document and any other mode goes back.
 */
package app.listeners;

import android.view.View;

import click.ClickListenerBase;
import com.dorsaren.makipos.app.ui.activity.SummaryTransferProduct;

public final class SummaryTransferClickListener extends ClickListenerBase {
    public final SummaryTransferProduct activity;
    /**
     * Set once at construction. Any value other than 0 selects back, so only mode 0 can create a
     * document.
     */
    public final int mode;

    public SummaryTransferClickListener(SummaryTransferProduct summaryTransferProduct, int i) {
        super();
        this.mode = i;
        this.activity = summaryTransferProduct;
    }

    @Override
    public final void handleClick(View view) {
        int i = this.mode;
        SummaryTransferProduct summaryTransferProduct = this.activity;
        switch (i) {
            case 0:
                summaryTransferProduct.createTransferDocument();
                return;
            default:
                summaryTransferProduct.back();
                return;
        }
    }
}
