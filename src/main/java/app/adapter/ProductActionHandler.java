/*
 * Runs the option picked from a product row's menu. The picked index is a string resource id, and
 * each branch acts on the row holder and product captured at construction. Delete hands the
 * product to the holder's bindProduct. The kardex option opens RequestProductActivity with the
 * product in a bundle. The add-to-sale and edit options both open a full-width quantity dialog
 * whose save button goes to a QuantityDialogListener.
 */
package app.adapter;

import app.flow.DismissClickListener;
import app.flow.IndexCallback;
import app.flow.QuantityDialogListener;
import base.BaseFragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.RequestProductActivity;
import com.dorsaren.makipos.app.ui.adapter.ProductsAdapter$ViewHolder;
import com.dorsaren.makipos.app.ui.fragment.ProductFragment;
import com.dorsaren.makipos.data.model.Product;

/**
 * Handles the option chosen for a product row and, as a task, passes the task item on with the next position.
 */
public final class ProductActionHandler implements IndexCallback {

    public final int mode;

    /**
     * Row holder and product are kept as Object and cast back in onIndexSelected, so they must be
     * a ProductsAdapter$ViewHolder and a Product, as the constructor's parameter types guarantee.
     */
    public final Object target;

    public final Object payload;

    /**
     * Adapter position of the product row, forwarded to bindProduct and to the quantity dialog's
     * save listener.
     */
    public final int position;

    // --- Constructor 1: product row holder with the action mode ---
    public ProductActionHandler(ProductsAdapter$ViewHolder holder, int position, Product product, int type) {
        this.mode = type;
        this.target = holder;
        this.position = position;
        this.payload = product;
    }

    @Override
    public void onIndexSelected(int actionIndex) {
        Object target = this.target;
        Object payload = this.payload;

        // The mode only chose the choices the dialog offers (ProductMenuListener), each keyed by its label's string.
        Product product2 = (Product) payload;
        ProductsAdapter$ViewHolder holder2 = (ProductsAdapter$ViewHolder) target;
        int position = this.position;
                switch (actionIndex) {
                    case R.string.delete:
                        // The holder's bindProduct carries out the deletion. When the holder is a
                        // ProductRemovalHolder, this removes the product from the adapter list and
                        // stores the list in the session.
                        holder2.bindProduct(position, product2);
                        break;
                    case R.string.menu_kardex:
                        // Bundle creation + start activity
                        BaseFragment fragment = holder2.fragment;
                        Bundle bundle = new Bundle();
                        // The product goes to its stock by warehouse, where a quantity is requested
                        // from another warehouse, as a serializable extra under "product_request".
                        bundle.putSerializable("product_request", product2);
                        fragment.openActivity(RequestProductActivity.class, bundle, true);
                        break;
                    case R.string.menu_add_sale:
                    // Both labels share one branch, and the save listener is built with the same
                    // arguments for either of them.
                    case R.string.menu_product_edit:
                        ProductFragment fragment2 = holder2.fragment;
                        final Context context = fragment2.getContext();
                        Dialog dialog = new Dialog(context);
                        // Window features must be requested before setContentView, so the title
                        // bar is dropped here, ahead of adding the layout.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // Inflated with no parent, because the dialog supplies its own window when
                        // setContentView runs.
                        View layout = View.inflate(context, 2131558620, null);

                        final EditText quantityEditText = layout.findViewById(R.id.dialog_quantity);
                        final TextView quantitySave = layout.findViewById(R.id.dialog_save);
                        final TextView quantityCancel = layout.findViewById(R.id.dialog_cancel);

                        // The save listener gets the fragment, the quantity field, the product,
                        // the row position and the dialog, so it has the entered text and the
                        // dialog in hand.
                        quantitySave.setOnClickListener(new QuantityDialogListener(fragment2, quantityEditText, product2, position, dialog));
                        // Cancel needs only the dialog to close.
                        quantityCancel.setOnClickListener(new DismissClickListener(dialog, 3));

                        dialog.setContentView(layout);

                        if (dialog.getWindow() != null) {
                            // A transparent window background replaces the default dialog frame,
                            // so only the inflated layout is drawn.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        // Copying the current attributes first means only width and height change:
                        // the width fills the screen and the height fits the content.
                        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        dialog.getWindow().setAttributes(params);
                        // Shown only after the content and size are set, so the dialog first
                        // appears at its final size.
                        dialog.show();
                        break;
                    // Any other index, including an unrecognised resource id, does nothing.
                    default:
                        break;
                }
    }
}
