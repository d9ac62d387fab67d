package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.BindingItemBinding;

/**
 * ViewHolder that keeps the binding of its row.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
  public final BindingItemBinding binding;

  /**
   * The row view is the binding's root, so the holder and binding share one view.
   */
  public BindingViewHolder(final BindingItemBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
