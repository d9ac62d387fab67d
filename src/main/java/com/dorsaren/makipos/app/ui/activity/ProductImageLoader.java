package com.dorsaren.makipos.app.ui.activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Posted as a Runnable, so the activity may be gone by the time it runs. The destroyed check
 * avoids starting a Glide load for a destroyed activity, which Glide rejects.
 */
public final class ProductImageLoader implements Runnable {
    public final DetailProductActivity activity;
    public final String imageUrl;

    public ProductImageLoader(DetailProductActivity detailProductActivity, String str) {
        this.activity = detailProductActivity;
        this.imageUrl = str;
    }

    @Override
    public void run() {
        DetailProductActivity detailProductActivity = this.activity;
        if (!detailProductActivity.isDestroyed()) {
            ((com.bumptech.glide.RequestBuilder) Glide.with(detailProductActivity).load(this.imageUrl).placeholder(2131231054)).transition(DrawableTransitionOptions.withCrossFade()).into(detailProductActivity.iviProduct);
        }
    }
}
