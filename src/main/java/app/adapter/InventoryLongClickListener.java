/*
 * Opens a dialog on a long press of an inventory row so its stock can be typed in. The current
 * stock fills the input, and a label shows the product code. The save button hands the input, the
 * old stock, the item and the dialog to StockSaveClickListener. The close image dismisses the
 * dialog.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.flow.AppUtils;
import app.flow.DismissClickListener;

import com.dorsaren.makipos.data.model.ProdInvRealm;

public final class InventoryLongClickListener implements View.OnLongClickListener {
    public final InventoryViewHolder holder;

    public InventoryLongClickListener(InventoryViewHolder inventoryViewHolder) {
        this.holder = inventoryViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        ProdInvRealm tag = (ProdInvRealm) this.holder.itemView.getTag();
        // Kept as the previous stock so the save step can replace it in the shared total.
        float stock = tag.getStock();

        ProductImageAdapter productAdapter = holder.productAdapter;
        Dialog dialog = new Dialog(productAdapter.context);
        dialog.requestWindowFeature(1);

        View amount = View.inflate(productAdapter.context, 2131558519, null);
        EditText amount2 = amount.findViewById(2131363959);
        Button button = amount.findViewById(2131362010);
        ImageView image = amount.findViewById(2131362011);
        TextView view4 = amount.findViewById(2131364032);
        // Whole stock values are shown without decimals
        if (AppUtils.isWholeNumber(stock)) {
            amount2.setText(String.valueOf(Math.round(stock)));
        } else {
            amount2.setText(String.valueOf(stock));
        }
        amount2.requestFocus();
        // When an auto barcode is present, it follows the code in parentheses.
        if (tag.getAutoBarcode() != null) {
            view4.setText(productAdapter.context.getString(2131951949) + " " + tag.getCode() + " (" + tag.getAutoBarcode() + ")");
        } else {
            view4.setText(productAdapter.context.getString(2131951949) + " " + tag.getCode());
        }
        button.setOnClickListener(new StockSaveClickListener(this, amount2, stock, tag, dialog));
        image.setOnClickListener(new DismissClickListener(dialog, 4));
        dialog.setContentView(amount);
        dialog.show();
        // Returning false reports the long press as not consumed.
        return false;
    }
}
