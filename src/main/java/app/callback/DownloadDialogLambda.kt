/*
 * Shows or hides the login screen's download dialog when invoked: with show it stores a new
 * DownloadDialog on the activity, otherwise it dismisses the current one and clears the field. It
 * returns null without touching anything when the presenter holds no activity, else Unit.
 */
package app.callback

import com.dorsaren.makipos.app.ui.activity.DownloadDialog
import com.dorsaren.makipos.app.ui.activity.LoginActivity

class DownloadDialogLambda(
    private val repository: LoginPresenter,
    private val show: Boolean
) {
    suspend operator fun invoke(): Unit? {
        val activityRef = repository.activityRef ?: return null
        val activity = activityRef as LoginActivity
        if (show) {
            activity.downloadDialog = DownloadDialog(activity)
        } else {
            val dialogWrapper = activity.downloadDialog
            if (dialogWrapper != null) {
                dialogWrapper.dialog.dismiss()
            }
            activity.downloadDialog = null
        }
        return Unit
    }
}
