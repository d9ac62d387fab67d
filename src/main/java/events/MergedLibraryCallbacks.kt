// Firebase (components, Remote Config, the transport event store) and WorkManager callbacks that the shrinker
// merged into events.MultiTaskHandler, moved here unchanged: library code, left out of the build (see README).
package events

import guard.LockedSection
import store.DatabaseFunction
import futures.FutureResolver
import tasks.SuccessListener
import tasks.CompleteListener
import tasks.ResultContinuation
import components.ComponentFactory
import tasks.ChainedContinuation
import deferred.ReadyHandler
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Trace
import collection.KeyedMap
import com.google.firebase.FirebaseCommonRegistrar
import components.Component
import configerrors.ServerException
import configerrors.ThrottledException
import container.Dependencies
import deferred.ProviderRef
import foreground.ForegroundRequest
import futures.FutureCompleter
import health.DropReason
import jobs.DeferredJob
import jobs.JobBase
import platform.VersionEntry
import remoteconfig.ConfigCache
import remoteconfig.ConfigContainer
import remoteconfig.ConfigFetcher
import remoteconfig.ConfigGetter
import remoteconfig.FetchMetadata
import remoteconfig.RealtimeHandler
import sdk.IntentTask
import sdk.RequestDeduplicator
import sdk.VersionSource
import store.MetadataEntry
import store.SqlEventStore
import store.StoredEvent
import taskutil.Results
import tasks.PendingResult
import tasks.PendingResultImpl
import transport.Destination
import v2.CompletionBridge
import v4.EventPriority
import work.CancelFlagSetter
import work.SameThreadExecutor
import workers.CompleterTask
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException

/**
 * Bundles many small library callbacks in one class: [kind] picks the branch each interface method
 * runs, and [owner] and [payload] are cast to whatever that branch needs, so a mismatched pair
 * fails with ClassCastException. attach starts work on an executor or hooks a deferred job to a
 * future completer. apply and runLocked read, delete and count stored events. create builds
 * version entries or traced components. The rest forward readiness, finish an intent task, compare
 * a remote-config version code, cache config and handle fetch results and real-time connections.
 */
