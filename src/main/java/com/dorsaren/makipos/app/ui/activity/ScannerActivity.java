/*
 * Reads barcodes from the camera continuously, looks each code up in the product Realm and records
 * the chosen product in a per-mode cart list kept inside the stored user session. Intent extras
 * choose the lookup. camera_scanner 124 matches type-1 products by auto barcode, code or alternate
 * code; camera_from_request 125 matches by auto barcode or code; any other value uses the
 * settings-driven query plus a price and stock check. Each scan pauses the camera and opens a
 * dialog. The SelectionCallback and ProgressCallback methods close that dialog and resume
 * scanning. onProgress either updates the cart and saves the session through PrefsStore, or
 * returns the product to the caller.
 */
package com.dorsaren.makipos.app.ui.activity;

import io.realm.Case;

import android.widget.Toast;
import app.flow.AppUtils;
import app.flow.DialogFactory;
import app.flow.ProgressCallback;
import app.flow.SelectionCallback;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import app.density.StringUtils;
import strings.BuilderUtils;
import app.convert.ProductConverter;
import app.deals.ClickDispatcher;
import app.settings2.BarcodeSettings;
import app.settings2.SettingsLoader;
import app.storage.PrefsStore;
import app.ui.binding2.BaseScannerBinding;

import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.ProductRealm;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import androidx.databinding.DataBindingUtil;

import base.BaseActivity;

