package app.purchase2

import com.dorsaren.makipos.app.ui.activity.LoginActivity

/**
 * The "granted" step of the sign-in's phone-state permission request (MultiActionRef kind 12, below API 29): the e-mail
 * and password typed before the request are submitted once the permission is given, as kind 12 does at once from API 29.
 */
class CredentialsAction(
    private val activity: LoginActivity,
    private val email: String,
    private val password: String,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        activity.loginViewModel.login(email, password)
        return Unit
    }
}
