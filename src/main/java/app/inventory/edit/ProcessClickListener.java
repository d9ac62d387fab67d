/*
 * Handles clicks on the inventory process screen, with one class serving every button through the
 * action code given at construction. 0 clears the search field, 1 opens the tutorial, 2 starts
 * barcode scanning once camera permission is held, and 3 stops it. 4 goes back, 5 asks for
 * submission confirmation, 6 switches the list to the result view, and any other code makes the
 * clicked view focusable. Every branch works on state held by the activity: its binding, view
 * model, scanning flag and adapters.
 */
package app.inventory.edit;

import android.app.AlertDialog;
import android.view.View;

import app.ui.misc.CameraPermissions;
import app.ui.misc.PermissionDialogClickListener;
import app.ui.misc.WeakDialogCallback;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity;
import com.dorsaren.makipos.data.model.InventoryProcess;

import permissionutil.PermissionChecksKt;
import repository.ProcessRepository;
import app.tasks.FirebaseTokenTask;

public final class ProcessClickListener implements View.OnClickListener {
    /**
     * Fixed per instance and picks the onClick branch, so each button gets its own listener.
     */
    public final int action;
    public final InventoryProcessActivity activity;

    public ProcessClickListener(InventoryProcessActivity inventoryProcessActivity, int i) {
        this.action = i;
        this.activity = inventoryProcessActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InventoryProcessActivity inventoryProcessActivity = this.activity;
        switch (action) {
            case 0:
                inventoryProcessActivity.binding.searchLayout.searchField.setText("");
                break;
            case 1:
                int i = InventoryProcessActivity.DEFAULT_STATE;
                inventoryProcessActivity.showTutorialDialog();
                break;
            case 2:
                int i2 = InventoryProcessActivity.DEFAULT_STATE;
                inventoryProcessActivity.getClass();
                String[] permissions = CameraPermissions.permissions;
                // When every camera permission is already granted, scanning starts directly
                // without any dialog.
                if (!PermissionChecksKt.hasAll(inventoryProcessActivity, permissions)) {
                    // Without a rationale to show for the first permission, the request goes
                    // straight to requestPermissions with 0. Otherwise an explanatory dialog comes first,
                    // and its buttons act through a WeakDialogCallback.
                    if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(inventoryProcessActivity, permissions[0])) {
                        // The outcome arrives in the activity's permission-result callback under
                        // request code 0.
                        androidx.core.app.ActivityCompat.requestPermissions(inventoryProcessActivity, permissions, 0);
                        break;
                    } else {
                        WeakDialogCallback callback = new WeakDialogCallback(inventoryProcessActivity);
                        // "Denegar" gets PermissionDialogClickListener kind 0 and "Permitir" gets
                        // kind 1, both sharing one callback.
                        new AlertDialog.Builder(inventoryProcessActivity).setTitle("Se necesitan permisos").setMessage("Se requiere tener permisos a la cámara para que puede hacer uso del escaner de codigo de barras").setNegativeButton("Denegar", new PermissionDialogClickListener(callback, 0)).setPositiveButton("Permitir", new PermissionDialogClickListener(callback, 1)).show();
                        break;
                    }
                } else {
                    DecoratedBarcodeView barcodeView = inventoryProcessActivity.binding.barcodeView;
                    // The scanning flag turns true only when a barcode view exists, but the views
                    // switch to scanning mode either way.
                    if (barcodeView != null) {
                        barcodeView.resume();
                        inventoryProcessActivity.scanning = true;
                    }
                    inventoryProcessActivity.updateViewsVisibility(true);
                    break;
                }
            case 3:
                int i3 = InventoryProcessActivity.DEFAULT_STATE;
                // Mirrors the start branch: the view pauses and the flag clears only if a barcode
                // view exists, and the views leave scanning mode regardless.
                if (inventoryProcessActivity.getBarcodeView() != null) {
                    inventoryProcessActivity.getBarcodeView().pause();
                    inventoryProcessActivity.scanning = false;
                }
                inventoryProcessActivity.updateViewsVisibility(false);
                break;
            case 4:
                int i4 = InventoryProcessActivity.DEFAULT_STATE;
                inventoryProcessActivity.onBackPressed();
                break;
            case 5:
                InventoryViewModel inventoryViewModel = inventoryProcessActivity.viewModel;
                // The process is loaded lazily: on first use it is looked up by product and
                // warehouse ids and cached in the view model.
                if (inventoryViewModel.getProcess() == null) {
                    inventoryViewModel.getDebouncer().getClass();
                    inventoryViewModel.setProcess(ProcessRepository.findProcess(inventoryViewModel.getProductId(), inventoryViewModel.getWarehouseId()));
                }
                InventoryProcess process = inventoryViewModel.getProcess();
                // A NORMAL-mode process gets three choices: "Guardar conteo" submits and keeps the
                // count open (dialog code 0), and "Terminar conteo" asks again before closing
                // (code 1). Any other mode, or a missing process, gets a single "Si" (code 2).
                if (process != null && process.getInventoryMode() == InventoryProcess.InventoryTypeMode.NORMAL) {
                    new AlertDialog.Builder(inventoryProcessActivity).setTitle("Advertencia").setMessage("¿Desea proceder a enviar el inventario?").setNegativeButton("No", null).setPositiveButton("Guardar conteo", new ProcessDialogListener(inventoryProcessActivity, 0)).setNeutralButton(" Terminar conteo", new ProcessDialogListener(inventoryProcessActivity, 1)).show();
                    break;
                } else {
                    new AlertDialog.Builder(inventoryProcessActivity).setTitle("Advertencia").setMessage("¿Desea proceder a enviar el inventario?").setNegativeButton("No", null).setPositiveButton("Si", new ProcessDialogListener(inventoryProcessActivity, 2)).show();
                    break;
                }
            // Leaves the editing view for the results view, and the app bar is expanded so the
            // list starts fully in view.
            case 6:
                // Detail, tools, search and total are hidden, and the list shows
                // resultAdapter instead.
                inventoryProcessActivity.binding.detailLayout.setVisibility(View.GONE);
                inventoryProcessActivity.binding.appBarLayout.setExpanded(true);
                inventoryProcessActivity.binding.toolsLayout.setVisibility(View.GONE);
                inventoryProcessActivity.binding.recyclerView.setAdapter(inventoryProcessActivity.resultAdapter);
                inventoryProcessActivity.binding.searchLayout.getRoot().setVisibility(View.GONE);
                inventoryProcessActivity.binding.totalLayout.setVisibility(View.GONE);
                break;
            default:
                int i5 = InventoryProcessActivity.DEFAULT_STATE;
                inventoryProcessActivity.getClass();
                // Only a view that is not yet focusable is made focusable, and 150 ms later it is
                // handed with the activity to a FirebaseTokenTask of kind 18. An already focusable
                // view gets no action.
                if (!view.isFocusable()) {
                    view.setFocusable(true);
                    view.setFocusableInTouchMode(true);
                    view.postDelayed(new FirebaseTokenTask(18, inventoryProcessActivity, view), 150L);
                    break;
                }
                break;
        }
    }
}
