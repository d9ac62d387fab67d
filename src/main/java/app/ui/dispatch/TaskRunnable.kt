/*
 * Runnable that dispatches on an action code and casts target and argument to the types that code
 * expects. Code 3 focuses the discount code input and shows the keyboard. Code 6 posts a response
 * handler to the UI thread. Code 7 shows a toast, code 15 sets the slider, and code 8 opens a PDF.
 * Every other code is treated as a stock-registration failure that is logged, reported and shown
 * to the user.
 */
package app.ui.dispatch

import android.widget.Toast

import android.view.inputmethod.InputMethodManager
import app.api.HeaderInterceptor
import app.binding.adapters.DispatchHolder
import app.callback.CustomerRegistrationPresenter
import app.callback.OrderDetailsPresenter
import app.callback.ProductStockRepository
import app.core.MainViewModel
import crash.CrashReporter
import app.flow.AppUtils
import okhttp3.Response
import app.task.dispatch.DeferredAction as ResponseRunnable
import app.sales5.ProductDiscountDialog
import app.ui.binding2.AbstractDiscountFormBinding
import app.ui.binding2.SliderBindingBase
import com.dorsaren.makipos.R
import java.io.File

/** Runs one of several deferred actions, selected by [action], on [target] with [argument]. */
class TaskRunnable(val action: Int, val target: Any?, val argument: Any?) : Runnable {
   /** PriceTextWatcher's form (kind 15); the flag is not read. */
   constructor(action: Int, target: Any?, argument: Any?, flag: Boolean) : this(action, target, argument)

   /**
    * Each branch casts target and argument to its expected types, so a mismatched pair throws
    * ClassCastException.
    */
   override fun run() {
      when(action) {
         // Focus is requested before the keyboard is asked to show, so the input method attaches
         // to this field.
         3 -> (target as AbstractDiscountFormBinding).codeInput.let {
            it.requestFocus()
            val inputMethodManager: InputMethodManager = (argument as ProductDiscountDialog)
               .context
               ?.getSystemService("input_method") as InputMethodManager
            inputMethodManager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
         }
         6 -> {
            val listener = (target as HeaderInterceptor).listener
            val code = (argument as Response).code
            val activity = listener.activity
            // Nothing is posted once the activity is gone or the listener is stopped. In that case
            // the response code is dropped.
            if (activity != null && !listener.isStopped) {
               activity.runOnUiThread(ResponseRunnable(listener, code, 1, activity))
            }
         }
         7 -> {
            val fragment = (target as CustomerRegistrationPresenter).view
            if (fragment != null) {
               Toast.makeText(fragment.requireContext(), argument as String, Toast.LENGTH_SHORT).show()
            }
         }
         // The slider follows the typed discount (PriceTextWatcher, 100 ms after the text changed).
         15 -> (target as SliderBindingBase).slider.value = (argument as ProductDiscountDialog).sliderValue
         // The presenter is reached through the DispatchHolder's target, and its activity opens
         // the given file.
         8 -> AppUtils.openPdf(((target as DispatchHolder).target as OrderDetailsPresenter).activity, argument as File)
         else -> {
            // This is the default branch for every unlisted code, for example 0 or 9, and it
            // expects an exception as the argument.
            val repository: ProductStockRepository = target as ProductStockRepository
            val error: Throwable = argument as Exception
            error.printStackTrace()
            // The error is printed and sent to the crash reporter before any UI work, so it is
            // recorded even when no fragment is attached.
            CrashReporter.getInstance().recordException(error)
            // If the repository has no fragment, the error is only logged and reported.
            repository.fragment?.let { fragment ->
               if (error.message != null && error.message == "STOCK_NOT_UPDATED") {
                  // A STOCK_NOT_UPDATED message shows the stock-specific text, clears the form and
                  // reloads the main view model's data. Any other message shows the AppUtils text
                  // for the error.
                  fragment.showToast(repository.context.getString(R.string.product_sale_register_no_stock))
                  fragment.cleanFields()
                  (fragment.viewModel as MainViewModel).loadData()
               } else {
                  val message: String = AppUtils.errorMessage(error)
                  fragment.showToast(message)
               }
            }
         }
      }
   }
}
