/*
 * Binds each sub-item of the currently selected product into a list row, with
 * InventoryItemSubItems.CREATOR serving as the ListAdapter item callback. onCreateViewHolder
 * inflates the row binding and wraps it in an InventoryItemHolder that also carries the view
 * model. onBindViewHolder fills the title and quantity texts, sets the divider and back-button
 * visibility, and attaches the click listeners. selectedItem must be set before any row is bound,
 * because the last-row check reads its sub-item count.
 */
package app.inventory.edit;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.inventory.model.InventoryItemSubItems;
import app.inventory.model.InventoryProductItem;
import app.ui.binding2.ItemRowBaseBinding;

import com.dorsaren.makipos.data.model.InventoryProcess;

public final class InventoryItemAdapter extends ListAdapter {

    /**
     * Product whose sub-items this adapter lists; it must be non-null whenever a row is bound,
     * since getSubItems() is called on it.
     */
    public InventoryProductItem selectedItem;
    public final InventoryViewModel viewModel;

    public InventoryItemAdapter(InventoryViewModel inventoryViewModel) {
        super(InventoryItemSubItems.CREATOR);
        this.viewModel = inventoryViewModel;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InventoryItemHolder holder = (InventoryItemHolder) viewHolder;
        InventoryItemSubItems item = (InventoryItemSubItems) this.getItem(i);
        InventoryProductItem inventoryProductItem = this.selectedItem;

        String location = item.getLocation();
        // The total quantity is narrowed to float, so the whole-number test below works on the
        // float value.
        float quantity = (float) item.computeTotalQuantity();
        // The last sub-item of the product hides its divider.
        boolean last = holder.getAbsoluteAdapterPosition() + 1 == inventoryProductItem.getSubItems().size();
        holder.detail = item;
        holder.item = inventoryProductItem;
        ItemRowBaseBinding binding = holder.binding;

        // An empty location falls back to a 1-based record number, e.g. position 0 gives "Registro
        // #1".
        if (location.isEmpty()) {
            binding.titleView.setText("Registro #" + (holder.getAbsoluteAdapterPosition() + 1));
        } else {
            binding.titleView.setText("Zona: ".concat(location));
        }

        // A whole quantity prints without decimals, e.g. 3.0 gives "Cant.: 3", while 2.5 gives
        // "Cant.: 2.5".
        if (quantity % 1.0F == 0.0F) {
            binding.subtitleView.setText("Cant.: " + ((int) quantity));
        } else {
            binding.subtitleView.setText("Cant.: " + quantity);
        }

        // INVISIBLE keeps the divider's space in the last row.
        binding.divider.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        // The back button is GONE in RECOUNT mode.
        int backVisibility = holder.viewModel.getInventoryInfo().getMode() == InventoryProcess.InventoryMode.RECOUNT ? View.GONE : View.VISIBLE;
        View backButton = binding.backButton;
        backButton.setVisibility(backVisibility);
        ((View) backButton.getParent()).findViewById(com.dorsaren.makipos.R.id.item_action_view1_label).setVisibility(backVisibility);
        // Listener kind 0 goes to the close button and kind 1 to the back button, and both receive
        // the holder carrying this row's item and detail.
        InventoryItemClickListener closeListener = new InventoryItemClickListener(holder, 0);
        binding.closeButton.setOnClickListener(closeListener);
        backButton.setOnClickListener(new InventoryItemClickListener(holder, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = InventoryItemHolder.VIEW_TYPE;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The row is inflated without attaching to the parent, because RecyclerView adds row views
        // itself.
        ItemRowBaseBinding binding = (ItemRowBaseBinding) DataBindingUtil.inflate(inflater, 2131558792, viewGroup, false);
        return new InventoryItemHolder(binding, viewModel);
    }
}
