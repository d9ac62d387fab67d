/*
 * Receiver for four events: an EnrollResult progress update, a FingerprintResult, a preview Bitmap
 * and a loading on/off flag.
 */
package app.fingerprint2;

import android.graphics.Bitmap;

public interface ImageProgressCallback {

    void onProgress(EnrollResult result);

    void onResult(FingerprintResult result);

    void setPreview(Bitmap image);

    void setLoading(boolean isLoading);
}
