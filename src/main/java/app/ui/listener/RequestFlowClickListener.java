/*
 * Passes a click on the product request screen to one of five fragment actions chosen by the mode
 * given at construction.
 */
package app.ui.listener;

import android.view.View;

import com.dorsaren.makipos.app.ui.fragment.ProductRequestFragment;
import click.ClickListenerBase;

public final class RequestFlowClickListener extends ClickListenerBase {
    public final int mode;
    public final ProductRequestFragment fragment;

    public RequestFlowClickListener(ProductRequestFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 3 clear the transfer, open the selected products, clear the search and open
        // the camera, in that order. Any other value opens the filter.
        switch (mode) {
            case 0:
                fragment.cleanTransfer();
                break;
            case 1:
                fragment.openTransferProductSelected();
                break;
            case 2:
                fragment.clearSearch();
                break;
            case 3:
                fragment.openCamera();
                break;
            default:
                fragment.openFilter();
                break;
        }
    }
}
