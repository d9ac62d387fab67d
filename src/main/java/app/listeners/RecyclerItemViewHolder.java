package app.listeners;

import android.view.View;

/**
 * Holder for a row view. It adds no fields or binding of its own.
 */
public final class RecyclerItemViewHolder extends androidx.recyclerview.widget.w0_2 {
    public RecyclerItemViewHolder(View view) {
        super(view);
    }
}
