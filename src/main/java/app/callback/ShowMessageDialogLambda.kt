package app.callback

import com.bumptech.glide.c_2
import com.dorsaren.makipos.app.ui.activity.LoginActivity

internal class ShowMessageDialogLambda(
    private val owner: LoginPresenter,
    private val message: String
) : suspend () -> Unit? {

    // Returns null when no activity is attached.
    override suspend fun invoke(): Unit? {
        val weakActivity = owner.activityRef
        if (weakActivity != null) {
            // The cast assumes the attached activity is a LoginActivity; any other type throws
            // ClassCastException.
            c_2.q(1, weakActivity as LoginActivity, message).show()
            return Unit
        }
        return null
    }
}
