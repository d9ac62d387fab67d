/*
 * Stores a new sale and schedules its upload. It posts a DelayedRunnable, builds a one-time
 * SyncSaleWorker request tagged SALES with the sale hash and the run flag as input, and runs
 * SaleTransaction in the session's Realm to record the sale. It then enqueues the request as
 * unique work and posts the hash back to the callback. Results and failures reach the callback
 * only through mainHandler posts. The request is built before the transaction because its id is
 * stored with the sale.
 */
package app.sales.sync;

import tasks.DelayedRunnable;

import app.tasks.FirebaseTokenTask;


import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.fingerprint2.CanvasMatrix;


import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;


import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.SeriesDocument;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw;
import com.dorsaren.makipos.workers.SyncSaleWorker;

import kotlin.collections.CollectionsKt;

import io.realm.Realm;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.SetsKt;

public final class SaleSyncTask implements Runnable {

    public final Handler mainHandler;
    /**
     * Also passed to SaleTransaction as skipNumbering, so immediate sales leave the series number
     * unchanged; when true it also drops the network constraint.
     */
    public final boolean runImmediately;
    public final List<SeriesDocument> documents;
    public final SeriesDocument series;
    public final SalesDocumentRaw salesDocument;
    public final CanvasMatrix callback;
    public final String documentType;
    public final Context context;
    public final UserSession session;
    public final CustomerEntity customer;
    public final Bundle extras;

    public SaleSyncTask(final Handler mainHandler, final CanvasMatrix callback, final UserSession session, final boolean runImmediately, final Bundle extras, final CustomerEntity customer, final SalesDocumentRaw salesDocument, final SeriesDocument series, final List<SeriesDocument> documents, final String documentType, final Context context) {
        this.mainHandler = mainHandler;
        this.callback = callback;
        this.session = session;
        this.runImmediately = runImmediately;
        this.extras = extras;
        this.customer = customer;
        this.salesDocument = salesDocument;
        this.series = series;
        this.documents = documents;
        this.documentType = documentType;
        this.context = context;
    }

    @Override
    public void run() {
        mainHandler.post(new DelayedRunnable(callback, 5));
        try (final Realm realm = com.bumptech.glide.ComposeUtilsKt.getRealmForSession(session)) {
            // A millisecond timestamp used as the sale key in the worker input, in the transaction
            // and as the reported result; two sales started in the same millisecond get the same
            // key.
            final long hash = System.currentTimeMillis();
            final LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("HASH_SALE", hash);
            map.put("RUN_IMMEDIATELY", runImmediately);
            final Data cons = new Data(map);
            Data.toByteArrayInternal(cons);
            final OneTimeWorkRequest.Builder baseBuilder = new OneTimeWorkRequest.Builder(SyncSaleWorker.class);
            baseBuilder.setInputData(cons);
            // The 10000 ms (10 s) delay applies whether or not the sale runs immediately.
            final OneTimeWorkRequest.Builder builder = baseBuilder.addTag("SALES").setInitialDelay(10000L, TimeUnit.MILLISECONDS);
            if (!runImmediately) {
                final LinkedHashSet set = new LinkedHashSet<>();
                // The trigger set is empty on either SDK branch, so no content-URI triggers are
                // added.
                final Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(set) : SetsKt.emptySet();
                builder.setConstraints(new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers));
            }
            final OneTimeWorkRequest request = builder.build();
            // The transaction stores the request's id with the sale. Enqueueing comes after it, so
            // the worker is scheduled only once the transaction has completed without throwing.
            realm.executeTransaction(new SaleTransaction(extras, session, hash, customer, request, salesDocument, series, runImmediately, documents, documentType));
            // APPEND_OR_REPLACE chains this request after any unfinished work with the same unique
            // name, or starts a new chain if the previous one failed or was cancelled.
            WorkManager.getInstance(context).enqueueUniqueWork("SyncSaleWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, request);
            // The hash here is a current timestamp, never -1, so SaleResultTask takes its data
            // branch.
            mainHandler.post(new SaleResultTask(callback, 0, hash));
        } catch (final Exception e) {
            // Failures from opening the Realm, from the transaction or from enqueueing land here
            // after any opened Realm has been closed by try-with-resources, and are posted to the
            // main handler together with the callback.
            mainHandler.post(new FirebaseTokenTask(7, callback, e));
        }
    }
}
