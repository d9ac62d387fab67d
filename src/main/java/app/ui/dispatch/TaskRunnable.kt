package app.ui.dispatch

import android.widget.Toast

import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.inputmethod.InputMethodManager
import app.api.HeaderInterceptor
import app.binding.adapters.EmployeeRepository
import app.callback.CustomerRegistrationPresenter
import app.callback.OrderDetailsPresenter
import app.callback.ProductStockRepository
import app.completer.FutureCompleter
import app.concurrent.PriorityThreadFactory
import app.concurrent.TaskFuture
import app.core.MainViewModel
import crash.CrashReporter
import app.firebase.CrashController
import app.firebase.ServiceContext
import app.flow.AppUtils
import app.future.ResolvableFuture
import app.inject.Provider
import app.net.http.Response
import app.runner.ResponseRunnable
import app.sales5.ProductDiscountDialog
import app.ui.binding2.AbstractDiscountFormBinding
import com.dorsaren.makipos.R
import java.io.File
import java.util.concurrent.Callable

/** Runs one of several deferred actions, selected by [action], on [target] with [argument]. */
class TaskRunnable(val action: Int, val target: Any?, val argument: Any?) : Runnable {
   /**
    * Each branch casts target and argument to the types its action expects; a mismatched pair
    * throws ClassCastException.
    */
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
         // Focus is requested before the keyboard is shown, so the soft input attaches to this
         // field.
         3 -> (target as AbstractDiscountFormBinding).codeInput.let {
            it.requestFocus()
            val inputMethodManager: InputMethodManager = (argument as ProductDiscountDialog)
               .context
               ?.getSystemService("input_method") as InputMethodManager
            inputMethodManager.showSoftInput(it, 1)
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
         6 -> {
            val listener = (target as HeaderInterceptor).listener
            val code = (argument as Response<*>).code
            val activity = listener.activity
            // The response code reaches the UI thread only while an activity is attached and the
            // listener is not stopped; otherwise it is dropped.
            if (activity != null && !listener.isStopped) {
               activity.runOnUiThread(ResponseRunnable(listener, code, 1, activity))
            }
         }
         7 -> {
            val fragment = (target as CustomerRegistrationPresenter).view
            // No toast is shown once the view is gone.
            if (fragment != null) {
               Toast.makeText(fragment.requireContext(), argument as String, 0).show()
            }
         }
         8 -> AppUtils.openPdf(((target as EmployeeRepository).view as OrderDetailsPresenter).activity, argument as File)
         else -> {
            // Any action value other than 0 to 8 lands here.
            val repository: ProductStockRepository = target as ProductStockRepository
            val error: Throwable = argument as Exception
            error.printStackTrace()
            // The error is printed and recorded before the fragment check, so it is reported even
            // without a fragment.
            CrashReporter.getInstance().recordException(error)
            repository.fragment?.let { fragment ->
               if (error.message != null && error.message == "STOCK_NOT_UPDATED") {
                  fragment.showToast(repository.context.getString(R.string.product_sale_register_no_stock))
                  fragment.cleanFields()
                  (fragment.viewModel.value as MainViewModel).loadData()
               } else {
                  val message: String = AppUtils.errorMessage(error)
                  fragment.showToast(message)
               }
            }
         }
      }
   }
}
