/*
 * Runs in one step without suspending. After rethrowing any failure passed in, it reads the
 * presenter's view and does nothing if that view is null; otherwise it casts the view to
 * LoginActivity, which throws ClassCastException for any other type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import com.dorsaren.makipos.app.ui.activity.LoginActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Shows the device-in-use dialog on the login screen without an error
class LoginResultLambda(
    @JvmField val presenter: LoginPresenter,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoginResultLambda(presenter, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Makes a fresh copy for the completion and runs its body at once with a success Unit, so
        // the caller gets Unit back directly.
        return (create(value, completion as Continuation<*>) as LoginResultLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val view = presenter.view
        if (view != null) {
            (view as LoginActivity).showDeviceInUseDialog(null)
        }
        return Unit
    }
}
