/*
 * Receives the QR bitmap that Glide loads for the sales detail screen and saves it to a file
 * through AppUtils. The file is stored as the activity's qrFile, where the share branch picks it
 * up for the receipt. Clearing and failure do nothing, leaving qrFile as it was.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.flow.AppUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorsaren.makipos.app.ui.activity.DetailSalesActivity;

public final class DetailSalesTargetListener extends CustomTarget {
    public final DetailSalesActivity activity;

    public DetailSalesTargetListener(DetailSalesActivity detailSalesActivity) {
        super();
        this.activity = detailSalesActivity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        DetailSalesActivity detailSalesActivity = this.activity;
        detailSalesActivity.qrFile = AppUtils.saveBitmapToFile(detailSalesActivity.getApplication(), bitmap, "logo", true);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }
}
