/*
 * Handles clicks on the product detail screen. Action 0 opens FullScreenImageActivity with the
 * current product's image URL in the URL_IMAGE extra. Any other action behaves like the back
 * button.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorsaren.makipos.app.ui.activity.DetailProductActivity;
import com.dorsaren.makipos.app.ui.activity.FullScreenImageActivity;

public final class DetailProductClickListener implements View.OnClickListener {

    public final DetailProductActivity activity;
    public final int action;

    public DetailProductClickListener(DetailProductActivity activity, int action) {
        this.action   = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailProductActivity host = this.activity;

        switch (action) {
            case 0: {
                // Propósito: abrir pantalla fullscreen con la imagen del producto

                Intent fullImage =
                        new Intent(host, FullScreenImageActivity.class);

                // Enviar URL de la imagen del producto
                fullImage.putExtra("URL_IMAGE", host.product.getUrlImage());

                // The URL is read from host.product when the intent is built, so the product must
                // already be loaded when this click arrives.
                host.startActivity(fullImage);
                break;
            }

            default: {
                // Propósito: volver atrás
                host.onBackPressed();
                break;
            }
        }
    }
}
