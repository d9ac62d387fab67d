/*
 * Saves a product change locally and reports a failure on the main thread. Kind 0 opens a Realm,
 * runs MultiTaskHandler 25 for the product inside executeTransaction, and closes the Realm. If
 * that throws an Exception, it posts a kind 1 task for the same product to the main looper. Kind 1
 * shows an alert on the ProductController's fragment saying the product was activated or
 * deactivated but the local copy was not updated.
 */
package app.callback;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dorsaren.makipos.data.model.Product;

import events.MultiTaskHandler;
import io.realm.Realm;
import app.density.StringUtils;

public final class ProductSaveTask implements Runnable {
    public final ProductController owner;
    public final Product product;
    public final int kind;

    public ProductSaveTask(ProductController productController, Product product, int i) {
        this.kind = i;
        this.owner = productController;
        this.product = product;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Product product = this.product;
                ProductController productController = this.owner;
                productController.getClass();
                try {
                    Realm realm = Realm.d0();
                    try {
                        realm.executeTransaction(new MultiTaskHandler(25, product, realm));
                    } catch (Throwable th) {
                        if (realm != null) {
                            try {
                                realm.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    realm.close();
                } catch (Exception e) {
                    // Any failure ends here, including one from close() after a successful
                    // transaction. The dialog is built on the main thread, which is why it is
                    // posted to the main looper.
                    new Handler(Looper.getMainLooper()).post(new ProductSaveTask(productController, product, 1));
                }
                return;
            default:
                Fragment fragment = this.owner.fragment;
                if (fragment != null) {
                    // getIsPublic() equal to 1 selects "activado", and any other value selects
                    // "desactivado".
                    boolean z = this.product.getIsPublic() == 1;
                    if (fragment.getContext() != null) {
                        String message = StringUtils.concat("El producto fue ", z ? "activado" : "desactivado", " correctamente, pero no fue posible actualizarlo en la aplicación. Se le recomienda cerrar sesión y volver a iniciar.");
                        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.getContext());
                        builder.setTitle(2131951685);
                        builder.setMessage(message);
                        builder.setPositiveButton("Ok", null);
                        builder.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
