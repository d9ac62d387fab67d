package app.sales.sync;

import delayed.DelayedRunnable;

import token.FirebaseTokenTask;

import tools.ToolsKt;

import app.customer.OneTimeWorkRequestBuilder;
import app.customer.WorkConstraints;
import app.customer.WorkRequest;
import app.customer.WorkRequestBuilder;
import app.customer.WorkRequestConfig;

import app.fingerprint2.CanvasMatrix;

import app.inventory.compose.WorkManagerInstance;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import dispatch.DispatcherHolder;

import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.SeriesDocument;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw;
import com.dorsaren.makipos.workers.SyncSaleWorker;

import lists.ListUtils;

import io.realm.Realm;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptySet;

/**
 * Stores one sale locally, then queues SyncSaleWorker to send it. Every outcome is posted through
 * mainHandler, so the callback runs on that handler's thread and never on the thread that runs
 * this task.
 */
public final class SaleSyncTask implements Runnable {

    public final Handler mainHandler;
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
        // Posted before any database work, so it reaches the callback ahead of the result or error
        // posted below.
        mainHandler.post(new DelayedRunnable(callback, 5));
        try (final Realm realm = com.bumptech.glide.e_2.B(session)) {
            // The same value becomes HASH_SALE in the worker input, the hash in SaleTransaction
            // and the value in SaleResultTask. It is the key that ties the queued work to the
            // stored records.
            final long hash = System.currentTimeMillis();
            final LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("HASH_SALE", hash);
            map.put("RUN_IMMEDIATELY", runImmediately);
            final WorkConstraints cons = new WorkConstraints(map);
            ToolsKt.toByteArray(cons);
            final WorkRequestBuilder baseBuilder = new OneTimeWorkRequestBuilder(SyncSaleWorker.class);
            baseBuilder.workSpec.input = cons;
            // Every request waits 10 s (10000 ms) before it can start and carries the "SALES" tag.
            final WorkRequestBuilder builder = (OneTimeWorkRequestBuilder) ((OneTimeWorkRequestBuilder) baseBuilder.addTag("SALES")).setInitialDelay(10000L, TimeUnit.MILLISECONDS);
            // Constraints are attached only when the sale is not run immediately. Otherwise the
            // delay is the only condition.
            if (!runImmediately) {
                final LinkedHashSet set = new LinkedHashSet<>();
                // The trigger set is empty either way: on API 24+ it is built from the empty
                // LinkedHashSet, below that it is an empty set.
                final Set triggers = Build.VERSION.SDK_INT >= 24 ? ListUtils.toSet(set) : EmptySet.r;
                builder.workSpec.constraints = new WorkRequestConfig(new DispatcherHolder(null), 2, false, false, false, false, -1L, -1L, triggers);
            }
            // Built before the transaction because SaleTransaction stores request.id as the sale's
            // uuid.
            final WorkRequest request = (WorkRequest) builder.build();
            // Runs before enqueueing. If this throws, no work is queued and the catch below
            // reports the error.
            realm.b0(new SaleTransaction(extras, session, hash, customer, request, salesDocument, series, runImmediately, documents, documentType));
            // All sales share the unique work name "SyncSaleWorker".
            WorkManagerInstance.getInstance(context).enqueueUnique("SyncSaleWorker", 3, request);
            // Kind 0 delivers the hash as the document id. A millisecond timestamp is never -1, so
            // this always reports success.
            mainHandler.post(new SaleResultTask(callback, 0, hash));
        } catch (final Exception e) {
            // Also catches failures while opening or closing the Realm.
            mainHandler.post(new FirebaseTokenTask(7, callback, e));
        }
    }
}
