/*
 * Refreshes app state and reports it as LoadState values through a LiveData scope, skipping all
 * work when the app was active in the last ten minutes. Otherwise it emits LOADING, loads employee
 * data and logos, waits for the subsidiary request, reloads employee data and emits SUCCESS.
 */
package app.core


import androidx.lifecycle.LiveDataScope
import app.api.ApiFactory
import app.storage.PrefsStore
import com.dorsaren.makipos.MainApplication
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RefreshStateCoroutine(
    private val owner: MainViewModel
) {

    suspend fun run(loadStateResult: LiveDataScope<LoadState>) {

        val app = owner.getApplication<MainApplication>()
        val now = System.currentTimeMillis()
        // 10 * 60 * 1000 ms is ten minutes; the time is stamped before loading, so a call made
        // during the load gets SUCCESS at once.
        if (app.lastActiveTime > now - 10 * 60 * 1000) {
            loadStateResult.emit(LoadState.SUCCESS)
            return
        }
        app.lastActiveTime = now

        loadStateResult.emit(LoadState.LOADING)

        owner.loadEmployeeData()

        owner.syncLogos()

        // Resumes when SubsidiaryCallback completes, which it does on success and failure alike,
        // or at once when no session is stored.
        suspendCoroutine<Unit> { continuation ->
            val session = PrefsStore.getUserSession()
            if (session != null) {
                val subId = session.getComSubsidiariesId()
                ApiFactory.getSalesDateApi()!!.getSubsidiary(subId).enqueue(SubsidiaryCallback(continuation))
            } else {
                continuation.resume(Unit)
            }
        }

        owner.loadEmployeeData()

        loadStateResult.emit(LoadState.SUCCESS)

    }
}
