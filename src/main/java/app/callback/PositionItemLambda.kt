/*
 * Calls assignEmployeeTerminal with position and returns b() of the call.
 */
package app.callback

class PositionItemLambda(
    private val repository: LoginPresenter,
    private val position: Int
) {
    suspend operator fun invoke(): Any? = repository.remoteApi.assignEmployeeTerminal(position).b()
}
