package app.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.dorsaren.makipos.app.ui.fragment.InventoryFragment;
import com.dorsaren.makipos.data.model.ProdInvRealm;

public final class StockSaveClickListener implements View.OnClickListener {
    public final InventoryLongClickListener parent;
    public final EditText amountInput;
    public final float previousStock;
    public final ProdInvRealm tag;
    public final Dialog dialog;

    public StockSaveClickListener(InventoryLongClickListener inventoryLongClickListener, EditText editText, float f2, ProdInvRealm tag, Dialog dialog) {
        this.parent = inventoryLongClickListener;
        this.amountInput = editText;
        this.previousStock = f2;
        this.tag = tag;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        float newStock;
        try {
            newStock = Float.parseFloat(this.amountInput.getText().toString());
        } catch (NumberFormatException e) {
            // Empty or invalid amount: keep the dialog open without changes
            return;
        }
        // Swaps the old stock for the new one in the shared total. With a total of 50, a previous
        // stock of 10 and a new stock of 12, the total becomes 52. Unparseable input returned
        // above, so the total stays unchanged.
        InventoryFragment.totalValue = (InventoryFragment.totalValue - this.previousStock) + newStock;

        StockUpdateTransaction consumer = new StockUpdateTransaction(this, newStock);
        // The stock write runs in a Realm transaction. The list is refreshed and the dialog closed only after
        // that call returns.
        this.parent.holder.productAdapter.adapter.executeTransaction(consumer);

        this.parent.holder.productAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
