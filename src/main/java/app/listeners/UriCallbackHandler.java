/*
 * Delivers a picked image URI to one of three screens, chosen by kind, with target cast to match.
 * Kind 0 decodes the image into a bitmap and passes both the URI and the bitmap to the product
 * detail screen. Kind 1 shows the URI in the cash-closing fragment's icon view. Any other kind
 * replaces one slot of the onboarding form's image list and publishes a new UI state.
 */
package app.listeners;

import android.net.Uri;
import android.provider.MediaStore;

import app.flow.ImagePickListener;
import app.onboarding.OnBoardingFragment;
import app.onboarding.OnBoardingState;
import app.onboarding.ProductFormViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.listener.CashClosingFragment;
import app.util.ListUtils;

import com.dorsaren.makipos.app.ui.activity.DetailProductActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Maneja la imagen seleccionada según el tipo de destino.
 */
public final class UriCallbackHandler implements ImagePickListener {

    /**
     * target must have the type that kind expects, or the cast in onImagePicked throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public UriCallbackHandler(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final void onImagePicked(Uri uri) {
        Object ref = this.target;

        switch (kind) {
            case 0: {
                DetailProductActivity activity = (DetailProductActivity) ref;

                try {
                    // getBitmap decodes the full image on the calling thread. An IOException or
                    // NullPointerException is logged and the image is dropped.
                    activity.processSelectedImage(
                            uri,
                            MediaStore.Images.Media.getBitmap(
                                    activity.getContentResolver(), uri
                            )
                    );
                } catch (IOException | NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            }

            case 1: {
                CashClosingFragment fragment = (CashClosingFragment) ref;
                fragment.binding.chevronIcon.setImageURI(uri);
                break;
            }

            default: {
                OnBoardingFragment fragment = (OnBoardingFragment) ref;
                ProductFormViewModel vm = fragment.getViewModel();
                // pendingRequestCode serves as the index of the image slot to replace.
                final int requestCode = fragment.pendingRequestCode;

                // A null URI leaves the UI state unchanged.
                if (uri != null) {

                    // The state is read once, and the new value is built from this snapshot's
                    // images with only the indexed slot changed.
                    OnBoardingState state = vm.getUiState().getValue();

                    // Copiar imágenes a una lista mutable
                    ArrayList images = ListUtils.toMutableList(
                            (Collection) state.getImages()
                    );

                    // Validar requestCode
                    if (requestCode < 0 || requestCode >= images.size()) {
                        // Example: with 3 image slots, a pending code of 3 or -1 is out of range
                        // and the pick is ignored.
                        return;
                    }

                    // Reemplazar imagen en la posición indicada
                    images.set(requestCode, uri);

                    // Emitir nuevo estado
                    vm.get_uiState().setValue(state.withImages(images));
                }
                break;
            }
        }
    }
}
