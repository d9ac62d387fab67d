/*
 * Captures two strings so a later suspend call passes them to validateCredentials.
 */
package app.callback

internal class ValidateCredentialsLambda(
    private val owner: LoginPresenter,
    private val firstArg: String,
    private val secondArg: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        owner.validateCredentials(firstArg, secondArg)
    }
}
