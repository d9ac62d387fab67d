package util;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;

/**
 * Camera picture of a product screen (an activity or a fragment). The launcher is registered when
 * this is built, so it must be built while the owner is being created; launch() takes a picture
 * into a cache file and hands its Uri to the callback, or null when the camera was cancelled.
 */
public final class PickerState {
    public final Object owner;
    public final UriCallback callback;
    public final ActivityResultLauncher<Uri> launcher;
    public Uri photoUri;

    public PickerState(ActivityResultCaller owner, UriCallback callback) {
        this.owner = owner;
        this.callback = callback;
        this.launcher = owner.registerForActivityResult(new ActivityResultContracts.TakePicture(),
                taken -> callback.onImagePicked(Boolean.TRUE.equals(taken) ? photoUri : null));
    }

    public void launch() {
        Context context = owner instanceof Fragment ? ((Fragment) owner).requireContext() : (Context) owner;
        try {
            File file = File.createTempFile("IMG_", ".jpg", context.getCacheDir());
            photoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (IOException e) {
            callback.onImagePicked(null);
            return;
        }
        launcher.launch(photoUri);
    }
}
