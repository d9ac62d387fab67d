/*
 * Receives the picked image's Uri for RegisterProductFragment and shows it in the fragment's
 * iviPicture, making that view visible; a null Uri leaves the picture as it was.
 */
package com.dorsaren.makipos.app.ui.fragment;

import util.UriCallback;

import android.net.Uri;
import android.view.View;

public final class ProductImagePickListener implements UriCallback {
    public final RegisterProductFragment fragment;

    public ProductImagePickListener(RegisterProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImagePicked(Uri uri) {
        RegisterProductFragment fragment = this.fragment;
        if (uri != null) {
            fragment.iviPicture.setImageURI(uri);
            fragment.iviPicture.setVisibility(View.VISIBLE);
        }
    }

}
