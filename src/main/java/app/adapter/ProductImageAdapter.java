/*
 * Realm-backed RecyclerView adapter for product inventory rows; the true flag passed to the base
 * makes the list follow changes to the given results. Each row shows the code, with the auto
 * barcode on a second line when present. It shows the stock without decimals when it is whole. It
 * shows an image loaded by Glide from the item's URL, or a placeholder at half opacity when the
 * URL is empty.
 */
package app.adapter;

import app.flow.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.data.model.ProdInvRealm;

import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;
import java.util.List;

public final class ProductImageAdapter extends RealmRecyclerViewAdapter {
    public final Context context;
    public final io.realm.Realm adapter;

    public ProductImageAdapter(RealmResults realmResults, Context context, io.realm.Realm realm) {
        super(realmResults, true);
        this.context = context;
        this.adapter = realm;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of another type, and missing data or items, leave the row untouched instead of
        // throwing.
        if (!(holder instanceof InventoryViewHolder)) return;
        InventoryViewHolder vh = (InventoryViewHolder) holder;
        List items = getData();
        if (items == null) return;
        ProdInvRealm item = (ProdInvRealm) items.get(position);
        if (item == null) return;

        vh.itemView.setTag(item);

        // --- Código ---
        if (item.getAutoBarcode() != null) {
            vh.codeView.setText(item.getCode() + "\n" + item.getAutoBarcode());
        } else {
            vh.codeView.setText(item.getCode());
        }

        // --- Stock ---
        if (AppUtils.isWholeNumber(item.getStock())) {
            // For example, a stock of 5.0 shows as 5, while 5.25 shows as 5.25.
            vh.stockView.setText(String.valueOf(Math.round(item.getStock())));
        } else {
            vh.stockView.setText(String.valueOf(item.getStock()));
        }

        // --- Imagen ---
        if (context != null) {
            // Only the URL's length decides the branch; an empty URL takes the placeholder path.
            int urlImage = item.getUrlImage().length();
            if (urlImage > 0) {
                // ALL keeps both the downloaded source and the resized result in Glide's disk
                // cache, so rebinding the row needs no new download.
                DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(diskCacheStrategy);

                com.bumptech.glide.Glide.get(context)
                        .getRequestManagerRetriever().get(context)
                        .load(item.getUrlImage())
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(vh.imageView);

                // Alpha goes back to full because a recycled holder may still carry the 0.5 set by
                // the placeholder branch.
                vh.imageView.setAlpha(1f);
            } else {
                // Clearing cancels any load still aimed at this recycled view, so an earlier row's
                // image cannot land after the placeholder is set.
                com.bumptech.glide.Glide.get(context)
                        .getRequestManagerRetriever().get(context)
                        .clear(vh.imageView);
                vh.imageView.setImageResource(2131755014);
                vh.imageView.setAlpha(0.5f);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row correct layout params while leaving
        // RecyclerView to attach it.
        View v = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558756, parent, false);
        return new InventoryViewHolder(this, v);
    }
}
