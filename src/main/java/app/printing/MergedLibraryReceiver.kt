// Library receivers that the shrinker merged into app.printing.EventReceiver, moved here unchanged: Firebase Messaging's
// connectivity receiver (kind 4, registerConnectivityReceiver), the measurement service's trigger receiver (kind 7), appcompat's
// night-mode receiver (kind 5, whose manager app.device.BluetoothDevice2 copies), a battery receiver (default kind) and two more
// library kinds (2, 3). They need those libraries' private classes: left out of the build (see README). EventReceiver keeps the
// app's kinds (0 sale-document print, 1 Bluetooth printer discovery, 6 fingerprint reader USB).
package app.printing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import app.device.BluetoothDevice2
import R3.r_2
import R3.s_2
import Z6.x_2
import app.power.PowerMonitor
import app.tasks.PowerStateTask
import com.google.android.gms.internal.measurement.a4_2
import com.google.firebase.messaging.FirebaseMessaging
import o5.i0_2
import o5.v_2

/**
 * A single BroadcastReceiver whose kind picks the onReceive branch. target holds what that branch
 * acts on, and each kind casts it to a different type.
 */
class MergedLibraryReceiver : BroadcastReceiver {

    /**
     * Kinds 2, 3, 4, 5 and 7 have their own branches, and any other value takes the battery
     * branch.
     */
    val kind: Int
    /**
     * This is mutable because kind 4 sets it to null after its one sync.
     */
    var target: Any? = null

    /**
     * Makes kind 4 with no target. registerConnectivityReceiver casts target to a non-null type,
     * so target must be set before that call.
     */
    constructor() : this(4, null)
    constructor(service: i0_2) : this(7, service)

    private constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Registers for connectivity-change broadcasts through the context reached from target, and
     * kind 4 unregisters through the same path.
     */
    fun registerConnectivityReceiver() {
        // Level 3 is Log.DEBUG, and the condition holds whenever isLoggable does, on any SDK
        // level.
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (target as x_2).t.b.registerReceiver(
            this,
            intentFilter
        )
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            2 -> {
                val owner = target as s_2
                s_2.x.execute(r_2(owner, 2))
            }

            3 -> {
                (target as Z2.d_2).f(intent!!)
            }

            // Kind 4 acts only when target is non-null and its a() returns true. Otherwise the
            // broadcast is ignored and the receiver stays registered.
            4 -> {
                val syncRegistration = target as x_2?
                if (syncRegistration != null && syncRegistration.a()) {
                    if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable(
                            "FirebaseMessaging",
                            3
                        ))
                    ) {
                        Log.d(
                            "FirebaseMessaging",
                            "Connectivity changed. Starting background sync."
                        )
                    }
                    FirebaseMessaging.b(target as x_2, 0L)
                    (target as x_2).t.b.unregisterReceiver(this)
                    // With target cleared, the null check above ignores any later broadcast, so
                    // the sync runs at most once per registration.
                    target = null
                }
            }

            // Kind 5 calls release for every broadcast, whatever the intent.
            5 -> {
                (target as BluetoothDevice2).release()
            }

            // Kind 7 only logs when the intent is null, the action is null, or the action is not
            // TRIGGERS_AVAILABLE. Only that action, and only when service.x.O(null, v_2.I0) holds,
            // schedules a task.
            7 -> {
                val service = target as i0_2
                if (intent == null) {
                    val logger = service.z
                    i0_2.d(logger)
                    logger.z.h("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val logger = service.z
                        i0_2.d(logger)
                        logger.z.h("App receiver called with null action")
                    } else if (action != "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                        val logger = service.z
                        i0_2.d(logger)
                        logger.z.h("App receiver called with unknown action")
                    } else {
                        a4_2.a()
                        if (service.x.O(null, v_2.I0)) {
                            val logger = service.z
                            i0_2.d(logger)
                            logger.E.h("App receiver notified triggers are available")
                            val scheduler = service.A
                            i0_2.d(scheduler)
                            // The task gets the service through its s field before it is handed to
                            // scheduler.M.
                            val task = E3.c_2(28)
                            task.s = service
                            scheduler.M(task)
                        }
                    }
                }
            }
            else -> {
                // Other kinds need a non-null intent, since intent!! throws otherwise, and they
                // act only on ACTION_BATTERY_CHANGED.
                if (Intent.ACTION_BATTERY_CHANGED == intent!!.action) {
                    // A missing plugged extra gives -1, which also counts as unplugged. For
                    // example, plugged 1 gives false, and 0 or a missing extra gives true.
                    val unplugged = intent.getIntExtra("plugged", -1) <= 0

                    // The flag is posted to the monitor's handler as a kind 3 PowerStateTask
                    // carrying this receiver, instead of being handled inside onReceive.
                    val parent = (target as PowerMonitor).handler
                    parent.post(
                        PowerStateTask(
                            3,
                            this,
                            unplugged
                        )
                    )
                }
            }
        }
    }
}
