package util;

import android.net.Uri;

/**
 * Receives the image a PickerState brought back; null when nothing was taken.
 */
public interface UriCallback {
    void onImagePicked(Uri uri);
}
