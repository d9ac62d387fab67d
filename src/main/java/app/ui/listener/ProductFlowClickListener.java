/*
 * Passes a click on the product screen to one of the fragment's flow methods, picked by the mode
 * given at construction.
 */
package app.ui.listener;

import android.view.View;

import com.dorsaren.makipos.app.ui.fragment.ProductFragment;
import click.ClickListenerBase;

public final class ProductFlowClickListener extends ClickListenerBase {
    public final int mode;
    public final ProductFragment fragment;

    public ProductFlowClickListener(ProductFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 5 map one to one to the clear, floating button, quotation, sale, inventory
        // and request flows. Any other value, negative ones included, falls through to the
        // transfers flow.
        switch (mode) {
            case 0:
                fragment.handleClear();
                break;
            case 1:
                fragment.floatingButtonFlow();
                break;
            case 2:
                fragment.quotationFlow();
                break;
            case 3:
                fragment.saleFlow();
                break;
            case 4:
                fragment.inventoryFlow();
                break;
            case 5:
                fragment.requestFlow();
                break;
            default:
                fragment.transfersFlow();
                break;
        }
    }
}
