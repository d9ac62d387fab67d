/*
 * Looks up terminals with position as the warehouse argument, returning b() of the call.
 */
package app.callback

class PositionLookupLambda(
    private val repository: LoginPresenter,
    private val position: Int
) {
    suspend operator fun invoke(): Any? = repository.remoteApi.getTerminalsByWarehouse(position).b()
}
