/*
 * Shows a captured message as a toast, using the presenter's activity cast to LoginActivity as
 * context; a Unit result means the toast was shown.
 */
package app.callback

import android.widget.Toast

import com.dorsaren.makipos.app.ui.activity.LoginActivity

internal class ShowMessageDialogLambda(
    private val owner: LoginPresenter,
    private val message: String
) : suspend () -> Unit? {

    // Returns null when no activity is attached.
    override suspend fun invoke(): Unit? {
        val weakActivity = owner.activityRef
        if (weakActivity != null) {
            Toast.makeText(weakActivity as LoginActivity, message, 1).show()
            return Unit
        }
        return null
    }
}
