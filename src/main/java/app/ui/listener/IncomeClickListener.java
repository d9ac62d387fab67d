/*
 * Forwards clicks on the income products screen by kind: 0 goes to the camera handler, 1 adds a
 * product, 2 moves to the next step, and any other value removes products.
 */
package app.ui.listener;

import android.view.View;

import com.dorsaren.makipos.app.ui.fragment.IncomeProductsFragment;

import click.ClickListenerBase;

public final class IncomeClickListener extends ClickListenerBase {

    public final int kind;
    public final IncomeProductsFragment fragment;

    public IncomeClickListener(IncomeProductsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Values above 2 and negative values all remove products.
        switch (kind) {
            case 0:
                fragment.handleCamera();
                return;
            case 1:
                fragment.addProduct();
                return;
            case 2:
                fragment.next();
                return;
            default:
                fragment.removeProducts();
        }
    }
}
