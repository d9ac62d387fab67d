/*
 * Captures a code and two strings so a later suspend call passes them to authenticate.
 */
package app.callback

internal class LoginRequestLambda(
    private val owner: LoginPresenter,
    private val code: Int,
    private val firstArg: String,
    private val secondArg: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        owner.authenticate(code, firstArg, secondArg)
    }
}
