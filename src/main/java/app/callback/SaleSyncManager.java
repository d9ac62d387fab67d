/*
 * Handles the sale screen's pending documents against one Realm opened at construction, using the
 * session's Realm configuration when a session is stored. applyPendingFilter defines which
 * documents count as pending and is shared with PendingDocsCallback. buildPendingPayload turns
 * those documents into a JSON string, which uploadBulk parses into a map and patches to the sales
 * service. syncDocuments runs a SyncTask on its own thread. Both upload paths report through
 * SyncCallback, which hides the progress shown here.
 */
package app.callback;

import android.widget.Toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.dorsaren.makipos.app.ui.activity.SaleManagerActivity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.ProcessSaleDocument;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import app.storage.PrefsStore;
import app.sales.sync.SyncPayloadBuilder;
import app.sales.sync.SyncTask;
import data.store.BoxModifiers;
import app.remote.DocumentService;
import tasks.RunnableTask;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsSharedRealm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public final class SaleSyncManager {

    /**
     * Used as the Context for several toasts and for syncDocuments; unlike activity, it is final.
     */
    public final SaleManagerActivity parentActivity;
    public final Realm realm;
    /**
     * Nullable. Every method here that touches the screen checks it first, and PendingDocsCallback
     * skips updates while it is null.
     */
    public SaleManagerActivity activity;

    public SaleSyncManager(SaleManagerActivity activity, SaleManagerActivity parentActivity) {
        this.activity = activity;
        UserSession session = PrefsStore.getUserSession();
        if (session != null) {
            realm = Realm.e0(com.bumptech.glide.ComposeUtilsKt.createRealmConfigForSession(session));
        } else {
            realm = Realm.d0();
        }
        this.parentActivity = parentActivity;
    }

    // Keeps documents whose stateId is -1, 0, 3, 4 or 2.
    public static void applyPendingFilter(RealmQuery query) {
        query.equalTo("stateId", -1);
        // Each or() joins the next equalTo, so the chain matches a document whose stateId equals
        // any one of the five values.
        query.or();
        query.equalTo("stateId", 0);
        query.or();
        query.equalTo("stateId", 3);
        query.or();
        query.equalTo("stateId", 4);
        query.or();
        query.equalTo("stateId", 2);
    }

    public static File writeTempFile(Context context, String content) {
        long timeInMillis = System.currentTimeMillis();
        try {
            FileOutputStream outputStream;
            File cacheDir = context.getCacheDir();
            // The prefix is the current time in milliseconds, so it meets createTempFile's
            // three-character minimum. The file lands in the app cache dir with a .sale suffix.
            File tempFile = File.createTempFile(String.valueOf(timeInMillis), ".sale", cacheDir);
            outputStream = new FileOutputStream(tempFile);
            // No charset is given, so the platform's default encoding is used.
            OutputStreamWriter writer = new OutputStreamWriter(outputStream);
            try {
                writer.append(content);
            } finally {
                writer.close();
            }
            return tempFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void startRealmListener() {
        RealmListener listener = new RealmListener();
        realm.c();
        // The check runs before the listener task is submitted to the shared BaseRealm pool, so a
        // true x() stops the method with no task queued.
        if (realm.x()) {
            throw new IllegalStateException("Write transactions on a frozen Realm is not allowed.");
        }
        OsSharedRealm sharedRealm = realm.v;
        ThreadPoolExecutor threadPoolExecutor = BaseRealm.y;
        threadPoolExecutor.getClass();
        threadPoolExecutor.submit(new RunnableTask(realm.t, listener));
    }

    public final void uploadBulk() {
        String jsonPayload;
        Map<String, Object> jsonPayloadMap;
        UserSession session = PrefsStore.getUserSession();
        jsonPayload = buildPendingPayload(session);
        // A null payload means there are no pending documents or no session, and
        // buildPendingPayload has already shown the matching toast.
        if (jsonPayload == null || session == null) {
            return;
        } else {
            jsonPayloadMap = new Gson().fromJson(jsonPayload, new MapTypeToken().getType());
        }
        // For example, company 7, user 12 and terminal 3 give "7_12_3_bulk.json".
        String fileName = session.getCompanyId() + "_" + session.getId() + "_" + session.getTerminalId() + "_bulk.json";
        String baseUrl;
        if (session.getCountry().getCountryCode().equals("ECU")) {
            baseUrl = app.api.ApiFactory.salesBaseUrl;
        } else if (session.getCountry().getCountryCode().equals("PER")) {
            baseUrl = app.api.ApiFactory.salesBaseUrl;
        } else {
            return;
        }
        if (activity != null) {
            activity.showProgress(true);
        }
        ((DocumentService) BoxModifiers.createService(baseUrl)).patchDocument(session.getSubsidiaryRuc(), fileName, jsonPayloadMap).enqueue(new SyncCallback(this));
    }

    public final String buildPendingPayload(UserSession userSession) {
        Realm realm = this.realm;
        RealmQuery<ProcessSaleDocument> query = realm.j0(ProcessSaleDocument.class);
        applyPendingFilter(query);
        RealmResults<ProcessSaleDocument> results = query.findAll();
        // The empty check comes before the session check, so with no pending documents the user
        // sees that toast even when no session exists.
        if (results.isEmpty()) {
            Toast.makeText(parentActivity, "No hay documentos pendientes", Toast.LENGTH_SHORT).show();
            return null;
        }
        if (userSession == null) {
            SaleManagerActivity saleManagerActivity = activity;
            if (saleManagerActivity != null) {
                Toast.makeText(saleManagerActivity, "Sesión de usuario no encontrado", Toast.LENGTH_LONG).show();
            }
            return null;
        }
        return SyncPayloadBuilder.build(results, userSession, realm);
    }

    public final void syncDocuments(String maxCount, boolean returnJson) {
        int maxDocumentCount;
        try {
            // For example, "50" gives 50, while null or "abc" gives 0.
            maxDocumentCount = Integer.parseInt(maxCount);
        } catch (Exception e) {
            maxDocumentCount = 0;
        }
        if (this.activity == null) return;
        this.activity.showProgress(true);
        Toast.makeText(parentActivity, "Sincronizando documentos", Toast.LENGTH_SHORT).show();
        SyncCallback callback = new SyncCallback(this);
        SaleManagerActivity context = this.parentActivity;
        UserSession session = PreferencesHelper.getUserData(context);
        if (session == null) {
            callback.onSyncError(new Exception("NO_USER_SESSION"));
        } else {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new SyncTask(session, new Handler(Looper.getMainLooper()), callback, returnJson, maxDocumentCount, context));
            // shutdown() lets the already submitted SyncTask finish and then ends the executor's
            // thread.
            executor.shutdown();
        }
    }
}
