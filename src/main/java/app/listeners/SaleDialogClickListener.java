/*
 * Handles a button in the sale manager's dialogs, with the action chosen by the type given at
 * construction. Type 0 starts a bulk upload through the activity's presenter. Any other type turns
 * pending sales for the saved user session into a payload and writes it to a temporary file. It
 * then offers the file as JSON through a share chooser with a preset recipient, subject and body.
 */
package app.listeners;

import android.widget.Toast;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.dorsaren.makipos.app.ui.activity.SaleManagerActivity;
import com.dorsaren.makipos.data.entity.UserSession;

import app.callback.SaleSyncManager;
import app.storage.PrefsStore;

import java.io.File;

public final class SaleDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final SaleManagerActivity activity;

    public SaleDialogClickListener(SaleManagerActivity saleManagerActivity, int i) {
        this.type = i;
        this.activity = saleManagerActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The pressed button index is ignored; only the constructor's type selects the branch.
        switch (this.type) {
            case 0:
                this.activity.presenter.uploadBulk();
                break;
            default:
                SaleManagerActivity saleManagerActivity = this.activity;
                SaleSyncManager saleSyncManager = saleManagerActivity.presenter;
                saleSyncManager.getClass();
                UserSession userSession = PrefsStore.getUserSession();
                String payload = saleSyncManager.buildPendingPayload(userSession);
                // Without a payload or a saved session the click does nothing.
                if (payload != null && userSession != null) {
                    Context context = saleSyncManager.parentActivity;
                    File file = SaleSyncManager.writeTempFile(context, payload);
                    // A failed file write only shows a short toast and sends nothing.
                    if (file == null) {
                        Toast.makeText(context, "No se pudo generar archivo", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        // The authority must match a FileProvider declared as the package name
                        // plus ".provider", or getUriForFile throws.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.setType("application/json");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // The receiving app needs both grants to open the attached file.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{"soporte@empresa.example"});
                        intent.putExtra("android.intent.extra.SUBJECT", "Archivo de inventario");
                        intent.putExtra("android.intent.extra.TEXT", "Debido a un problema se procede a enviar este archivo que contiene la informacion de las ventas recientes con proposito de soporte");
                        // The chooser lets the user pick any app that accepts a sent JSON stream.
                        context.startActivity(Intent.createChooser(intent, "Enviar documento"));
                        break;
                    }
                }
                break;
        }
    }
}
