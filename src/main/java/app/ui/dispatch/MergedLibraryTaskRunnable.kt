// Library code that the shrinker merged into app.ui.dispatch.TaskRunnable, moved here unchanged: Firebase components'
// lazy provider set (kind 0), Firebase's priority thread factory (1), a callable completing a resolvable future (2) and
// Crashlytics' session handling and non-fatal event writing (4, 5). They need those libraries' private classes: left
// out of the build (see README). TaskRunnable keeps the app's kinds (3 discount code focus, 6 response code to the UI,
// 7 registration toast, 8 order PDF, 15 discount slider, the rest: product stock error).
package app.ui.dispatch

import android.os.Process
import android.os.StrictMode
import app.completer.FutureCompleter
import app.concurrent.PriorityThreadFactory
import app.concurrent.TaskFuture
import app.firebase.CrashController
import app.firebase.ServiceContext
import app.future.ResolvableFuture
import app.inject.Provider
import java.util.concurrent.Callable
import android.util.Log

class MergedLibraryTaskRunnable(val action: Int, val target: Any?, val argument: Any?) : Runnable {
   override fun run() {
      when(action) {
         0 -> {
            val set = target as ProviderSet
            val provider = argument as Provider
            // The null check and the add happen under the set's lock. While values is null,
            // providers are queued unresolved; afterwards get() is called at once.
            synchronized(set) {
               if (set.values == null) {
                  set.pendingProviders.add(provider)
               } else {
                  set.values!!.add(provider.get())
               }
            }
         }
         1 -> {
            val factory = target as PriorityThreadFactory
            // Priority and StrictMode policy are set on the running thread before the runnable
            // starts, so they apply to all of its work.
            Process.setThreadPriority(factory.threadPriority)
            val threadPolicy = factory.threadPolicy
            if (threadPolicy != null) {
               StrictMode.setThreadPolicy(threadPolicy)
            }
            (argument as Runnable).run()
         }
         2 -> {
            val callable = target as Callable<*>
            val future: ResolvableFuture = (argument as FutureCompleter).future as TaskFuture
            // An Exception from the callable completes the future exceptionally instead of
            // escaping run; Errors are not caught here.
            try {
               future.set(callable.call())
            } catch (e: Exception) {
               future.setException(e)
            }
         }
         4 -> (target as CrashController).handleSession(argument as String, false)
         5 -> {
            val controller = (target as ServiceContext).controller
            val thread = Thread.currentThread()
            // Thread and time are taken when this task runs, not when the throwable was created.
            val currentTimeMillis = System.currentTimeMillis()
            val crashHandler = controller.crashHandler
            // Non-fatal events are skipped while a crash is being handled.
            if (crashHandler == null || !crashHandler.isHandling.get()) {
               // Whole seconds, truncated: 12345678 ms gives 12345.
               val timestampSeconds = currentTimeMillis / 1000L
               val sessionId = controller.currentSessionId()
               // Without an open session the event is dropped after a warning.
               if (sessionId == null) {
                  Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
               } else {
                  val sessionReporter = controller.sessionReporter
                  val message = "Persisting non-fatal event for session " + sessionId
                  // The message is built either way but logged only when verbose logging is
                  // enabled for the tag.
                  if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                     Log.v("FirebaseCrashlytics", message, null)
                  }
                  sessionReporter.persistNonFatalEvent(argument as Throwable, thread, sessionId, "error", timestampSeconds, false)
               }
            }
         }
      }
   }
}
