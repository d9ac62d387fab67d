// Library code that the shrinker merged into app.purchase2.DialogActions, moved here unchanged: kind 6 is WorkManager's
// Processor.startForeground (the running work moved to the foreground service). It needs WorkManager's private classes:
// left out of the build (see README). DialogActions keeps the app's kinds.
package app.purchase2

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.impl.foreground.SystemForegroundService
import java.util.UUID

/**
 * Kind 6 reads value as the work's UUID, extra as the object whose a, b and c fields become
 * notification extras, and holder as the Context that sends the intents. Other kinds return null.
 */
internal class MergedLibraryActions(
    private val target: Any?,
    private val value: Any?,
    private val extra: Any?,
    private val holder: Any?,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        6 -> {
            // Moves the running work to the foreground and posts its notification
            val worker = target as c3.p_2
            val id = value as UUID
            val cb = extra as S2.o_2
            val ctx = holder as Context
            val key = id.toString()
            val workSpec = worker.c.j(key)
            // If the lookup finds nothing, or Qb.a_2.a holds for its b field, the call throws
            // IllegalStateException before any shared state changes.
            if (workSpec == null || Qb.a_2.a(workSpec.b)) {
                throw IllegalStateException(
                    "Calls to setForegroundAsync() must complete before a ListenableWorker " +
                    "signals completion of work by returning an instance of Result."
                )
            }
            val controller = worker.b
            // The move of the key from controller.g to controller.f happens under controller.k, so
            // other code locking it never sees a half-finished move.
            synchronized(controller.k) {
                S2.z_2.d().e(T2.e_2.l, "Moving WorkSpec ($key) to the foreground")
                val removed = controller.g.remove(key)
                // A repeated call for an id already moved skips this block, but still posts the
                // notification below.
                if (removed != null) {
                    // The ProcessorForegroundLck object is created and acquired only once, on the
                    // first move, and kept in controller.a.
                    if (controller.a == null) {
                        val pm = c3.l_2.a(controller.b, "ProcessorForegroundLck")
                        controller.a = pm
                        pm.acquire()
                    }
                    controller.f[key] = removed
                    val workId = x8.a_2.m(removed.a)
                    val intentInfo = a3.a_2.a(controller.b, workId, cb)
                    val appContext = controller.b
                    if (Build.VERSION.SDK_INT >= 26) {
                        B1.b_2.c(appContext, intentInfo)
                    } else {
                        appContext.startService(intentInfo)
                    }
                }
            }
            val spec = x8.a_2.m(workSpec)
            a3.a_2.A
            // Sent on every call that passes the check, with extra's id, service type and
            // notification.
            val intent = Intent(ctx, SystemForegroundService::class.java)
            intent.action = "ACTION_NOTIFY"
            intent.putExtra("KEY_NOTIFICATION_ID", cb.a)
            intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", cb.b)
            intent.putExtra("KEY_NOTIFICATION", cb.c)
            intent.putExtra("KEY_WORKSPEC_ID", spec.a)
            intent.putExtra("KEY_GENERATION", spec.b)
            ctx.startService(intent)
            null
        }
        else -> null
    }
}