public class ScannerActivity extends BaseActivity implements BarcodeCallback,
        SelectionCallback, ProgressCallback {

    public static final int DEFAULT_MODE = 0;
    public DialogFactory dialogFactory;
    public Dialog dialog;
    public UserSession session;
    /**
     * The same list object is stored in the session's archive under modeFlow, so the edits made
     * here change the archived list. It is still put back and saved after each change.
     */
    public List cartItems = new ArrayList();
    /**
     * Stays -1 unless the extra is given; 124 here or 125 in the next field switch the lookup and
     * the behaviour of the quantity callback.
     */
    public int cameraScannerFlag = -1;
    public int cameraFromRequestFlag = -1;
    public String modeFlow;
    public Product currentProduct;
    public BaseScannerBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserSession session = PrefsStore.getUserSession();
        // With no stored session the activity closes at once, and no binding or cart is set up.
        if (session == null) {
            Toast.makeText(getApplicationContext(), "Ha ocurrido un error inesperado, intente salir y entrar nuevamente a sus usuario", Toast.LENGTH_LONG).show();
            finish();
        } else {
            binding = (BaseScannerBinding) DataBindingUtil.setContentView(this, R.layout.activity_scanner);

            this.session = session;
            ButterKnife.bind(this);

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                cameraScannerFlag = extras.getInt("camera_scanner", -1);
                cameraFromRequestFlag = extras.getInt("camera_from_request", -1);
                modeFlow = extras.getString("mode_flow", "");
            }

            dialogFactory = new DialogFactory(this);
            // Reuses the cart already archived for this mode. When there is none, an empty list is
            // created and registered in the archive, so later additions are kept there.
            cartItems = this.session.getProductsArchive().get(modeFlow);
            if (cartItems == null) {
                cartItems = new ArrayList<>();
                this.session.getProductsArchive().put(modeFlow, cartItems);
            }

            // Decoding is continuous: barcodeResult is called for every scan until the view is
            // paused.
            binding.barcodeView.decodeContinuous(this);

            binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 16));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        binding.barcodeView.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        binding.barcodeView.resume();
    }

    @Override
    public final void barcodeResult(final BarcodeResult result) {
        Vibrator vibrate = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        if (vibrate != null) {
            vibrate.vibrate(300);
        }

        // The camera is paused so that no new scan arrives while the dialog for this one is open.
        // One of the dialog callbacks resumes it.
        binding.barcodeView.pause();
        final String code = result.getText().trim();

        try (Realm realm = com.bumptech.glide.ComposeUtilsKt.getRealmForSession(session)) {
            Product product = null;

            // When both flags are set, 124 wins. Only the default branch uses the local realm and
            // runs the availability check, which opens its own dialog, including the not-found
            // message.
            if (cameraScannerFlag == 124) {
                product = findProductByCodeOrType(code);
            } else if (cameraFromRequestFlag == 125) {
                product = findProductByBarcode(code);
            } else {
                ProductRealm productRealm = buildProductQuery(code, realm).findFirst();
                if (productRealm != null) {
                    product = ProductConverter.toProductFromRealm(productRealm);
                }
                checkProductAvailability(product);
            }

            // The two flag modes skip the price and stock checks and show the product directly, or
            // report the unknown code.
            if (cameraScannerFlag == 124
                    || cameraFromRequestFlag == 125) {
                if (product != null) {
                    showProductInfo(product);
                } else {
                    showMessage("El codigo " + code + " no esta registrado el sistema.");
                }
            }
        }
    }

    /**
     * Opens its own Realm for the lookup. The auto barcode must match exactly, including case,
     * while the product code ignores case. The first match is converted into a Product before the
     * Realm closes.
     */
    public final Product findProductByBarcode(final String code) {
        Product product = null;
        try (Realm realm = com.bumptech.glide.ComposeUtilsKt.getRealmForSession(session)) {
            ProductRealm productRealm = realm.where(ProductRealm.class)
                    .beginGroup()
                    .equalTo("autoBarcode", code, Case.SENSITIVE)
                    .or()
                    .equalTo("code", code, Case.INSENSITIVE)
                    .endGroup()
                    .findFirst();
            if (productRealm != null) {
                product = ProductConverter.toProductFromRealm(productRealm);
            }
        }
        return product;
    }

    /**
     * Like findProductByBarcode, but alternate codes are searched too. Only products of type 1 are
     * accepted, because the type condition sits outside the OR group.
     */
    public final Product findProductByCodeOrType(final String code) {
        Product product = null;
        try (Realm localrealm = com.bumptech.glide.ComposeUtilsKt.getRealmForSession(session)) {
            ProductRealm productRealm = localrealm.where(ProductRealm.class)
                    .beginGroup()
                    .equalTo("autoBarcode", code, Case.SENSITIVE)
                    .or()
                    .equalTo("code", code, Case.INSENSITIVE)
                    .or()
                    .equalTo("alternateCode.code", String.valueOf(code), Case.INSENSITIVE)
                    .endGroup()
                    .equalTo("type", 1)
                    .findFirst();
            if (productRealm != null) {
                product = ProductConverter.toProductFromRealm(productRealm);
            }
        }
        return product;
    }

    /**
     * With the all-codes setting, all three fields are searched. Otherwise only the enabled fields
     * are joined by OR, and or() is inserted only after an earlier condition was added. Example:
     * auto barcode off, alternate and code on gives "alternateCode.code = code OR code = code".
     * Only the auto barcode is matched case-sensitively.
     */
    public static RealmQuery<ProductRealm> buildProductQuery(String code, Realm realm) {
        BarcodeSettings settings = SettingsLoader.loadSettings();

        if (settings.isAllCodesEnabled()) {
            return realm.where(ProductRealm.class)
                    .beginGroup()
                    .equalTo("autoBarcode", String.valueOf(code), Case.SENSITIVE)
                    .or()
                    .equalTo("code", String.valueOf(code), Case.INSENSITIVE)
                    .or()
                    .equalTo("alternateCode.code", String.valueOf(code), Case.INSENSITIVE)
                    .endGroup();
        }

        // Only the code fields enabled in the settings are searched
        RealmQuery<ProductRealm> query = realm.where(ProductRealm.class).beginGroup();
        if (settings.isAutoBarcodeEnabled()) {
            query.equalTo("autoBarcode", String.valueOf(code), Case.SENSITIVE);
        }
        if (settings.isAlternateCodeEnabled()) {
            if (settings.isAutoBarcodeEnabled()) {
                query.or();
            }
            query.equalTo("alternateCode.code", String.valueOf(code), Case.INSENSITIVE);
        }
        if (settings.isCodeEnabled()) {
            if (settings.isAutoBarcodeEnabled() || settings.isAlternateCodeEnabled()) {
                query.or();
            }
            query.equalTo("code", String.valueOf(code), Case.INSENSITIVE);
        }

        return query.endGroup();
    }

    /**
     * Linear scan of the cart comparing product ids; returns the first matching position or -1.
     */
    public final int indexOfProductById(int id) {
        for (int i = 0; i < cartItems.size(); i++) {
            if (((Product) cartItems.get(i)).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Prepares and opens the quantity dialog for a product and remembers it in currentProduct for
     * onProgress.
     */
    public final void showProductInfo(Product product) {
        String message = "";

        currentProduct = product;

        boolean found = false;
        for (Object item : cartItems) {
            if (((Product) item).getId() == product.getId()) {
                found = true;
                break;
            }
        }

        // A product already in the cart starts from the quantity held there; a new one starts at
        // 1.
        if (found) {
            int index = indexOfProductById(currentProduct.getId());
            if (index != -1) {
                Product oldProduct = (Product) cartItems.get(index);
                currentProduct.setQuantity(oldProduct.getQuantity());
            }
        } else {
            currentProduct.setQuantity(1f);
        }

        // The text is name, newline, code, space, then the auto barcode in parentheses, each part
        // skipped when null. Name "Pan", code "P1" and barcode "77" give "Pan\nP1 (77)".
        if (currentProduct.getName() != null) {
            message = StringUtils.newBuilder(message).append(currentProduct.getName() + "\n").toString();
        }
        if (currentProduct.getCode() != null) {
            message = StringUtils.newBuilder(message).append(currentProduct.getCode() + " ").toString();
        }
        if (currentProduct.getAutoBarcode() != null) {
            message = StringUtils.newBuilder(message).append("(" + currentProduct.getAutoBarcode() + ")").toString();
        }
        // A price line, in the session's currency symbol, is added only in the default mode and
        // only when the session has a price list. It is computed for the product's chosen unit.
        if (cameraScannerFlag != 124
                && cameraFromRequestFlag != 125
                && session.getPriceList() != null) {
            StringBuilder builder = BuilderUtils.concat(message, "\n");
            String symbol = session.getSymbol();
            float price = AppUtils.unitPriceForQuantity(
                    product,
                    session.getPriceList().getId(),
                    product.getUnitChosen());
            message = builder.append(AppUtils.formatCurrencyWithSymbol(price, symbol)).toString();
        }

        dialog = DialogFactory.showQuantityDialog(
                null,
                message,
                this,
                10001,
                modeFlow,
                this,
                Math.round(currentProduct.getQuantity()),
                !"INV".equals(modeFlow)
                        ? null
                        : "",
                null,
                true
        );
        dialog.show();
    }

    /**
     * Decides whether a product found in the default mode may be offered. No product means not
     * found; a missing or empty price list means no price list. A type-1 product needs a positive
     * unit price, and also positive stock when the company's first settings entry forbids negative
     * stock. Other types are shown without these checks.
     */
    public final void checkProductAvailability(Product product) {
        if (product != null) {
            if (product.getPriceList() != null && session.getPriceList() != null) {
                if (!product.getPriceList().isEmpty()) {
                    float unitPrice = AppUtils.unitPriceForQuantity(
                            product,
                            session.getPriceList().getId(),
                            "-1");
                    // Reads the first company settings entry, so the session must hold at least
                    // one.
                    boolean allowNegativeStock = session.getCompanySettings().get(0).isStockNegative();

                    if (!allowNegativeStock) {
                        if (product.getType() == 1) {
                            if (unitPrice > 0f) {
                                if (product.getStock() > 0f) {
                                    showProductInfo(product);
                                } else {
                                    showMessage(getString(R.string.product_no_stock));
                                }
                            } else {
                                showMessage(getString(R.string.product_no_price));
                            }
                        } else {
                            showProductInfo(product);
                        }
                    } else {
                        if (product.getType() == 1) {
                            if (unitPrice > 0f) {
                                showProductInfo(product);
                            } else {
                                showMessage(getString(R.string.product_no_price));
                            }
                        } else {
                            showProductInfo(product);
                        }
                    }
                } else {
                    showMessage(getString(R.string.product_no_price_list));
                }
            } else {
                showMessage(getString(R.string.product_no_price_list));
            }
        } else {
            showMessage(getString(R.string.product_no_found));
        }
    }

    @Override
    public final void onItemChosen(int id) {
        // Every dialog callback closes the current dialog and restarts the paused camera.
        dialog.dismiss();
        binding.barcodeView.resume();
    }

    @Override
    public final void onReset() {
        binding.barcodeView.resume();
        dialog.dismiss();
    }

    @Override
    public final void onCancel() {
        binding.barcodeView.resume();
        dialog.dismiss();
    }

    @Override
    public final void possibleResultPoints(List items) {
    }

    @Override
    public final void onProgress(float progress, String id) {
        // Default mode: only the cart is updated, and the chosen quantity is ignored.
        if (cameraScannerFlag != 124
                && cameraFromRequestFlag != 125) {
            Product product = currentProduct;
            Boolean founded = false;

            for (Product product_ : (List<Product>) cartItems) {
                if (product_.getId() == product.getId()) {
                    founded = true;
                    break;
                }
            }

            if (founded) {
                int index = indexOfProductById(currentProduct.getId());
                Product tmpProduct = (Product) cartItems.get(index);

                // A product already in the cart goes up by one if it is type 2, or type 1 with
                // quantity below its truncated stock. Stock 3.7 allows up to 3, so quantity 2
                // becomes 3 and quantity 3 gets the stock-limit message. The entry is moved to the
                // end of the list.
                if ((tmpProduct.getQuantity() < (int) tmpProduct.getStock()
                        && tmpProduct.getType() == 1)
                        || tmpProduct.getType() == 2) {
                    cartItems.remove(index);
                    tmpProduct.setQuantity(tmpProduct.getQuantity() + 1);
                    cartItems.add(tmpProduct);
                    Toast.makeText(getApplicationContext(), getString(R.string.product_moved_start), Toast.LENGTH_SHORT).show();
                    this.session.getProductsArchive().put(modeFlow, cartItems);
                    PrefsStore.saveUserSession(this.session);
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.product_stock_limit), Toast.LENGTH_SHORT).show();
                }
            } else {
                // A new product enters with the quantity of 1 that showProductInfo gave it.
                cartItems.add(currentProduct);
                this.session.getProductsArchive().put(modeFlow, cartItems);
                PrefsStore.saveUserSession(this.session);
            }
        } else {
            // In these modes the chosen quantity replaces the stored one, and an existing entry is
            // moved to the end. The scanner stays open for further scans.
            if (modeFlow.equals("INV")
                    || modeFlow.equals("REQUEST")
                    || modeFlow.equals("TRANSFER")) {
                int index = indexOfProductById(currentProduct.getId());
                if (index != -1) {
                    Product tmpProduct = (Product) cartItems.get(index);
                    cartItems.remove(index);
                    tmpProduct.setQuantity(progress);
                    cartItems.add(tmpProduct);
                } else {
                    currentProduct.setQuantity(progress);
                    cartItems.add(currentProduct);
                }

                this.session.getProductsArchive().put(modeFlow, cartItems);
                PrefsStore.saveUserSession(this.session);
                // The caller reloads the stored list once the scanner closes (CreateInventoryActivity, 124).
                setResult(RESULT_OK);
            } else {
                // Any other mode hands the product back in the "camera_product" extra and closes.
                // The resume and dismiss below still run.
                Intent data = new Intent();
                data.putExtra("camera_product", currentProduct);
                setResult(RESULT_OK, data);
                onBackPressed();
            }
        }
        binding.barcodeView.resume();
        dialog.dismiss();
    }

    public final void showMessage(String message) {
        DialogFactory factory = dialogFactory;
        getString(R.string.app_name);
        // The message dialog replaces the dialog field, so the same callbacks later dismiss it.
        // The camera stays paused until then.
        dialog = factory.showMessageDialog(
                message,
                this,
                -1,
                false);
        dialog.show();
    }
}
