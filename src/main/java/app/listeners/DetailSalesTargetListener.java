package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.flow.AppUtils;
import app.target.ImageTarget;
import app.transition.ImageTransition;
import com.dorsaren.makipos.app.ui.activity.DetailSalesActivity;

/**
 * Receives the QR bitmap loaded for the sale and stores it as a file in qrFile for the share path.
 */
public final class DetailSalesTargetListener extends ImageTarget {
    public final DetailSalesActivity activity;

    public DetailSalesTargetListener(DetailSalesActivity detailSalesActivity) {
        super();
        this.activity = detailSalesActivity;
    }

    /**
     * Clearing or failing leaves qrFile as it was. When qrFile is null, the shared ticket carries
     * no QR.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, ImageTransition transition) {
        Bitmap bitmap = (Bitmap) obj;
        DetailSalesActivity detailSalesActivity = this.activity;
        detailSalesActivity.qrFile = AppUtils.saveBitmapToFile(detailSalesActivity.getApplication(), bitmap, "logo", true);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }
}
