/*
 * A plain row holder whose three fields start null and are assigned by whatever binds it.
 */
package app.transfer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ItemListBindingBase;

public final class TransferViewHolder extends RecyclerView.ViewHolder {
    public ProductListViewModel adapter;
    public ItemListBindingBase detail;
    public TransferProduct item;

    public TransferViewHolder(View view) {
        super(view);
    }
}
