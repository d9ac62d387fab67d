// Library code that the shrinker merged into app.listeners.CallbackDispatcher, moved here unchanged: the measurement
// service's IPC setters (setEnabled, setConsentGranted, setActive and their op codes), a store read under its lock
// (inventoryCounts), Firebase Sessions' event send (sendSession), a map joiner's entry appender (appendEntries), and the
// constructors of kinds 26 (a checked source), 11 (TextView) and 10 (EditText). Left out of the build (see README);
// CallbackDispatcher keeps the app's kinds (the barcode callback, the refresh listeners, the Realm deletes, the USB
// printer list and the product-sync replies).
package app.listeners

import com.google.android.gms.internal.measurement.H1
import android.os.RemoteException
import android.widget.EditText
import android.widget.TextView
import java.io.IOException

class MergedLibraryCallbackDispatcher(
    val target: Any?,
    val kind: Int,
) {

    /**
     * The three setters differ only in op code; a RemoteException is not swallowed but rethrown
     * wrapped in Bc.u_2.
     */
    fun setEnabled(enabled: Boolean) {
        val peer = target as k5.c_2
        try {
            val envelope = peer.B()
            envelope.writeInt(if (enabled) 1 else 0)
            peer.F(envelope, OP_SET_ENABLED)
        } catch (e: RemoteException) {
            throw Bc.u_2(e)
        }
    }

    fun setConsentGranted(granted: Boolean) {
        val peer = target as k5.c_2
        try {
            val envelope = peer.B()
            envelope.writeInt(if (granted) 1 else 0)
            peer.F(envelope, OP_SET_CONSENT)
        } catch (e: RemoteException) {
            throw Bc.u_2(e)
        }
    }

    fun setActive(active: Boolean) {
        val peer = target as k5.c_2
        try {
            val envelope = peer.B()
            envelope.writeInt(if (active) 1 else 0)
            peer.F(envelope, OP_SET_ACTIVE)
        } catch (e: RemoteException) {
            throw Bc.u_2(e)
        }
    }

    /**
     * task.i(true) and the store read run under the store's lock so no other holder of that lock
     * interleaves with the pair; a null read yields null rather than an empty k3.h_2.
     */
    fun inventoryCounts(): k3.h_2? {
        val task = target as A3.d_2
        val store = task.v as k3.f_2
        val counts = synchronized(store) {
            task.i(true)
            store.e((task.t as k3.b_2).a)
        }
        return if (counts != null) {
            k3.h_2(counts)
        } else {
            null
        }
    }

    fun sendSession(session: h7.G_2) {
        val provider = target as S6.b_2
        val transport = provider.get() as v4.g_2
        val body = v4.c_2("json")
        val dispatch = Bb.i_2(this, 23)
        val request = (transport as y4.p_2).a(
            "FIREBASE_APPQUALITY_SESSION",
            body,
            dispatch,
        )
        request.U(v4.a_2(session, v4.d_2.DEFAULT, null), y4.q_2())
    }

    /** Appends the remaining map entries as `key=value` pairs joined by the joiner's separator. */
    @Throws(IOException::class)
    fun appendEntries(builder: StringBuilder, entries: Iterator<*>) {
        if (entries.hasNext()) {
            var entry = entries.next() as Map.Entry<*, *>
            val keyFragment = entry.key
            var encoder = target as f6.h_2
            var escapedKey = f6.h_2.c(keyFragment)
            builder.append(escapedKey)
            builder.append("=")
            escapedKey = f6.h_2.c(entry.value)
            builder.append(escapedKey)
            while (entries.hasNext()) {
                encoder = target as f6.h_2
                builder.append(encoder.a)
                entry = entries.next() as Map.Entry<*, *>
                escapedKey = f6.h_2.c(entry.key)
                builder.append(escapedKey)
                builder.append("=")
                escapedKey = f6.h_2.c(entry.value)
                builder.append(escapedKey)
            }
        }
    }

    constructor(source: Y4.b_2) : this(source.also { R4.B_2.j(it) }, 26)
    constructor(view: TextView) : this(g2.f_2(view), 11)

    constructor(text: EditText) : this(H1(text), 10)

    private companion object {
        private const val OP_SET_ENABLED = 7
        private const val OP_SET_CONSENT = 18
        private const val OP_SET_ACTIVE = 4
    }
}
