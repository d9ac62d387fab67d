/*
 * Passes a captured result code to markDownloadStep on the presenter's activity, cast to
 * LoginActivity; a Unit result means the activity received it.
 */
package app.callback

import com.dorsaren.makipos.app.ui.activity.LoginActivity

internal class ShowResultCodeLambda(
    private val owner: LoginPresenter,
    private val resultCode: Int
) : suspend () -> Unit? {

    // Returns null when no activity is attached.
    override suspend fun invoke(): Unit? {
        val weakActivity = owner.activityRef
        if (weakActivity != null) {
            (weakActivity as LoginActivity).markDownloadStep(resultCode)
            return Unit
        }
        return null
    }
}
