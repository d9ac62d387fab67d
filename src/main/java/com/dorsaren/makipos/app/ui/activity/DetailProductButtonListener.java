/*
 * Adds the product shown by DetailProductActivity to the activity's request product list, or
 * removes it, depending on mode. Both paths match products by id and show a notice dialog. When a
 * user session is stored, they also write the list back into the session's products archive under
 * the activity's type through PreferencesHelper. A successful add and every removal that reaches
 * the dialog also swap the add and delete buttons.
 */
package com.dorsaren.makipos.app.ui.activity;

import app.flow.DialogFactory;
import app.callback.NoticeDialogHost;

import android.view.View;

import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.List;

public final class DetailProductButtonListener implements View.OnClickListener {

    public final DetailProductActivity activity;
    public final int mode; // 0 = agregar, cualquier otro valor = eliminar

    public DetailProductButtonListener(DetailProductActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                addProduct();
                break;
            default:
                removeProduct();
                break;
        }

    }

    private void addProduct() {
        DetailProductActivity self = activity;

        final Product p = self.product;
        List<Product> stored = self.getRequestProductList();

        boolean exists = false;
        for (Product q : stored) {
            // Matching is by id only, so another Product object with the same id counts as already
            // added.
            if (p.getId() == q.getId()) {
                exists = true;
                break;
            }
        }

        if (!exists) {
            // A newly added product always starts with quantity 1.
            p.setQuantity(1.0F);

            stored.add(p);

            UserSession userData = PreferencesHelper.getUserData(self);
            if (userData != null) {
                // put replaces the archive entry for this type with the whole updated list.
                userData.getProductsArchive().put(self.getType(), stored);
                PreferencesHelper.saveUserData(self, userData);

                DialogFactory df = new DialogFactory(new NoticeDialogHost());
                String title = self.getString(2131951685);
                self.setProgress(df.showMessageDialog(self.getString(2131952203), self, -1, false));
                self.getProgress().show();

                // After a saved add, the add button is hidden and the delete button shown, so the
                // next tap goes to removeProduct.
                self.setAddButtonVisible(false, false);
                self.rlaDeleteProduct.setVisibility(View.VISIBLE);
                return;
            }
        }

        // El producto ya estaba en la lista (también se muestra si no hay sesión guardada)
        DialogFactory df = new DialogFactory(new NoticeDialogHost());
        String title = self.getString(2131951685);
        self.setProgress(df.showMessageDialog(self.getString(2131952200), self, -1, false));
        self.getProgress().show();
    }

    private void removeProduct() {
        DetailProductActivity self = activity;

        // With an empty list nothing happens at all: no dialog and no button change.
        if (!self.getRequestProductList().isEmpty()) {
            Product prod = self.product;
            List<Product> list = self.getRequestProductList();

            // busca el índice del producto por id
            int removeIndex = -1;
            // The loop keeps the last match. Example: ids [3, 7, 3] and product id 3 give
            // removeIndex 2, so only that one entry is removed.
            int i = -1;
            for (Product p : list) {
                i++;
                if (prod.getId() == p.getId()) {
                    removeIndex = i;
                }
            }

            // When no match is found, nothing is saved, but the dialog and the button swap below
            // still happen.
            if (removeIndex != -1) {
                // removeIndex is an int, so remove(int) drops the entry at that position rather
                // than looking for an equal object.
                self.getRequestProductList().remove(removeIndex);

                UserSession userData = PreferencesHelper.getUserData(self);
                if (userData != null) {
                    userData.getProductsArchive().put(self.getType(), self.getRequestProductList());
                    PreferencesHelper.saveUserData(self, userData);
                }
            }

            // mostrar diálogo de producto eliminado
            DialogFactory df = new DialogFactory(new NoticeDialogHost());
            String title = self.getString(2131951685);
            self.setProgress(df.showMessageDialog(self.getString(2131952215), self, -1, false));
            self.getProgress().show();

            self.rlaDeleteProduct.setVisibility(View.GONE);
            self.setAddButtonVisible(true, false);
        }
    }
}
