package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.R;

/**
 * Row of the inventory list: code, stock and image of one product. A press does nothing and a
 * long press opens the stock editor.
 */
public final class InventoryViewHolder extends RecyclerView.ViewHolder {
    public final ProductImageAdapter productAdapter;
    public final TextView codeView;
    public final TextView stockView;
    public final ImageView imageView;

    public InventoryViewHolder(ProductImageAdapter productAdapter, View view) {
        super(view);
        this.productAdapter = productAdapter;
        this.codeView = view.findViewById(R.id.tviCode);
        this.stockView = view.findViewById(R.id.tviStock);
        this.imageView = view.findViewById(R.id.imageProduct);
        view.setOnClickListener(new InventoryClickListener(this, 0));
        view.setOnLongClickListener(new InventoryLongClickListener(this));
    }
}
