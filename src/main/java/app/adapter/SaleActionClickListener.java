/*
 * Click listener for a sale row that calls one holder action, chosen by the constructor's int: 0
 * sends the email, 1 opens the detail, 2 deletes the sale, 3 opens the amortization, and any other
 * value converts a quotation.
 */
package app.adapter;

import android.view.View;

import com.dorsaren.makipos.app.ui.adapter.SaleAdapter$ViewHolder;
import click.ClickListenerBase;

public final class SaleActionClickListener extends ClickListenerBase {
    public final int action;
    public final SaleAdapter$ViewHolder holder;

    public SaleActionClickListener(SaleAdapter$ViewHolder holder, int i) {
        this.action = i;
        this.holder = holder;
    }

    @Override
    public void onViewClick(View view) {
        switch (action) {
            case 0:
                holder.onSendEmail();
                return;
            case 1:
                holder.onOpenDetail();
                return;
            case 2:
                holder.onDeleteSale();
                return;
            case 3:
                holder.onOpenAmortization();
                return;
            default:
                holder.onConversionQuotation();
                return;
        }
    }
}
