package app.ui.screens2

import android.widget.Toast
import app.core.AppContext

/** Messages shown without a caller's context (id.ToastHelper): a short toast on the application. */
object AppConstants {
    fun showMessage(message: String) {
        Toast.makeText(AppContext.instance, message, Toast.LENGTH_SHORT).show()
    }
}
