/*
 * Handles dialog button presses on the inventory process screen, with the action chosen by the
 * code given at construction. Codes 0 and 2 submit without closing, 1 opens a second confirmation,
 * and any code other than 0 to 3 submits with closing. Code 3 collects the process details from
 * Realm into a payload, writes it to a temporary file and offers it through a share chooser as a
 * JSON attachment addressed to support.
 */
package app.inventory.edit;

import android.widget.Toast;

import app.inventory.InventoryPayloadBuilder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.callback.SaleSyncManager;

import com.dorsaren.makipos.MainApplication;
import com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity;
import com.dorsaren.makipos.data.model.InventoryProcess;
import com.dorsaren.makipos.data.model.InventoryProcessDetail;
import com.dorsaren.makipos.data.model.InventorySubItems;
import com.dorsaren.makipos.data.rest.entity.raw.InventoriesRaw;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmList;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProcessDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final InventoryProcessActivity activity;

    public ProcessDialogListener(InventoryProcessActivity inventoryProcessActivity, int i) {
        this.action = i;
        this.activity = inventoryProcessActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        InventoryProcessActivity inventoryProcessActivity = this.activity;
        switch (action) {
            case 0:
                int i2 = InventoryProcessActivity.DEFAULT_STATE;
                inventoryProcessActivity.submitInventory(false);
                break;
            case 1:
                int i3 = InventoryProcessActivity.DEFAULT_STATE;
                inventoryProcessActivity.getClass();
                // The "Si" button here builds a code-4 listener, which reaches the default branch
                // and calls submitInventory(true).
                new AlertDialog.Builder(inventoryProcessActivity).setTitle("Advertencia").setMessage("¿Esta seguro de que quiere ENVIAR Y CERRAR el inventario?. Una vez cerrado el conteo, el stock de sus productos se actualizara").setNegativeButton("No", null).setPositiveButton("Si", new ProcessDialogListener(inventoryProcessActivity, 4)).show();
                break;
            case 2:
                int i4 = InventoryProcessActivity.DEFAULT_STATE;
                inventoryProcessActivity.submitInventory(false);
                break;
            case 3:
                // Stays null when no valid process is found or it has no details, and the null
                // then reaches writeTempFile.
                String payload = null;
                InventoryViewModel inventoryViewModel = inventoryProcessActivity.viewModel;
                InventoryPayloadBuilder inventoryPayloadBuilder = inventoryViewModel.getSyncManager();
                inventoryPayloadBuilder.getClass();
                int i5 = MainApplication.DEFAULT_FLAG;
                // The Realm opened for the builder's session must be closed on every path: the
                // catch closes it before rethrowing, and the normal path closes it after the
                // query.
                Realm realm = Realm.e0(com.bumptech.glide.ComposeUtilsKt.createRealmConfigForSession(inventoryPayloadBuilder.session));
                try {
                    RealmQuery query = realm.j0(InventoryProcess.class);
                    // The process is matched by inventoryFatherId equal to the builder's
                    // inventoryId, and only the first match is used.
                    query.equalTo("inventoryFatherId", inventoryPayloadBuilder.inventoryId);
                    InventoryProcess inventoryProcess = (InventoryProcess) query.findFirst();
                    if (inventoryProcess != null && inventoryProcess.isValid()) {
                        RealmList details = inventoryProcess.getDetails();
                        if (!details.isEmpty()) {
                            ArrayList<InventoriesRaw.ProductInventory> arrayList = new ArrayList<>();
                            for (InventoryProcessDetail mainItem : (Iterable<InventoryProcessDetail>) details) {
                                InventoriesRaw.ProductInventory productInventory = new InventoriesRaw.ProductInventory();
                                productInventory.setBrandId(mainItem.getProductBrandId());
                                productInventory.setProductId(mainItem.getProductId());
                                // Location is blank because all sub-items are merged into one
                                // product entry.
                                productInventory.setLocation("");
                                Iterator it = mainItem.getSubItems().iterator();
                                // Each sub-item quantity is added to computed, e.g. sub-items of 2
                                // and 3.5 add 5.5 to it.
                                while (it.hasNext()) {
                                    productInventory.setComputed(productInventory.getComputed() + ((InventorySubItems) it.next()).getQuantity());
                                }
                                arrayList.add(productInventory);
                            }
                            payload = inventoryPayloadBuilder.buildPayload(arrayList);
                        }
                    }
                } catch (Throwable e) {
                    if (realm != null) {
                        try {
                            realm.close();
                        } catch (Throwable suppressed) {
                            // A failure while closing is attached as suppressed, so the original
                            // exception is the one rethrown.
                            e.addSuppressed(suppressed);
                        }
                    }
                    throw e;
                }
                realm.close();
                File file = SaleSyncManager.writeTempFile(inventoryProcessActivity, payload);
                // A null file means no payload could be written, and the user gets a toast instead
                // of the share.
                if (file == null) {
                    Toast.makeText(inventoryProcessActivity, "No se pudo cargar las inventario", Toast.LENGTH_SHORT).show();
                } else {
                    // The authority is the package name plus ".provider" and has to match the
                    // FileProvider registered for the app.
                    Uri uri = FileProvider.getUriForFile(inventoryProcessActivity, inventoryProcessActivity.getPackageName() + ".provider", file);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("application/json");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // The receiving app needs both grants to open the FileProvider URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"soporte@empresa.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "Archivo de inventario");
                    intent.putExtra("android.intent.extra.TEXT", "Debido a un problema se procede a enviar este archivo que contiene la informacion de las ventas recientes con proposito de soporte");
                    // The chooser lets the user pick the app that sends the file.
                    inventoryProcessActivity.startActivity(Intent.createChooser(intent, "Enviar documento"));
                }
                break;
            default:
                int i6 = InventoryProcessActivity.DEFAULT_STATE;
                inventoryProcessActivity.submitInventory(true);
                break;
        }
    }
}
