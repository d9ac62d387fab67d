package listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.dorsaren.makipos.app.ui.activity.DetailProductActivity;

import java.io.IOException;
import java.io.InputStream;

import util.UriCallback;

/**
 * Kind 0: the product detail's new picture goes to processSelectedImage, which shows and uploads
 * it. No picture, or one that cannot be read, changes nothing.
 */
public final class ProductPickerListener implements UriCallback {
    public final DetailProductActivity activity;
    public final int kind;

    public ProductPickerListener(DetailProductActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onImagePicked(Uri uri) {
        if (uri == null) {
            return;
        }
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return;
        }
        activity.processSelectedImage(uri, bitmap);
    }
}
