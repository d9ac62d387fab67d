/*
 * Long-press handler for two kinds of rows, chosen by kind. Kind 0 is an inventory line in
 * CreateInventoryActivity: it opens a quantity dialog for the ProdInvRealm tagged on the row. Any
 * other kind is a product row: it converts the realm product at the row's position and opens an
 * edit/delete selection dialog answered by ProductActionListener.
 */
package com.dorsaren.makipos.app.ui.activity;

import app.flow.DialogFactory;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.model.ProdInvRealm;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.ProductRealm;

import app.binding.adapters.ResponseHandler;
import app.convert.ProductConverter;


import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    /**
     * 0 casts holder to the inventory row holder; any other value casts it to the product row
     * holder, so a mismatched holder throws ClassCastException.
     */
    public final int kind;

    public ItemLongClickListener(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        switch (kind) {
            case 0: {
                CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder viewHolder = (CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder) holder;
                ProdInvRealm prodInvRealm = (ProdInvRealm) viewHolder.llaContent.getTag();
                // A row with no tag is ignored.
                if (prodInvRealm != null) {
                    String productCod = prodInvRealm.getCode();
                    if (prodInvRealm.getAutoBarcode() != null) {
                        // Example: code "X1" with barcode "99" gives "X1 (99)"; with no barcode
                        // the code alone is shown.
                        productCod = prodInvRealm.getCode() + " (" + prodInvRealm.getAutoBarcode() + ")";
                    }
                    // The float quantity is truncated for the dialog, so 2.7 is shown as 2; the
                    // row's current location text is passed along.
                    DialogFactory.showQuantityDialog(prodInvRealm.getName(), productCod, viewHolder.adapter.context, -1, "INV", new ResponseHandler(12, viewHolder, prodInvRealm, false), (int) prodInvRealm.getQuantity(), viewHolder.eteRowLocation.getText().toString(), null, true).show();
                }
                // Returning false leaves the long press unconsumed, so Android may go on to handle
                // it further.
                return false;
            }
            default: {
                ProductsActivity$ProductAdapter$ProductViewHolder viewHolder = (ProductsActivity$ProductAdapter$ProductViewHolder) holder;
                RealmProductAdapter adapter = viewHolder.adapter;
                // Skips when the adapter has no data or the holder has no adapter position, such
                // as while it is being removed.
                if (adapter.getData() != null && viewHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                    Product product = ProductConverter.toProductFromRealm((ProductRealm) adapter.getData().get(viewHolder.getAbsoluteAdapterPosition()));
                    // Every version gets the edit/delete selection dialog (the bubble overlay that
                    // older versions built is a library not in the build: MergedLibraryItemLongClickListener).
                    // Keyed by the string resource ids of the actions.
                    HashMap<Integer, String> items = new HashMap<Integer, String>();
                    items.put(R.string.edit, adapter.context.getString(R.string.edit));
                    items.put(R.string.delete, adapter.context.getString(R.string.delete));
                    DialogFactory.showSelectionDialog(adapter.context, items, new ProductActionListener(viewHolder, product, 0)).show();
                }
                // Consumed even when the check above skipped the dialog.
                return true;
            }
        }

    }
}
