/*
 * Routes each lifecycle event to one of six reactions chosen by kind, casting target and payload
 * to the types that reaction needs, so a wrong pairing fails with ClassCastException at the first
 * event. Kind 0 acts on a date picker at destruction, kind 1 follows the owner's state for a
 * dispatcher and callback, and kind 2 works only on ON_CREATE. Kind 3 forwards every event to a
 * MapView and stores it in a shared MutableState. The remaining kinds call d() only when the event
 * equals the event held in target.
 */
package app.view.tree

import android.os.Bundle
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.C_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.MapView
import Bc.u0_2
import Y4.c_2
import Y4.i_2
import androidx.compose.runtime.MutableState
import d.E_2
import d.g_2
import d.n_2
import u4.f_2
import u4.h_2

/**
 * Lifecycle observer whose reaction to an event is selected by [kind];
 * [target] and [payload] are the objects that reaction works on.
 */
class LifecycleEventHandler(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : LifecycleEventObserver {
    /**
     * Any kind other than 0 to 4 falls to the last branch, which expects payload to be a list.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> { // AbstractDatePicker
                val picker = target as AbstractDatePicker
                if (event == Lifecycle.Event.ON_DESTROY) {
                    picker.hideKeyboardAndAdjustFieldWidth(payload as DialogEvent)
                }
            }
            1 -> {
                val dispatcher = target as C_2
                val onBackPressedCallback = payload as u0_2
                // This reads the owner's current state rather than the event; once DESTROYED,
                // b(null) and a() run and the flags are left alone.
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    onBackPressedCallback.b(null)
                    dispatcher.a()
                } else {
                    val isAtLeast = source.lifecycle.currentState >= Lifecycle.State.CREATED
                    val enabledState = dispatcher.b
                    // Below CREATED the flag is set; a later state at or above CREATED clears it
                    // and calls a(), unless b is already set, which throws.
                    if (!isAtLeast) {
                        enabledState.a = true
                    } else {
                        if (enabledState.a) {
                            if (enabledState.b) {
                                throw IllegalStateException("Cannot resume a finished dispatcher")
                            }
                            enabledState.a = false
                            enabledState.a()
                        }
                    }
                }
            }
            2 -> {
                val fragment = target as E_2
                val activity = payload as n_2
                if (event == Lifecycle.Event.ON_CREATE) {
                    val newOnBackInvokedCallback: OnBackInvokedDispatcher = g_2.a.a(activity)
                    fragment.e = newOnBackInvokedCallback
                    fragment.d(fragment.g)
                }
            }
            3 -> { // MapView
                val event2 = target as MutableState<Any?>
                val mapView = payload as MapView
                event.targetState
                val init = mapView.r
                // Ordinals follow Lifecycle.Event order, from ON_CREATE as 0 to ON_DESTROY as 5,
                // so ON_ANY (6) reaches the throwing branch.
                when (event.ordinal) {
                    0 -> { // ON_CREATE
                        // b(Bundle) is skipped when the previously stored event was ON_STOP.
                        if (event2.value != Lifecycle.Event.ON_STOP) {
                            val args = Bundle()
                            mapView.b(args)
                        }
                    }
                    1 -> { // ON_START
                        init.d(null, i_2(init, 0))
                    }
                    2 -> { // ON_RESUME
                        init.d(null, i_2(init, 1))
                    }
                    3 -> { // ON_PAUSE
                        // With no delegate in init.a, the step falls back to init.c with 5 here
                        // and 4 for ON_STOP.
                        val delegate = init.a as c_2?
                        if (delegate != null) {
                            delegate.g()
                        } else {
                            init.c(5)
                        }
                    }
                    4 -> { // ON_STOP
                        val delegate = init.a as c_2?
                        if (delegate != null) {
                            delegate.a()
                        } else {
                            init.c(4)
                        }
                    }
                    5 -> { // ON_DESTROY
                    }
                    else -> {
                        throw IllegalStateException()
                    }
                }
                // Every event except ON_ANY is stored, so the next ON_CREATE can check what came
                // before it.
                event2.value = event
            }
            4 -> {
                val state = payload as f_2
                // d() runs only for the exact target event and only when b() differs from h_2.a.
                if (event == target as Lifecycle.Event && state.b() != h_2.a) {
                    state.d()
                }
            }
            else -> {
                // This applies the kind 4 check to each state in the list on its own.
                val states = payload as List<f_2>
                if (event == target as Lifecycle.Event) {
                    for (state in states) {
                        if (state.b() != h_2.a) {
                            state.d()
                        }
                    }
                }
            }
        }
    }
}
