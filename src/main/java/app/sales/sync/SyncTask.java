/*
 * Runs off the caller's thread and reports back only by posting to mainHandler. It first looks for
 * a running unique "SyncSaleWorker" job, then reads the pending document hashes inside a
 * short-lived realm. Each hash is queued as its own one-time request on that same unique chain.
 */
package app.sales.sync;

import android.content.Context;
import android.os.Handler;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.ProcessSaleDocument;
import com.dorsaren.makipos.workers.SyncSaleWorker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.callback.SaleSyncManager;
import app.callback.SyncCallback;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * The forced sync of the sales manager (SaleSyncManager.syncDocuments): while a sync already runs
 * it reports WORK_IN_PROGRESS; without pending documents it reports RESTART_ERROR_NO_PROCESS;
 * otherwise each pending document (at most maxDocumentCount when that is above 0) is queued again
 * for SyncSaleWorker, forced when force is set. Every outcome is posted on the main handler
 * through SaleCallbackTask.
 */
public final class SyncTask implements Runnable {
    public final UserSession session;
    public final Handler mainHandler;
    public final SyncCallback callback;
    public final boolean force;
    /**
     * A value of 0 or below means no limit.
     */
    public final int maxDocumentCount;
    public final Context context;

    public SyncTask(UserSession session, Handler mainHandler, SyncCallback callback, boolean force, int maxDocumentCount, Context context) {
        this.session = session;
        this.mainHandler = mainHandler;
        this.callback = callback;
        this.force = force;
        this.maxDocumentCount = maxDocumentCount;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // The future's get() blocks this thread until WorkManager returns the job list.
            WorkManager workManager = WorkManager.getInstance(context);
            for (WorkInfo info : workManager.getWorkInfosForUniqueWork("SyncSaleWorker").get()) {
                // Only RUNNING stops the sync. Enqueued or blocked work does not, and the new
                // requests are then appended behind it.
                if (info.getState() == WorkInfo.State.RUNNING) {
                    mainHandler.post(new SaleCallbackTask(callback, 1));
                    return;
                }
            }
            List<Long> hashes = new ArrayList<>();
            // Try-with-resources closes the realm here. The hashes are plain longs, so they stay
            // usable after the realm objects are gone.
            try (Realm realm = com.bumptech.glide.ComposeUtilsKt.getRealmForSession(session)) {
                RealmQuery<ProcessSaleDocument> query = realm.where(ProcessSaleDocument.class);
                SaleSyncManager.applyPendingFilter(query);
                RealmResults<ProcessSaleDocument> pending = query.findAll();
                for (ProcessSaleDocument document : pending) {
                    // With maxDocumentCount 3 and 5 pending documents, the first 3 hashes are
                    // queued; with 0, all 5 are.
                    if (maxDocumentCount > 0 && hashes.size() >= maxDocumentCount) break;
                    hashes.add(document.getHash());
                }
            }
            if (hashes.isEmpty()) {
                mainHandler.post(new SaleCallbackTask(callback, 0));
                return;
            }
            // One request per document. Sharing the unique name with APPEND_OR_REPLACE chains them
            // to run one after another, and a chain with a failed or cancelled request is
            // replaced.
            for (long hash : hashes) {
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                map.put("HASH_SALE", hash);
                map.put("INPUT_FORCE_SEND", force);
                map.put("RUN_IMMEDIATELY", true);
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncSaleWorker.class)
                        .setInputData(new Data(map))
                        .addTag("SALES")
                        .build();
                workManager.enqueueUniqueWork("SyncSaleWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, request);
            }
            // Posted as soon as the last request is enqueued, without waiting for any of them to
            // run.
            mainHandler.post(new SaleCallbackTask(callback, 2));
        } catch (Exception e) {
            // Any failure, whether from the future, the realm or enqueueing, reaches onSyncError
            // on the main thread. Requests enqueued before the failure stay queued.
            mainHandler.post(() -> callback.onSyncError(e));
        }
    }
}
