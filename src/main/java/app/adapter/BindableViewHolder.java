package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base viewholder that can bind data from a state.
 */
public abstract class BindableViewHolder extends RecyclerView.ViewHolder {

    /**
     * Subclasses fill their views from the given state on each bind.
     */
    public abstract void bind(ListState state);

    public BindableViewHolder(View itemView) {
        super(itemView);
    }
}
