/*
 * Backs a RecyclerView whose row count is the size of the images list. Each row is an
 * ImagesAdapter$ImageViewHolder created over a freshly inflated item layout. The adapter passes
 * itself to the holder, which later reads the adapter's context.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.app.ui.adapter.ImagesAdapter$ImageViewHolder;
import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment;

import java.util.ArrayList;

public final class ImagesRecyclerAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final RegisterProductFragment fragment;
    /**
     * Starts empty, so the list shows no rows until entries are added to it.
     */
    public final ArrayList images = new ArrayList();

    public ImagesRecyclerAdapter(Context context, RegisterProductFragment fragment) {
        super();

        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (images.get(position) == null) {
            ImagesAdapter$ImageViewHolder viewHolder = (ImagesAdapter$ImageViewHolder) holder;
            viewHolder.itemView.setTag(null);
            com.bumptech.glide.Glide.with(viewHolder.adapter.context);
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout parameters.
        View layout = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558747, parent, false);
        return new ImagesAdapter$ImageViewHolder(this, layout);
    }
}
