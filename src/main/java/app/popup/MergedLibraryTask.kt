// Library code that the shrinker merged into app.popup.TaskRunnable, moved here unchanged: concurrent-futures' completer
// runnables (kinds 1, 2 and the three-argument constructor), WorkManager's Processor (3, 4), Firebase Messaging's intent handling
// (5), the fragment transition callbacks (8, 9), Remote Config's personalization log (10), EmojiCompat's font loader (11, built
// by app.flow.DeviceContextProvider.load, EmojiCompat's loader too), Retrofit's executor callbacks (12, 13) and Crashlytics'
// custom keys (14). They need those libraries' private classes: left out of the build (see README). TaskRunnable keeps the
// app's kinds (0 power menu show, 6 and 7 inventory, 15 and 17 route check after an order state change, 16 order PDF).
package app.popup

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.L0_2
import androidx.fragment.app.f_2
import androidx.fragment.app.p_2
import androidx.fragment.app.z0_2
import app.purchase2.DialogActions
import app.adapters.ProcessorHolder
import app.adapters.RuntimeExtras
import app.analytics.AnalyticsBase
import app.analytics.AnalyticsLogger
import app.callbacks.LoaderCallback
import app.completion.TaskCompletionSource
import app.concurrent.FutureHolder
import app.concurrent.ResultCompleter
import app.config.Personalization
import app.emoji.EmojiFontProvider
import app.emoji.FontRequestCallback
import app.emoji.MetadataLoader
import app.firebase.ServiceContext
import app.flow.DeviceContextProvider
import app.http.HttpCall
import app.http.HttpCallback
import app.inject.Provider
import app.keys.KeyValueStore
import app.messaging.IntentHandler
import app.personalization.PersonalizationHolder
import app.ui.products.ComposeUtils
import app.work.ExecutionListener
import app.work.WorkProcessor
import app.work.WorkToken
import app.work.WorkerRunner
import app.worklog.WorkLogger
import com.google.android.gms.internal.measurement.H1
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import app.adapters.CallbackRelay
import app.http.HttpResponse

/**
 * The meaning of argument, payload and owner depends on kind. run casts each one to the type its
 * kind expects, so a task built with mismatched values fails with a ClassCastException when it
 * runs. A kind with no branch in run (0, 6, 7 or above 14) does nothing.
 */
