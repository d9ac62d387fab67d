package app.flow;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.dorsaren.makipos.app.ui.adapter.ProductsAdapter;
import com.dorsaren.makipos.app.ui.fragment.ProductFragment;
import com.dorsaren.makipos.data.model.Product;

/**
 * Save button of the product row's quantity dialog: the typed quantity replaces the product's
 * quantity in the list (a product already listed is moved with it, as a tap does), then the
 * dialog closes. An empty or non-positive quantity changes nothing.
 */
public final class QuantityDialogListener implements View.OnClickListener {
    public final ProductFragment fragment;
    public final EditText quantityText;
    public final Product product;
    public final int position;
    public final Dialog dialog;

    public QuantityDialogListener(ProductFragment fragment, EditText quantityText, Product product, int position, Dialog dialog) {
        this.fragment = fragment;
        this.quantityText = quantityText;
        this.product = product;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        float quantity = TextFormatUtils.INSTANCE.parseFloatSafe(quantityText.getText().toString().trim());
        ProductsAdapter adapter = fragment.productAdapter;
        if (quantity > 0f && adapter != null) {
            int index = adapter.indexOfProduct(product.getId());
            if (index == -1) {
                adapter.updateProductQuantity(product, position, quantity);
            } else {
                adapter.moveProduct(product, index, quantity, position);
            }
        }
        dialog.dismiss();
    }
}
