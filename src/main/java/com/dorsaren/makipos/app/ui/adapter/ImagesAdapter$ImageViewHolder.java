/*
 * Image thumbnail holder. Its delete handler removes this row's image from the adapter's shared
 * images list and tells the adapter about the removal. It then tells the adapter's
 * RegisterProductFragment, when one is set, whether any images remain.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.adapter.ImagesRecyclerAdapter;
import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment;

public class ImagesAdapter$ImageViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131362884) ImageView iviImage;

    public final ImagesRecyclerAdapter adapter;

    public ImagesAdapter$ImageViewHolder(ImagesRecyclerAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    @OnClick(2131362859)
    public void handleDeleteImage() {
        // A tagged item is rejected
        if (itemView.getTag() != null) {
            throw new ClassCastException();
        }
        ImagesRecyclerAdapter imagesRecyclerAdapter = adapter;
        // The position check skips the removal when the holder has no adapter position, so the
        // list and the notification only change for a row that is still in the adapter.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            imagesRecyclerAdapter.images.remove(position);
            imagesRecyclerAdapter.notifyItemRemoved(position);
        }
        RegisterProductFragment fragment = imagesRecyclerAdapter.fragment;
        // With no fragment attached no fragment is told. Otherwise the fragment learns whether the
        // image list is now empty.
        if (fragment != null) {
            fragment.setImagesVisible(imagesRecyclerAdapter.images.isEmpty());
        }
    }
}