class MergedLibraryTask(
    val argument: Any?,
    val payload: Any?,
    val owner: Any?,
    val kind: Int
) : Runnable {

    /**
     * Builds a kind 2 task: the cancellation flag goes to argument, the completer to payload and
     * the function to owner, which is the order the kind 2 branch reads them in.
     */
    constructor(cancelled: AtomicBoolean, completer: ResultCompleter, function: Function0<*>) :
            this(cancelled, completer, function, 2)

    /**
     * Logs a personalization choice for a key at most once per distinct choiceId. Nothing is
     * logged when no analytics instance is provided, when the metadata or configs object is empty,
     * when the key has no metadata object, or when its choiceId is missing or empty.
     */
    private fun logPersonalizationAssignment() {
        val personalizationHolder = argument as PersonalizationHolder
        val key = payload as String
        val personalization = owner as Personalization
        val state: H1 = personalizationHolder.state
        val analytics = (state.s as Provider<*>).get() as AnalyticsBase?
        if (analytics != null) {
            val metadata: JSONObject = personalization.metadata
            if (metadata.length() >= 1) {
                val configs: JSONObject = personalization.configs
                if (configs.length() >= 1) {
                    val armMetadata: JSONObject? = metadata.optJSONObject(key)
                    if (armMetadata != null) {
                        val choiceId = armMetadata.optString("choiceId")
                        if (!choiceId.isEmpty()) {
                            // The check and the update run under one lock, so two tasks for the
                            // same key and choice cannot both get past it. For example, with key
                            // k: a first call with choice c1 stores c1 and logs, a second call
                            // with c1 returns here, and a later call with c2 replaces c1 and logs
                            // again.
                            synchronized(state.t as Map<*, *>) {
                                // The same choice was already logged for this key
                                if (choiceId == (state.t as Map<*, *>)[key]) {
                                    // Returning here leaves the whole method and releases the
                                    // lock, so no event is logged.
                                    return
                                }
                                (state.t as MutableMap<Any?, Any?>)[key] = choiceId
                            }
                            // The assignment event carries the key, its value from configs, and
                            // the personalization id, the arm index (-1 when absent) and the group
                            // from the key's metadata. A second event then records the choiceId
                            // alone.
                            val bundle = Bundle()
                            bundle.putString("arm_key", key)
                            bundle.putString("arm_value", configs.optString(key))
                            bundle.putString("personalization_id", armMetadata.optString("personalizationId"))
                            bundle.putInt("arm_index", armMetadata.optInt("armIndex", -1))
                            bundle.putString("group", armMetadata.optString("group"))
                            val logger = analytics as AnalyticsLogger
                            logger.logEvent("fp", "personalization_assignment", bundle)
                            val bundle2 = Bundle()
                            bundle2.putString("_fpid", choiceId)
                            logger.logEvent("fp", "_fpc", bundle2)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands threadPoolExecutor to the font provider and starts loading, with a callback that wraps
     * the loader callback and the same executor.
     */
    private fun loadEmojiFont() {
        val deviceContext = argument as DeviceContextProvider
        val callback = payload as LoaderCallback
        val threadPoolExecutor = owner as ThreadPoolExecutor
        // Any throwable here, including a device with no font configuration, is reported to
        // callback.onFailed, and then the executor is shut down.
        try {
            val fontConfig = ComposeUtils.findEmojiFontConfig(deviceContext.context)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            val emojiFontProvider = fontConfig.metadataLoader as EmojiFontProvider
            // The executor is written under the provider's lock before load is called, so the load
            // started below finds it set.
            synchronized(emojiFontProvider.lock) {
                emojiFontProvider.executor = threadPoolExecutor
            }
            (fontConfig.metadataLoader as MetadataLoader).load(FontRequestCallback(callback, threadPoolExecutor))
        } catch (e: Throwable) {
            callback.onFailed(e)
            threadPoolExecutor.shutdown()
        }
    }

    override fun run() {
        when (kind) {
            1 -> {
                val completer = payload as ResultCompleter
                val action = owner as DialogActions
                // The flag is read once, before the action runs. If it is already set, the
                // completer is left untouched; otherwise the completer completes with null on
                // success or with the thrown error.
                if (!(argument as AtomicBoolean).get()) {
                    try {
                        action.invoke()
                        completer.set(null)
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }
            2 -> {
                val completer = payload as ResultCompleter
                val function0 = owner as Function0<*>
                // Works like kind 1, except that the completer receives the function's return
                // value.
                if (!(argument as AtomicBoolean).get()) {
                    try {
                        completer.set(function0.invoke())
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }
            3 -> {
                val processor = argument as WorkProcessor
                val futureHolder = payload as FutureHolder
                val workerRunner = owner as WorkerRunner
                // reschedule starts as true, so an interrupted wait or a failed future still
                // reports reschedule = true to the listeners.
                var reschedule = true
                try {
                    reschedule = futureHolder.future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                synchronized(processor.lock) {
                    val workId = LoaderCallback.workIdOf(workerRunner.workSpec)
                    val workSpecId = workId.workSpecId
                    // The worker is removed only if the one registered under this id is this very
                    // runner (by identity), so a runner registered later for the same id stays.
                    if (processor.findWorker(workSpecId) === workerRunner) {
                        processor.removeWorker(workSpecId)
                    }
                    WorkLogger.get().debug(
                        WorkProcessor.TAG,
                        WorkProcessor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule
                    )
                    // Listeners are told inside the processor lock, after the removal, with the
                    // work id and the reschedule flag.
                    for (listener in processor.listeners as ArrayList<ExecutionListener>) {
                        listener.onExecuted(workId, reschedule)
                    }
                }
            }
            // Starts the work for the token, with the given runtime extras, on the holder's
            // processor.
            4 -> {
                ((argument as ProcessorHolder).processor as WorkProcessor)
                    .startWork(payload as WorkToken, owner as RuntimeExtras)
            }
            5 -> {
                val intent = payload as Intent
                val taskCompletionSource = owner as TaskCompletionSource
                val intentHandler = argument as IntentHandler
                try {
                    intentHandler.handleIntent(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
            }
            8 -> {
                val viewGroup = argument as ViewGroup
                val effect = owner as f_2
                viewGroup.endViewTransition(payload as View)
                effect.c.a.c(effect)
            }
            9 -> {
                val transition = owner as p_2
                val inFragment = (argument as L0_2).c
                val outFragment = (payload as L0_2).c
                val transitionImpl = z0_2.a
                if (transition.o) {
                    outFragment.enterTransitionCallback
                } else {
                    inFragment.enterTransitionCallback
                }
            }
            10 -> logPersonalizationAssignment()
            11 -> loadEmojiFont()
            12 -> {
                val call = (argument as CallbackRelay).target as HttpCall
                val canceled = call.rawCall.isCanceled()
                val callback = payload as HttpCallback
                // A call that is cancelled by the time this runs is reported through onFailure
                // with IOException("Canceled"), and the response in owner is not delivered.
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, owner as HttpResponse)
                }
            }
            13 -> {
                val call = (argument as CallbackRelay).target as HttpCall
                (payload as HttpCallback).onFailure(call, owner as Throwable)
            }
            // Stores a custom key and value. A rejected pair is thrown again only in a debuggable
            // app (a non-null context with FLAG_DEBUGGABLE set); otherwise it is logged and
            // dropped.
            14 -> {
                val key = payload as String
                val value = owner as String
                val core = (argument as ServiceContext).core
                try {
                    (core.userMetadata.customKeys as KeyValueStore).put(key, value)
                } catch (exception: IllegalArgumentException) {
                    val context = core.context
                    if (context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        throw exception
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null)
                }
            }
        }
    }
}