class MergedLibraryCallbacks(
    val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : LockedSection, DatabaseFunction, FutureResolver, SuccessListener, CompleteListener, ResultContinuation,
    ComponentFactory, ChainedContinuation, ReadyHandler {

    /**
     * Fixes kind 4, so attach runs [function] on [executor] and completes the future from it.
     */
    constructor(executor: Executor, function: () -> Any?) : this(4, executor, function)

    /**
     * The value returned is a label for kind 3, Unit for kind 4 and the payload for other kinds.
     */
    override fun attach(completer: FutureCompleter): Any? = when (kind) {
        3 -> {
            // The same AtomicBoolean goes to the listener on the completer's future and to the
            // task run on the executor, so both share one flag.
            val callback = AtomicBoolean(false)
            val listener = CancelFlagSetter(callback, 0)
            // When the completer has no future, no listener is added, but the task still runs.
            completer.future?.addListener(listener, SameThreadExecutor)
            // Built and handed to the owner executor in one step through also; the label is
            // returned without waiting for it.
            CompleterTask(callback, completer, payload as ForegroundRequest, 1)
                .also { (owner as Executor).execute(it) }
            "setForegroundAsync"
        }
        4 -> {
            val callback = AtomicBoolean(false)
            val listener = CancelFlagSetter(callback, 1)
            completer.future?.addListener(listener, SameThreadExecutor)
            CompleterTask(callback, completer, payload as () -> Any?)
                .also { (owner as Executor).execute(it) }
            Unit
        }
        else -> {
            // Other kinds: owner must be a DeferredJob, whose completion is forwarded to the
            // completer through CompletionBridge mode 10.
            val job: JobBase = owner as DeferredJob
            job.onCompletion(CompletionBridge(10, completer, job))
            payload
        }
    }

    /**
     * Builds a batch of at most config.maxBatchSize events for the payload destination. Example:
     * with a maximum of 100, if the requested priority yields 60, the next priority is asked for
     * at most 40. If that yields 40, remaining drops to 0 and the loop stops.
     */
    override fun apply(o: Any?): Any? {
        val sqLiteDatabase = o as SQLiteDatabase
        val event = owner as SqlEventStore
        val config = event.config
        val limit = config.maxBatchSize
        val destination = payload as Destination
        // Events of the requested priority first
        val events: ArrayList<StoredEvent> = event.loadEvents(sqLiteDatabase, destination, limit)

        // Fill the remaining room with the other priorities
        for (priority in EventPriority.values()) {
            // The requested priority was already loaded above, so it is skipped here.
            if (priority != destination.priority) {
                val remaining = config.maxBatchSize - events.size
                if (remaining <= 0) {
                    break
                }
                events.addAll(event.loadEvents(sqLiteDatabase, destination.withPriority(priority), remaining))
            }
        }

        val eventsMap = HashMap<Long, MutableSet<MetadataEntry>>()
        // Produces a clause such as "event_id IN (5,8,9)" from the loaded ids, with commas between
        // them only.
        val eventIdWhere = StringBuilder("event_id")
        eventIdWhere.append(" IN (")
        for (i in 0 until events.size) {
            eventIdWhere.append(events[i].id)
            if (i < events.size - 1) {
                eventIdWhere.append(',')
            }
        }
        eventIdWhere.append(')')
        // The ids are written into the selection itself, so no selection arguments are passed.
        val metadataCursor = sqLiteDatabase.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            eventIdWhere.toString(),
            null, null, null, null
        )
        // The cursor is closed in finally, even if reading a row throws.
        try {
            while (metadataCursor.moveToNext()) {
                val eventId = metadataCursor.getLong(0)
                // Rows are grouped by event id, one set per event.
                var set = eventsMap[eventId]
                if (set == null) {
                    set = HashSet<MetadataEntry>()
                    eventsMap[eventId] = set
                }
                set.add(MetadataEntry(metadataCursor.getString(1), metadataCursor.getString(2)))
            }
        } finally {
            metadataCursor.close()
        }
        // Attach the loaded metadata to each event that has any
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val eventInternal = iterator.next()
            // Events with no metadata rows are left exactly as loaded.
            if (!eventsMap.containsKey(eventInternal.id)) {
                continue
            }
            val builder = eventInternal.event.toBuilder()
            val eventId = eventInternal.id
            for (value in eventsMap[eventId]!!) {
                builder.addMetadata(value.name, value.value)
            }
            // Replaced in place through the iterator, so the batch order and each event's id and
            // destination stay the same.
            iterator.set(StoredEvent(eventId, eventInternal.destination, builder.build()))
        }
        return events
    }

    /**
     * Kind 0 deletes events by id; any other kind records counts of dropped events.
     */
    override fun runLocked(): Any? {
        when (kind) {
            0 -> {
                val eventStore = (owner as EventUploader).eventStore as SqlEventStore
                val ids = payload as Iterable<*>
                // An empty id collection skips the DELETE entirely.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + SqlEventStore.toIdList(ids)
                    eventStore.openDatabase().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = owner as EventUploader
                // Each entry maps a string key to an Int count; the key goes to
                // recordDroppedEvents as its last argument.
                for (entry in (payload as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val key = entry.key as String
                    (uploader.healthStore as SqlEventStore).recordDroppedEvents(count, DropReason.INVALID_PAYLOD, key)
                }
                return null
            }
        }
    }

    /**
     * Kind 8 builds a VersionEntry named by the owner string, with its value read from the device
     * as chosen by the VersionSource kind.
     */
    override fun create(container: Dependencies): Any? {
        when (kind) {
            8 -> {
                val context = container.get(Context::class.java) as Context
                val installSource: String
                when ((payload as VersionSource).kind) {
                    // Source 18 gives the target SDK, 19 the min SDK, 20 a device type, and any
                    // other source the installer; each yields "" when unavailable.
                    18 -> {
                        val applicationInfo = context.applicationInfo
                        installSource = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    19 -> {
                        val applicationInfo = context.applicationInfo
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // get "".
                        installSource = if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                            applicationInfo.minSdkVersion.toString()
                        } else {
                            ""
                        }
                    }
                    20 -> {
                        val sdkInt = Build.VERSION.SDK_INT
                        // The first matching feature wins, so a device reporting both tv and watch
                        // gives "tv"; embedded is checked only on API 26 and up.
                        installSource = when {
                            context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                            context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                            context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                            sdkInt >= 26 &&
                                    context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                            else -> ""
                        }
                    }
                    else -> {
                        val installerPackageName = context.packageManager
                            .getInstallerPackageName(context.packageName)
                        // A null installer name, as for an app installed by no store, yields "".
                        installSource = if (installerPackageName != null) {
                            FirebaseCommonRegistrar.a(installerPackageName)
                        } else {
                            ""
                        }
                    }
                }
                return VersionEntry(owner as String, installSource)
            }
            else -> {
                // Other kinds run the component's factory inside a Trace section named by the
                // owner string; finally ends the section even if the factory throws.
                val label = owner as String
                val component = payload as Component
                try {
                    Trace.beginSection(label)
                    return component.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Both handlers get the same ref, owner first.
     */
    override fun onReady(ref: ProviderRef) {
        (owner as ReadyHandler).onReady(ref)
        (payload as ReadyHandler).onReady(ref)
    }

    /**
     * Runs whatever the task's outcome: the owner task is finished with the payload intent.
     */
    override fun onComplete(task: PendingResult) {
        (owner as IntentTask).finish(payload as Intent)
    }

    /**
     * Reads the Long key from the active config, then from the defaults, and falls back to 0.
     */
    override fun onSuccess(o: Any?) {
        val p = owner as UpdateChecker
        val getter = p.remoteConfig.getter
        val activeCache = getter.activeCache
        val key = "latest_version_code_maki"
        val active = activeCache.blockingGet()
        // A missing or non-numeric value raises JSONException here and counts as absent.
        val activeValue: Long? = if (active != null) {
            try {
                active.configs.getLong(key)
            } catch (e: JSONException) {
                null
            }
        } else {
            null
        }
        val latestVersionCode: Long
        if (activeValue != null) {
            // Listeners are notified only when the active value is used, not for defaults.
            getter.notifyListeners(key, activeCache.blockingGet())
            latestVersionCode = activeValue
        } else {
            val defaults = getter.defaultsCache.blockingGet()
            var defaultValue: Long? = null
            if (defaults != null) {
                try {
                    defaultValue = defaults.configs.getLong(key)
                } catch (e: JSONException) {
                    // treated as a missing value below
                }
            }
            if (defaultValue != null) {
                latestVersionCode = defaultValue
            } else {
                ConfigGetter.logMissing(key, "Long")
                // Falling back to 0 keeps the update prompt from showing.
                latestVersionCode = 0L
            }
        }

        // Example: a fetched code of 622 prompts on the payload activity; 621 or the fallback 0
        // does not.
        if (621L < latestVersionCode) {
            p.promptUpdate(payload as Activity)
        }
    }

    override fun then(o: Any?): PendingResult {
        val p = owner as ConfigCache
        val otherDate = payload as ConfigContainer
        // Stores a completed result for the container under the cache's lock, then returns a
        // separate completed result for the same container.
        synchronized(p) {
            p.cachedTask = Results.of(otherDate)
        }
        return Results.of(otherDate)
    }

    override fun then(task: PendingResult): Any? {
        when (kind) {
            7 -> {
                // Kind 7 drops the payload key from the deduplicator's pending map and passes the
                // same task on.
                removeCachedValue(task)
                return task
            }
            12 -> {
                // Kind 12 records the fetch outcome and also passes the task on unchanged.
                recordFetchResult(task)
                return task
            }
            13 -> {
                val headers = payload as HashMap<String, String>
                // Kind 13 fetches with a zero minimum interval and the payload headers.
                return (owner as ConfigFetcher).fetchIfNeeded(task, 0L, headers)
            }
            else -> {
                // Other kinds handle the outcome of opening a real-time connection.
                val handler = owner as RealtimeHandler
                val pending = payload as PendingResultImpl
                var connection: HttpURLConnection? = null
                var responseCode: Int? = null
                try {
                    // A failed task becomes an IOException, caught below; responseCode stays null,
                    // so it counts as retryable.
                    if (!pending.succeeded()) {
                        throw IOException(pending.error())
                    }
                    handler.setConnecting(true)
                    connection = pending.result() as HttpURLConnection
                    val code = connection.responseCode
                    responseCode = code
                    if (code == 200) {
                        synchronized(handler) {
                            // On 200 the retry budget is reset to 8 and backoff cleared before
                            // listen runs on the stream.
                            handler.retriesLeft = 8
                        }
                        handler.metadata.setRealtimeBackoff(FetchMetadata.NO_BACKOFF, 0)
                        handler.createListener(connection).listen()
                    }
                } catch (e: IOException) {
                    Log.d(
                        "FirebaseRemoteConfig",
                        "Exception connecting to real-time RC backend. Retrying the connection...",
                        e
                    )
                } finally {
                    // Runs after listen returns or after an exception: the connection is closed
                    // and the connecting flag cleared.
                    RealtimeHandler.closeConnection(connection)
                    handler.setConnecting(false)
                    // No response code at all, such as after an IOException, is always treated as
                    // retryable.
                    val retryable = responseCode == null || RealtimeHandler.isRetryable(responseCode)
                    if (retryable) {
                        handler.recordFailedConnection(Date(System.currentTimeMillis()))
                    }
                    // Only a non-retryable code other than 200 reports an error; 200 and retryable
                    // codes both reach scheduleRetry.
                    if (!retryable && responseCode != 200) {
                        val message = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode
                        )
                        // For 403 the message comes from the server's error stream instead of the
                        // formatted text.
                        val errorMessage = if (responseCode == 403) {
                            RealtimeHandler.readErrorMessage(connection!!.errorStream)
                        } else {
                            message
                        }
                        handler.reportError(ServerException(errorMessage, responseCode!!, 0))
                    } else {
                        handler.scheduleRetry()
                    }
                }
                // The result is a completed null result on every path that does not throw.
                return Results.of(null)
            }
        }
    }

    private fun removeCachedValue(it: PendingResult) {
        val p = owner as RequestDeduplicator
        // Removal happens under the deduplicator's own lock.
        synchronized(p) { (p.pending as KeyedMap<String, *>).remove(payload as String) }
    }

    private fun recordFetchResult(task: PendingResult) {
        val p = owner as ConfigFetcher
        val u = payload as Date
        // On success the status -1 and the payload date's time are written together under the
        // metadata lock.
        if (task.succeeded()) {
            val fbm = p.metadata
            synchronized(fbm.lock) {
                fbm.prefs.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", u.time)
                    .apply()
            }
        } else {
            val exception = task.error()
            // A failed task with no error records nothing; a ThrottledException is recorded apart
            // from other failures.
            if (exception != null) {
                if (exception is ThrottledException) {
                    p.metadata.recordThrottled()
                } else {
                    p.metadata.recordFailure()
                }
            }
        }
    }
}
