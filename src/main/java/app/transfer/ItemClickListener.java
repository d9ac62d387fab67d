/*
 * Handles the edit and delete buttons of one transfer conversion row, with kind 0 for edit and any
 * other kind for delete. Both read the holder's item and detail at click time, so they act on
 * whatever the adapter bound last. Edit opens a quantity dialog whose result goes to a
 * ConversionQuantityCallback. Delete asks for confirmation and hands the row to a ClickHandler on
 * Si.
 */
package app.transfer;

import app.flow.DialogFactory;
import app.inventory.ui.ClickHandler;

import android.app.AlertDialog;
import android.view.View;

import app.transfer.ConversionQuantityCallback;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final TransferItemViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TransferProduct transferProduct = this.holder.item;
                TransferConversion transferConversion = this.holder.detail;
                String name = transferProduct.product.getName();
                String code = transferProduct.product.getCode();
                TransferItemViewHolder transferItemViewHolder = this.holder;
                // The dialog is pre-filled with the conversion's current quantity and name, and
                // the callback receives the holder, the product and the conversion with kind 3.
                DialogFactory.showQuantityDialog(name, code, transferItemViewHolder.itemView.getContext(), -1, "INV", new ConversionQuantityCallback(transferItemViewHolder, transferProduct, transferConversion, 3), transferConversion.quantity, transferConversion.conversionName, "Unidad", false).show();
                return;
            default:
                TransferItemViewHolder transferItemViewHolder2 = this.holder;
                String str = transferItemViewHolder2.detail.conversionCode;
                // Fall back to the row number when the conversion has no code.
                if (str.isEmpty()) {
                    // Adapter positions are 0-based, so position 2 shows as row 3.
                    str = String.valueOf(this.holder.getAbsoluteAdapterPosition() + 1);
                }
                TransferItemViewHolder transferItemViewHolder3 = this.holder;
                TransferProduct transferProduct2 = transferItemViewHolder3.item;
                TransferConversion transferConversion2 = transferItemViewHolder3.detail;
                new AlertDialog.Builder(this.holder.itemView.getContext()).setTitle("Advertencia").setMessage("¿Desea eliminar este registro " + str + "?").setNegativeButton("No", null).setPositiveButton("Si", new ClickHandler(transferItemViewHolder3, transferProduct2, transferConversion2, 1)).show();
                return;
        }
    }

    public ItemClickListener(TransferItemViewHolder transferItemViewHolder, int i) {
        this.kind = i;
        this.holder = transferItemViewHolder;
    }
}
