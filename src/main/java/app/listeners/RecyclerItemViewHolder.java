/*
 * Wraps a single item view for a RecyclerView and adds no bindings of its own.
 */
package app.listeners;

import android.view.View;

public final class RecyclerItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public RecyclerItemViewHolder(View view) {
        super(view);
    }
}
