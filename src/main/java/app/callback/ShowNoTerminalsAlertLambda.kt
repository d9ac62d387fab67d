/*
 * Tells the user on the login screen that there are no terminals. After rethrowing any incoming
 * failure, it builds a platform AlertDialog on the presenter's view, cast to LoginActivity, with a
 * fixed message and one negative button handled by a DialogDismissListener. A null view means no
 * dialog is shown, and the block returns Unit in one call without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import android.app.AlertDialog
import com.dorsaren.makipos.app.ui.activity.LoginActivity
import app.payment2.DialogDismissListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ShowNoTerminalsAlertLambda(
    @JvmField val presenter: LoginPresenter,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ShowNoTerminalsAlertLambda(presenter, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as ShowNoTerminalsAlertLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val view = presenter.view
        if (view != null) {
            val activity = view as LoginActivity
            AlertDialog.Builder(activity).setMessage("No hay terminales disponibles para este usuario").setNegativeButton("Entendido", DialogDismissListener(3)).show()
        }
        return Unit
    }
}
