// Library code that the shrinker merged into app.flow.MultiTaskHandler, moved here unchanged: androidx.core's
// InputConnectionCompat content commit, Play services Task listeners and continuations (Firebase Messaging's token
// response, Firebase Sessions' event logger, the components' shutdown), the Google transport runtime's SQLite event
// store jobs and the Room no-backup SupportSQLite factory. They need those libraries' private classes: left out of the
// build (see README). MultiTaskHandler keeps the app's kinds.
package app.flow

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture

/**
 * target holds the one object each method works on, cast to the type that method needs. kind picks
 * the branch in onComplete and b; the other methods ignore it.
 */
class MergedLibraryMultiTaskHandler(val target: Any, val kind: Int) :
    G4.b_2<Any?>, H2.c_2, s5.c_2<Any?, Any?>, s5.f_2<Any?>, q.S0_2, s5.k<Any?, Any?>, j5.a_2, v4.e_2<Any?, Any?> {

    fun commitContentFromIme(content: L5.a_2, flags: Int, extras: Bundle?): Boolean {
        var bundle = extras
        // The permission is requested and the extra added only from API 25 and only with bit 1 of
        // flags set. A failed request logs and returns false before any content is committed.
        if (Build.VERSION.SDK_INT >= 25) {
            if ((flags and 1) != 0) {
                try {
                    (content.s as P1.h_2).e()
                } catch (e2: Exception) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e2)
                    return false
                }
                val parcelable = (content.s as P1.h_2).c() as Parcelable
                // A copy is filled so the caller's extras bundle is left unchanged; a missing
                // bundle starts empty.
                bundle = if (bundle == null) Bundle() else Bundle(bundle)
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
            }
        }
        val s = content.s as P1.h_2
        val data = ClipData(s.a(), ClipData.Item(s.d()))
        val builder: N1.c_2
        // From API 31 one builder is used; below it, the compat builder gets the same clip and the
        // value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = L5.a_2(data, 2)
        } else {
            val compatBuilder = N1.d_2()
            compatBuilder.s = data
            compatBuilder.t = 2
            builder = compatBuilder
        }
        builder.g(s.f())
        builder.c(bundle)
        val contentInfo = builder.a()
        // Returns true only when N1.S_2.j returns null for this content.
        return N1.S_2.j(target as AppCompatEditText, contentInfo) == null
    }

    override fun onComplete(task: s5.l_2<Any?>) {
        when (kind) {
            // Kind 11 hands the intent on, kind 12 calls d(null) on target's b, and any other kind
            // cancels the future with cancel(false), which leaves a running task uninterrupted.
            11 -> Z6.E_2.b(target as Intent)
            12 -> (target as Z6.G_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun apply(o: Any?): Any? {
        val s = h7.H_2.b.m(o as h7.G_2)
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
        // The string from m is returned as its UTF-8 bytes.
        val bytes = s.toByteArray(Charsets.UTF_8)
        return bytes
    }

    override fun b(): Any? {
        val s = target
        // Each database kind marks its transaction successful only after all its work. An
        // exception skips that step, and endTransaction in finally then rolls the changes back.
        return when (kind) {
            3 -> {
                val counter = (s as F4.c_2) as F4.i_2
                val e = B4.a_2.e
                val counterStore = b3.i_2(1)
                counterStore.s = null
                counterStore.t = ArrayList()
                counterStore.u = null
                counterStore.v = ""
                val map = HashMap<Any?, Any?>()
                val readable = counter.b()
                readable.beginTransaction()
                var metrics: Any? = null
                try {
                    // Rows of log_event_dropped go through the D4.a_2 callback, which also gets
                    // map and counterStore. The result of q is cast to B4.a_2 and returned once
                    // the transaction commits.
                    metrics = F4.i_2.q(
                        readable.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        D4.a_2(counter, map, counterStore, 4)
                    ) as B4.a_2
                    readable.setTransactionSuccessful()
                } finally {
                    readable.endTransaction()
                }
                metrics
            }
            4 -> {
                val store = (s as F4.d_2) as F4.i_2
                var deleted = 0
                // The cutoff is s.j() minus u.d. With 10000 and 3000, events stamped 6999 are
                // counted and deleted, while those stamped 7000 stay.
                val l = store.s.j() - store.u.d
                val writable = store.b()
                writable.beginTransaction()
                try {
                    val args = arrayOf(l.toString())
                    writable.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args).use { cursor ->
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transport = cursor.getString(1)
                            // Each transport's old count is recorded as MESSAGE_TOO_OLD before the
                            // delete removes those rows, inside the same transaction.
                            store.k(count, B4.c_2.MESSAGE_TOO_OLD, transport)
                        }
                    }
                    deleted = writable.delete("events", "timestamp_ms < ?", args)
                    writable.setTransactionSuccessful()
                } finally {
                    writable.endTransaction()
                }
                // Returns the number of rows the delete removed.
                deleted
            }
            5 -> {
                val store = (s as E4.k).i as F4.i_2
                val writable = store.b()
                writable.beginTransaction()
                try {
                    // Clearing the dropped counts and stamping last_metrics_upload_ms with s.j()
                    // share one transaction, so both apply or neither does.
                    writable.compileStatement("DELETE FROM log_event_dropped").execute()
                    writable.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.s.j()).execute()
                    writable.setTransactionSuccessful()
                } finally {
                    writable.endTransaction()
                }
                null
            }
            else -> {
                val inner = s as E4.l_2
                // Every item returned by e is passed to inner.c.a with 1 and false.
                for (taskItem in (inner.b as F4.i_2).e(C6.a_2(7)) as Iterable<y4.j_2>) {
                    inner.c.a(taskItem, 1, false)
                }
                null
            }
        }
    }

    override fun l(config: H2.b_2): H2.d_2 {
        val s = target as Context
        val e = config.e as C5.e_2
        val d1 = config.d as String?
        if (d1 == null || d1.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return I2.g_2(s, d1, e, true, true)
    }

    @Throws(IOException::class)
    override fun then(task: s5.l_2<Any?>): Any? {
        val taskImpl = task as s5.t_2<*>
        // Under the task's lock, c is checked with the not-complete message and a canceled task
        // throws CancellationException. An IOException failure is rethrown as it is, any other
        // failure is wrapped in s5.j_2, and otherwise the result e is taken.
        val bundle = synchronized(taskImpl.a) {
            R4.B_2.l("Task is not yet complete", taskImpl.c)
            if (taskImpl.d) {
                throw CancellationException("Task is already canceled.")
            }
            if (IOException::class.java.isInstance(taskImpl.f)) {
                throw IOException::class.java.cast(taskImpl.f)
            }
            val failure = taskImpl.f
            if (failure != null) {
                throw s5.j_2(failure)
            }
            taskImpl.e
        } as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Keys are tried in order: registration_id, then unregistered, each returned when present.
        // An error of RST becomes INSTANCE_ID_RESET and any other error becomes its own message. A
        // bundle with none of these keys is logged and ends as SERVICE_NOT_AVAILABLE, like a null
        // bundle.
        var string = bundle.getString("registration_id")
        if (string != null) {
            return string
        }
        string = bundle.getString("unregistered")
        if (string != null) {
            return string
        }
        string = bundle.getString("error")
        if ("RST" == string) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (string != null) {
            throw IOException(string)
        }
        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    override fun then(o: Any?): s5.l_2<Any?> {
        // The argument is ignored; the returned task depends only on target.
        return Q8.a_2.y(target as d7.f_2)
    }
}
