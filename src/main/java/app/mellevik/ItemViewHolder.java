/*
 * Holds a detail row binding for a RecyclerView; the binding's root view becomes the holder's item
 * view.
 */
package app.mellevik;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.DetailRowBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final DetailRowBinding binding;

   public ItemViewHolder(DetailRowBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
