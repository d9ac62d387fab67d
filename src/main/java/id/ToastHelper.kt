/*
 * Passes a message string straight to AppConstants.showMessage.
 */
package id

import app.ui.screens2.AppConstants

object ToastHelper {
    fun show(message: String) {
        AppConstants.showMessage(message)
    }
}
