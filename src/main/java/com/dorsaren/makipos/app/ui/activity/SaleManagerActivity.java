/*
 * Shows the terminal's sale documents in two lists and warns when any stored document is in state
 * -1. On creation the activity builds a SaleSyncManager presenter, which keeps a back-reference to
 * the activity and an open Realm. It fills a "recent" adapter and a "pending" adapter from live
 * Realm queries on that Realm, registering a PendingDocsCallback on each result. The Retry, Export
 * and Help buttons are routed to the presenter or to dialogs. onDestroy clears the presenter's
 * back-reference and closes its Realm, so the live results must not be read after that.
 */
package com.dorsaren.makipos.app.ui.activity;

import io.realm.Sort;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SaleDialogClickListener;
import app.listeners.SaleDocumentAdapter;
import app.listeners.SaleLongClickListener;

import app.callback.PendingDocsCallback;
import app.callback.SaleSyncManager;

import app.flow.DismissClickListener;

import app.storage.PrefsStore;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.ProcessSaleDocument;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Calendar;

import base.BaseActivity;

public class SaleManagerActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;

    public View emptyView;
    public View headerView;
    public View footerView;
    public TextView totalCountText;
    public TextView totalAmountText;
    public SaleDocumentAdapter recentAdapter;
    public SaleDocumentAdapter pendingAdapter;
    public SaleSyncManager presenter;
    public ProgressDialog progressDialog;

    /**
     * Keeps at most one progress dialog: a repeated true call does nothing while one is showing.
     * False dismisses it and nulls the field, so the next true builds a fresh, non-cancellable
     * dialog.
     */
    public final void showProgress(boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Espere un momento");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    public void onBack(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_manager);

        ImageButton backButton = findViewById(R.id.btn_back);
        headerView = findViewById(R.id.header_view);
        footerView = findViewById(R.id.footer_view);
        emptyView = findViewById(R.id.empty_view);
        totalCountText = findViewById(R.id.total_count);
        totalAmountText = findViewById(R.id.total_amount);

        // The back button's long press goes to a SaleLongClickListener; a short press reaches
        // onBack.
        backButton.setOnLongClickListener(new SaleLongClickListener(this, 0));

        presenter = new SaleSyncManager(this, this);

        // The two adapters must exist before the query block below, because it pushes results into
        // them through syncManager.activity.
        recentAdapter = new SaleDocumentAdapter(false);
        pendingAdapter = new SaleDocumentAdapter(true);

        ((RecyclerView) findViewById(R.id.recycler_view_recent)).setAdapter(recentAdapter);
        ((RecyclerView) findViewById(R.id.recycler_view_pending)).setAdapter(pendingAdapter);

        SaleSyncManager syncManager = presenter;
        // The lists are filled only when the presenter holds this activity and a user session is
        // stored. Otherwise both adapters stay empty, but startRealmListener is still called.
        if (syncManager.activity != null) {
            UserSession session = PrefsStore.getUserSession();
            if (session != null) {
                Realm realm = syncManager.realm;
                // Any single document with stateId -1 is enough to raise the sync-error dialog,
                // and it is raised once per creation.
                RealmQuery errorQuery = realm.where(ProcessSaleDocument.class);
                errorQuery.equalTo("stateId", -1);
                // Show a notice when any document has state -1
                if (errorQuery.findFirst() != null) {
                    SaleManagerActivity activity = syncManager.activity;
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    View dialogView = View.inflate(activity, R.layout.dialog_sync_error, null);
                    TextView okButton = dialogView.findViewById(R.id.button_ok);
                    okButton.setOnClickListener(new DismissClickListener(dialog, 11));

                    dialog.setContentView(dialogView);

                    Window window = dialog.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        // The window's current attributes are copied first so that only the size
                        // changes. Full width here, unlike the help dialog, which wraps its
                        // content.
                        params.copyFrom(window.getAttributes());
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        window.setAttributes(params);
                    }
                    dialog.show();
                }

                // Documents of this terminal from the last 45 days
                Calendar calendar = Calendar.getInstance();
                // The cutoff is the current moment minus 45 days, at the same time of day; only
                // documents dated at or after it are kept. Today's document at 09:00 stays, but
                // one from 46 days ago is dropped.
                calendar.add(Calendar.DAY_OF_MONTH, -45);
                RealmQuery recentQuery = realm.where(ProcessSaleDocument.class);
                recentQuery.equalTo("saleDocument.terminalId", session.getTerminalId());
                // Documents in state 1 are left out of the recent list, and the newest hash comes
                // first.
                recentQuery.notEqualTo("stateId", 1);
                recentQuery.sort("hash", Sort.DESCENDING);
                recentQuery.greaterThanOrEqualTo("date", calendar.getTime());
                RealmResults recentDocuments = recentQuery.findAll();
                // The adapter receives the live RealmResults, and the listener (mode 0) is told of
                // later changes to the same results.
                syncManager.activity.recentAdapter.updateData(recentDocuments);
                recentDocuments.addChangeListener(new PendingDocsCallback(syncManager, 0));

                RealmQuery pendingQuery = realm.where(ProcessSaleDocument.class);
                // The pending list holds every document in state 2, with no terminal or date
                // filter. Its listener uses mode 1.
                pendingQuery.equalTo("stateId", 2);
                RealmResults pendingDocuments = pendingQuery.findAll();
                syncManager.activity.pendingAdapter.updateData(pendingDocuments);
                pendingDocuments.addChangeListener(new PendingDocsCallback(syncManager, 1));
            }
        }
        presenter.startRealmListener();
    }

    public void onDelete(View v) {
        // Deleting only restarts the presenter's Realm listener; no document is removed here.
        presenter.startRealmListener();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SaleSyncManager syncManager = presenter;
        // The back-reference is cleared before the Realm is closed, so the presenter no longer
        // reaches this finished activity.
        syncManager.activity = null;
        syncManager.realm.close();
    }

    public void onExport(View view) {
        // Upload is sent to SaleDialogClickListener mode 0 and Share to mode 1. Cancel has no
        // listener and only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage("Esta opcion te permite exportar tus ventas cuando se detecta una falla en el sistema,\nCompartir: Exportar docuemntos de ventas y transferirlo o guardarlo, util si no cuenta con conexion a internet.\nSubir: Sube un registro de todos los documentos de ventas actuales y lo sube a nuestro servidor")
                .setPositiveButton("Subir", new SaleDialogClickListener(this, 0))
                .setNeutralButton("Compatir", new SaleDialogClickListener(this, 1))
                .setNegativeButton("Cancelar", null)
                .show();
    }

    public void onHelp(View view) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View dialogView = View.inflate(this, R.layout.dialog_help_sync, null);
        TextView okButton = dialogView.findViewById(R.id.button_ok);
        // Identical in layout handling to the sync-error dialog, except that the width wraps its
        // content.
        okButton.setOnClickListener(new DismissClickListener(dialog, 10));

        dialog.setContentView(dialogView);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        dialog.show();
    }

    public void onRetry(View view) {
        Log.d("TAG", "ON_RETRY");
        // Retry asks the presenter to sync with an empty string and false, and logs the event
        // under the tag "TAG".
        presenter.syncDocuments("", false);
    }
}
