/*
 * Runs as a two-step state machine keyed on label: step 0 does the work up to the server logout
 * call, and step 1 is entered when that call resumes this block later. Exceptions in either step
 * are printed, not rethrown, and then loading is switched off, so the caller sees Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import app.api.AuthApi
import com.dorsaren.makipos.data.entity.UserSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.storage.PrefsStore as SessionManager
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Unsubscribes the stored session from its topics and logs it out on the server, showing the loading state meanwhile
class SyncSessionTokenLambda(
    @JvmField val presenter: LoginPresenter,
    @JvmField val sessionToken: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /** Without a completion, as a coroutine builder's block (launch(block = this as suspend CoroutineScope.() -> Unit)). */
    constructor(presenter: LoginPresenter, sessionToken: String) : this(presenter, sessionToken, null)

    /**
     * Holds the current step: 0 before the first run and 1 once the logout call has been started;
     * any other value reaches the else branch and throws.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SyncSessionTokenLambda(presenter, sessionToken, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as SyncSessionTokenLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                presenter.setLoading(true)
                try {
                    val session: UserSession? = SessionManager.getUserSession()
                    if (session != null) {
                        presenter.unsubscribeToTopics(session)
                    }
                    val authApi = presenter.loginApiService as AuthApi
                    val authorization = "Bearer " + sessionToken
                    // Set before the call starts, so that a later resume enters step 1 instead of
                    // repeating step 0.
                    label = 1
                    // The logout runs with this block as its completion; if it returns directly
                    // without suspending, control flows on to setLoading(false) in this same call.
                    if (suspend { authApi.logoutSuspend(authorization) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                try {
                    // Rethrows a failed logout so that the catch below prints it.
                    result.getOrThrow()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        presenter.setLoading(false)
        return Unit
    }
}
