/*
 * Turns a click on a cart product row into a holder action. Type 0 opens the amount dialog, type 1
 * opens a menu for the clicked view, and any other type deletes the product.
 */
package app.adapter;

import android.view.View;

import click.ClickListenerBase;

import com.dorsaren.makipos.app.ui.adapter.ProductCarAdapter$ViewHolder;

public final class ProductCarClickListener extends ClickListenerBase {
    public final int type;
    public final ProductCarAdapter$ViewHolder holder;

    public ProductCarClickListener(ProductCarAdapter$ViewHolder viewHolder, int i2) {
        super();

        this.type = i2;
        this.holder = viewHolder;
    }

    @Override
    public final void handleClick(View view) {
        switch (this.type) {
            case 0:
                this.holder.openChangeAmountDialog();
                break;
            case 1:
                this.holder.openMenu(view);
                break;
            default:
                this.holder.delete();
                break;
        }
    }
}
