/*
 * Shows the conversions of a single TransferProduct as list rows, one row per entry of
 * items.conversions. Binding reads from the items field rather than from the list handed to the
 * ListAdapter, so items must be set before rows are bound. Each bind also writes the product and
 * the conversion into the holder, where the edit and delete listeners read them. The shared
 * ProductAdapter is passed to every holder.
 */
package app.transfer;

import androidx.databinding.DataBindingUtil;
import app.attributes.AttributeDiffCallback;
import app.flow.TextFormatUtils;
import app.ui.binding2.BindingItemBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class TransferItemAdapter extends ListAdapter {
    public final ProductAdapter callbacks;
    /**
     * The product whose conversions are shown. It is null until assigned, and onBindViewHolder
     * dereferences it without a check.
     */
    public TransferProduct items;

    public TransferItemAdapter(ProductAdapter productAdapter) {
        super(new AttributeDiffCallback(4));
        this.callbacks = productAdapter;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TransferItemViewHolder transferItemViewHolder = (TransferItemViewHolder) viewHolder;
        // Positions past the end of conversions are left untouched, so a reused view keeps
        // whatever it showed before.
        if (this.items.conversions.size() > i) {
            TransferConversion transferConversion = this.items.conversions.get(i);
            transferItemViewHolder.item = this.items;
            String str = transferConversion.conversionName;
            // Example: with three conversions, the row at position 2 gives 2 + 1 == 3 and is
            // marked as the last row.
            boolean z = transferItemViewHolder.getAbsoluteAdapterPosition() + 1 == transferItemViewHolder.item.conversions.size();
            transferItemViewHolder.detail = transferConversion;
            BindingItemBinding bindingItemBinding = transferItemViewHolder.binding;
            bindingItemBinding.nameText.setText(str + " (x" + TextFormatUtils.formatQuantity(transferConversion.conversionQuantity) + ")");
            float f = transferConversion.quantity;
            TextView textView = bindingItemBinding.quantityText;
            // Whole quantities are shown without decimals.
            if (f % 1.0f == 0.0f) {
                textView.setText("Cant.: " + ((int) f));
            } else {
                textView.setText("Cant.: " + f);
            }
            // The last row hides its divider.
            bindingItemBinding.divider.setVisibility(z ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = TransferItemViewHolder.VIEW_TYPE;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i3 = BindingItemBinding.INIT_FLAG;
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // view itself.
        return new TransferItemViewHolder((BindingItemBinding) DataBindingUtil.inflate(from, 2131558791, viewGroup, false), this.callbacks);
    }
}
