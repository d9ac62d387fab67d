/*
 * Routes clicks on the product screen to one of nine actions chosen by the mode fixed at
 * construction. The actions are navigation, focusing a view, opening the product filter, scanning,
 * entering or leaving price-edit mode, and confirmation dialogs for price edits and deletion.
 * Leaving edit mode copies the adapter's current prices over its base prices.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.FilterProductActivity;
import com.dorsaren.makipos.app.ui.fragment.ProductFragment;
import app.tasks.FirebaseTokenTask;

public final class ProductClickListener implements View.OnClickListener {
    public final int mode;
    public final ProductFragment owner;

    public ProductClickListener(ProductFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((DashboardActivity) owner.getInteractionListener()).onNavigationClick();
                break;
            case 1:
                // Habilita el foco de la vista y continúa tras un breve retraso
                if (!view.isFocusable()) {
                    view.setFocusable(true);
                    view.setFocusableInTouchMode(true);
                    view.postDelayed(new FirebaseTokenTask(26, owner, view), 150L);
                }
                break;
            case 2:
                Intent filter = new Intent(owner.getActivity(), FilterProductActivity.class);
                // With flowType "REQUEST" the filter opens with request code 2018 and a REQUEST
                // extra of 2018. Any other flow uses code 321 with no extras, so the two results
                // come back under different request codes. A null flowType throws here.
                if (owner.flowType.equals("REQUEST")) {
                    Bundle extras = new Bundle();
                    extras.putInt("REQUEST", 2018);
                    filter.putExtras(extras);
                    owner.startActivityForResult(filter, 2018);
                } else {
                    owner.startActivityForResult(filter, 321);
                }
                break;
            case 3:
                // Mode 3 always opens the filter in the 2018 request form, whatever flowType is.
                Intent action = new Intent(owner.getActivity(), FilterProductActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("REQUEST", 2018);
                action.putExtras(bundle);
                owner.startActivityForResult(action, 2018);
                break;
            case 4:
                owner.openScanner();
                break;
            case 5:
                owner.setEditMode(true);
                break;
            case 6:
                ProductFragment frag = owner;
                frag.selectionHelper.showMessageDialog("¿Está seguro de editar el precio estos productos?", frag.getContext(), 2, true).show();
                break;
            case 7:
                frag = owner;
                frag.setEditMode(false);
                SparseArray<String> prices = frag.productAdapter.basePrices;
                SparseArray<String> prices2 = frag.productAdapter.prices;
                // basePrices is cleared before the copy, so keys found only there are dropped. For
                // example, prices {3:"10"} and basePrices {3:"8", 5:"4"} leave basePrices as
                // {3:"10"}.
                prices.clear();
                int i = 0;
                while (i < prices2.size()) {
                    int key = prices2.keyAt(i);
                    prices.put(key, prices2.valueAt(i));
                    i = i + 1;
                }
                frag.productAdapter.removedFlags.clear();
                break;
            default:
                frag = owner;
                frag.selectionHelper.showMessageDialog("¿Está seguro de eliminar de manera permanente los productos seleccionados?", frag.getContext(), 1, true).show();
                break;
        }
    }
}
