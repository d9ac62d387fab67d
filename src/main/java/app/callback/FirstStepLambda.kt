/*
 * Invoking suspends on the remote API's priceLists call and returns its result untyped.
 */
package app.callback

class FirstStepLambda(private val repository: LoginPresenter) {
    suspend operator fun invoke(): Any? = repository.remoteApi.priceLists()
}
