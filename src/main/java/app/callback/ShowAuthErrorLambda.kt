/*
 * One-step suspend block bound to a presenter and an AuthenticateError that may be null. Any
 * failure handed in is rethrown, nothing is shown when the presenter has no view, and a view of
 * any type other than LoginActivity makes the cast throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import com.dorsaren.makipos.app.ui.activity.LoginActivity
import com.dorsaren.makipos.data.rest.entity.response.AuthenticateError
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Shows the device-in-use dialog on the login screen with the given error
class ShowAuthErrorLambda(
    @JvmField val presenter: LoginPresenter,
    @JvmField val error: AuthenticateError?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The error is copied into the fresh instance too, so the copy run for a completion shows
        // the same error.
        return ShowAuthErrorLambda(presenter, error, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as ShowAuthErrorLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val view = presenter.view
        if (view != null) {
            val error = this.error
            (view as LoginActivity).showDeviceInUseDialog(error)
        }
        return Unit
    }
}
