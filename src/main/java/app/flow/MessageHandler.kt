/*
 * Handles messages for four unrelated owners, chosen by the constructor and stored as mode with an
 * untyped target. Mode 0 turns printer connection messages into PrinterHelper state changes and
 * dispatcher notifications. Mode 1 forwards session updates into a coroutine, mode 2 routes dialog
 * button clicks and dismissals, and mode 3 rebinds a preference screen's list adapter.
 */
package app.flow

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceScreen
import app.session.SessionUpdateAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.preference.PreferenceGroupAdapter
import androidx.preference.PreferenceFragmentCompat
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

internal class MessageHandler : Handler {

    val mode: Int
    var target: Any? = null

    /**
     * This constructor always binds to the main looper, whichever thread creates it.
     */
    constructor(context: CoroutineContext) : super(Looper.getMainLooper()) {
        mode = 1
        target = context
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's looper, so this must be
     * created on a thread that has one.
     */
    constructor(listener: PrinterHelper) : super() {
        mode = 0
        target = listener
    }

    constructor(settingsFragment: PreferenceFragmentCompat, looper: Looper) : super(looper) {
        mode = 3
        target = settingsFragment
    }

    /**
     * Target stays null here, and mode 2 casts it, so a WeakReference to the dialog must be
     * assigned before button messages arrive.
     */
    constructor() : super() {
        this.mode = 2
    }


    override fun handleMessage(msg: Message) {
        when (mode) {
            0 -> {
                val printer = target as PrinterHelper
                when (msg.what) {
                    1 -> {
                        when (msg.arg1) {
                            // Connection state 3 becomes printer state 1. Any non-empty pending
                            // text is sent and cleared, an empty one is left as it is, and then
                            // the dispatcher is told.
                            3 -> {
                                Log.d("Impresora", "Conectado")

                                printer.run {
                                    state = 1
                                    (this.pendingText as String?)?.run {
                                        if (this.isNotEmpty()) {
                                            sendText(this)
                                            pendingText = null
                                        }
                                    }
                                    dispatcher?.onPrinterState(state)
                                }


                            }
                            // State 2 is kept as state 2; states 1 and 0 are only logged.
                            2 -> {
                                Log.d("Impresora", "Conectando")
                                printer.state = 2
                                printer.dispatcher?.onPrinterState(2)
                            }
                            1 -> Log.d("Impresora", "escuchando")
                            0 -> Log.d("Impresora", "none")
                            else -> Log.d("Impresora", "?? state id: " + msg.arg1)
                        }
                    }
                    // Losing the connection gives state 3 and a dispatcher notice; only the log
                    // line differs from message 6.
                    5 -> {
                        printer.run {
                            state = 3
                            dispatcher?.onPrinterState(3)
                        }
                        Log.d("Impresora", "Conexion perdida")
                    }
                    // A connect failure sets the same state 3 and notifies the dispatcher.
                    6 -> {
                        printer.run {
                            state = 3
                            if (dispatcher != null) {
                                dispatcher?.onPrinterState(3)
                            }
                        }
                        Log.d("Impresora", "No se puede conectar")
                    }
                }
            }
            1 -> {
                if (msg.what == 3) {
                    // A missing bundle or extra yields an empty string, so the update action
                    // always gets a non-null value launched in a fresh scope on the stored
                    // context.
                    val update = msg.data?.getString("SessionUpdateExtra").orEmpty()
                    Log.d("SessionLifecycleClient", "Session update received.")
                    CoroutineScope(target as CoroutineContext).launch(block = SessionUpdateAction(update, null))
                    return
                }
                Log.w(
                    "SessionLifecycleClient",
                    "Received unexpected event from the SessionLifecycleService: $msg"
                )
                // Unexpected messages are logged and passed on to the default Handler.
                super.handleMessage(msg)
            }
            2 -> {
                when (msg.what) {
                    -3, -2, -1 -> {
                        val listener = msg.obj as DialogInterface.OnClickListener
                        val dialog = (target as WeakReference<*>).get() as DialogInterface?
                        val which = msg.what
                        listener.onClick(dialog, which)
                    }
                    1 -> {
                        (msg.obj as DialogInterface).dismiss()
                    }
                }
            }
            else -> {
                // Only message 1 is handled, and nothing happens while the fragment has no
                // preference screen.
                if (msg.what == 1) {
                    val settingsFragment = target as PreferenceFragmentCompat
                    val screen: PreferenceGroup? =
                        settingsFragment.preferenceManager.preferenceScreen as PreferenceScreen?
                    if (screen != null) {
                        settingsFragment.listView.adapter = PreferenceGroupAdapter(screen)
                        screen.onAttached()
                    }
                }
            }
        }
    }
}
