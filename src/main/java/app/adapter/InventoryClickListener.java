/*
 * Handles a click on an inventory row. Type 0 does nothing. Any other type takes the row's
 * ProdInvRealm tag, lowers the shared InventoryFragment total by its stock, and opens a
 * confirmation dialog whose answer goes to a DispatchHolder.
 */
package app.adapter;

import android.view.View;

import app.binding.adapters.DispatchHolder;
import app.flow.DialogFactory;

import com.dorsaren.makipos.app.ui.fragment.InventoryFragment;
import com.dorsaren.makipos.data.model.ProdInvRealm;

public final class InventoryClickListener implements View.OnClickListener {
    public final int type;

    public final InventoryViewHolder holder;

    public InventoryClickListener(InventoryViewHolder inventoryViewHolder, int i2) {
        this.type = i2;
        this.holder = inventoryViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.type;
        if (i2 == 0) {
            // Nothing to do for this action
        } else {
            final InventoryViewHolder inventoryViewHolder = holder;
            // The row's tag must be set, since its stock is read at once.
            ProdInvRealm tag = (ProdInvRealm) inventoryViewHolder.itemView.getTag();
            // The total changes as soon as the dialog opens, before any answer. For example, a
            // total of 50 with a stock of 8 becomes 42.
            InventoryFragment.totalValue -= tag.getStock();
            new DialogFactory(new DispatchHolder(15, this, tag)).showMessageDialog("\u00bfEsta seguro con borrar este campo?", inventoryViewHolder.productAdapter.context, 0, true).show();
        }
    }
}
