/*
 * Routes many small one-argument callbacks through one Lambda subclass. Each instance pairs a
 * target with an integer kind. invoke casts both the argument and the target to the types that
 * kind expects, so a mismatched pairing fails with ClassCastException. Most kinds return Unit, but
 * some return a value: kinds 2 and 15 a Boolean, 21 the matched element, 24 the resolved entry and
 * 25 the restored helper. Instances keep no state of their own beyond target and kind, and kind 17
 * delegates to recordRead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks2

import A.o_2
import Ec.w0_2
import I.f0_2
import K0.I_2
import L0.c0_2
import R0.t_2
import X1.F_2
import Y0.n_2
import Z.E_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.lifecycle.Y_2
import androidx.lifecycle.x0_2
import j0.B_2
import j0.x_2
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Lambda
import app.map.M_2
import app.map.u_2
import o5.A_2
import s0.L_2
import s0.N_2
import s0.S_2
import s2.X_2
import w.C_2
import w.J_2

/** One [Function1] for several small callbacks: [kind] selects the callback, [target] is the object it acts on. */
class LambdaDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds a kind-24 dispatcher with the navigator as target; navOptions is not stored.
     */
    constructor(navigator: X_2?, navOptions: s2.L_2?) : this(navigator, 24)

    /** Adds a read of [value] to the current scope's map, creating that map on first use. */
    private fun recordRead(value: Any?): Any {
        val observer = target as x_2
        // Doing the check-and-create under the observer's lock keeps two concurrent callers from
        // each installing a separate map for the same scope.
        synchronized(observer.f) {
            // The !! asserts throw NullPointerException if this runs while h or its b is unset.
            val scopeMap = observer.h!!
            val scope = scopeMap.b!!
            val token = scopeMap.d
            var reads = scopeMap.c
            if (reads == null) {
                reads = C_2()
                scopeMap.c = reads
                // The new map is registered against the scope so later reads reuse it instead of
                // creating another.
                scopeMap.f.i(scope, reads)
            }
            scopeMap.c(value, token, scope, reads)
        }
        return Unit
    }

    override fun invoke(argument: Any?): Any? = when (kind) {
        // The safe call means a null argument completes without cancelling; only a non-null
        // Throwable cancels the signal.
        0 -> { (argument as Throwable?)?.also { (target as CancellationSignal).cancel() }; Unit }
        1 -> { t_2.f(argument as R0.j_2, (target as R0.g_2).a); Unit }
        // The callback's result is always true, whatever add returns.
        2 -> { (argument as MutableList<Any?>).add((target as f0_2).invoke() as Float); true }
        3 -> { (argument as Number).toFloat(); (target as f1.c_2).v(androidx.compose.material.a_2.a) }
        4 -> {
            val offset = fa.a_2.g((argument as f1.c_2).M(((target as State).value as f1.f_2).r), 0)
            f1.i_2(offset)
        }
        5 -> {
            val err = argument as Throwable?
            if (err != null) (target as F_2).w.l(null, X1.i_2(err))
            val lock = F_2.A
            val store = target as F_2
            // The path is removed under the shared lock on success and on failure alike.
            synchronized(lock) { F_2.z.remove(store.c().absolutePath) }
            Unit
        }
        6 -> {
            val request = argument as n_2
            // The copy keeps fields b through e and replaces only the first field with null.
            val copy = n_2(null, request.b, request.c, request.d, request.e)
            (target as Y0.e_2).a(copy).r
        }
        7 -> {
            val err = argument as Throwable?
            E_2.s.removeFrameCallback(target as c0_2)
            Unit
        }
        8 -> { ((target as Z.C_2) as Z.w_2).d(argument); Unit }
        9 -> { val value = (argument as Number).toFloat(); (target as MutableFloatState).w(value); Unit }
        // Integer and long kinds truncate, so 2.7 stores 2.
        10 -> { val value = (argument as Number).toInt(); (target as MutableIntState).B(value); Unit }
        11 -> { val value = (argument as Number).toLong(); (target as MutableLongState).w(value); Unit }
        12 -> { (target as MutableState).value = argument; Unit }
        13 -> {
            // Only a B_2 argument gets t(4) first; any other argument goes to d unchanged.
            if (argument is B_2) argument.t(4)
            (target as J_2).d(argument)
            Unit
        }
        14 -> { (target as Y_2).l(argument); Unit }
        15 -> {
            val listener = (target as i0.h_2).c
            // With no listener the callback answers true.
            if (listener != null) listener.b(argument) else true
        }
        16 -> { val value = argument as f1.c_2; (target as I_2).X(value); Unit }
        17 -> recordRead(argument)
        // Unlike kind 0, .also runs even on a null argument, so cancel(false) happens on every
        // call. Kinds 19 and 26 likewise act on every call.
        18 -> { (argument as Throwable?).also { (target as com.google.common.util.concurrent.w_2<*>).cancel(false) }; Unit }
        19 -> { (argument as IOException?).also { (target as k3.f_2).B = true }; Unit }
        20 -> {
            val layer = argument as N_2
            val element = target as q1.k
            // NaN marks an unset field. If either of d or e is set, the missing one becomes 0.5:
            // d=NaN and e=0.2 passes (0.5, 0.2).
            if (!element.d.isNaN() || !element.e.isNaN()) layer.s(L_2.h(if (element.d.isNaN()) 0.5f else element.d, if (element.e.isNaN()) 0.5f else element.e))
            if (!element.f.isNaN()) layer.f(element.f)
            if (!element.g.isNaN()) layer.g(element.g)
            if (!element.h.isNaN()) layer.h(element.h)
            if (!element.i.isNaN()) layer.u(element.i)
            if (!element.j.isNaN()) layer.w(element.j)
            if (!element.k.isNaN()) layer.k(element.k)
            // The l/m pair follows the same rule, but the default is 1.0, so l=2 and m=NaN sets 2
            // and 1.
            if (!element.l.isNaN() || !element.m.isNaN()) {
                layer.i(if (element.l.isNaN()) 1.0f else element.l)
                layer.j(if (element.m.isNaN()) 1.0f else element.m)
            }
            if (!element.n.isNaN()) layer.b(element.n)
            Unit
        }
        21 -> {
            val expected = argument as l5.h_2
            (target as u_2).e.firstOrNull { candidate -> candidate is M_2 && candidate.b == expected } as M_2?
        }
        22 -> {
            val layer = argument as N_2
            val element = target as ShadowGraphicsLayerElement
            // k receives the layer's current a() scaled by r, not r itself.
            layer.k(layer.a() * element.r)
            layer.m(element.s)
            layer.e(element.t)
            layer.c(element.u)
            layer.p(element.v)
            Unit
        }
        23 -> {
            val layer = argument as N_2
            val element = target as S_2
            layer.i(element.E)
            layer.j(element.F)
            layer.b(element.G)
            layer.u(element.H)
            layer.w(element.I)
            layer.k(element.J)
            layer.f(element.K)
            layer.g(element.L)
            layer.h(element.M)
            // Bit 0x800 in r is raised only when D actually changes.
            if (layer.D != element.N) {
                layer.r = layer.r or 0x800
                layer.D = element.N
            }
            layer.s(element.O)
            layer.m(element.P)
            layer.e(element.Q)
            val value = null
            if (false || value != null) layer.r = layer.r or 0x20000
            layer.c(element.R)
            layer.p(element.S)
            val cameraDistance = element.T
            // Bit 0x8000 and the new H are written only when L_2.o reports the stored and new
            // values differ.
            if (!L_2.o(layer.H, cameraDistance)) {
                layer.r = layer.r or 0x8000
                layer.H = cameraDistance
            }
            Unit
        }
        24 -> {
            (argument as s2.l_2).let { backStackEntry ->
                val destination = backStackEntry.s as? s2.B_2
                // An entry whose s is not a B_2 yields null.
                destination?.let {
                    backStackEntry.a()
                    val navigator = target as X_2
                    val resolved = navigator.c(it)
                    // A null lookup gives null. A different destination builds a new entry from
                    // the resolved destination and its derived arguments. The same destination
                    // returns the original entry.
                    when {
                        resolved == null -> null
                        resolved != it -> {
                            val state = navigator.b()
                            val arguments = resolved.b(backStackEntry.a())
                            val controller = state.h
                            A_2.c(controller.a, resolved, arguments, controller.i(), controller.p)
                        }
                        else -> backStackEntry
                    }
                }
            }
        }
        25 -> {
            val saved = argument as Bundle?
            val context = target as Context
            // The helper is returned even when no bundle was saved, in which case nothing is
            // restored.
            a.a_2.t(context).also { helper ->
                saved?.let { bundle ->
                    bundle.classLoader = helper.a.classLoader
                    helper.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                    helper.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    // Clearing n first keeps restored states from an earlier bundle from mixing
                    // with this one.
                    helper.n.clear()
                    val backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (backStackDestIds != null && backStackIds != null) {
                        // Arrays are paired by position: ids [3,5] with ["a","b"] give m[3]="a"
                        // and m[5]="b". The id list must be at least as long as the int array.
                        backStackDestIds.forEachIndexed { index, itemId -> helper.m[Integer.valueOf(itemId)] = backStackIds[index] }
                    }
                    bundle.getStringArrayList("android-support-nav:controller:backStackStates")?.let { states ->
                        states.forEach { id ->
                            val snapshot = bundle.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                            if (snapshot != null) {
                                val restoredStates = ArrayDeque<s2.m_2>(snapshot.size)
                                snapshot.forEach { restoredStates.addLast(it as s2.m_2) }
                                helper.n[id] = restoredStates
                            }
                        }
                    }
                    helper.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
            }
        }
        26 -> { (argument as Boolean).also { (target as u4.f_2).d() }; Unit }
        27 -> {
            val input = argument as u0.d_2
            val owner = target as v0.b_2
            val depth = owner.l
            // Wrapping applies only when n and v are both true and l is non-null; otherwise the
            // listener is called directly.
            if (owner.n && owner.v && depth != null) {
                val oldListener = owner.d
                val snapshots = input.A()
                val snapshot = snapshots.t()
                snapshots.i().o()
                // The finally block restores the saved snapshot even if the listener throws, so
                // the change from m(depth, 1) does not outlive the call.
                try {
                    ((snapshots.s as lb.k).s as x0_2).i().m(depth, 1)
                    (oldListener as Function1<Any?, Any?>).invoke(input)
                } finally {
                    o_2.z(snapshots, snapshot)
                }
            } else {
                (owner.d as Function1<Any?, Any?>).invoke(input)
            }
            Unit
        }
        28 -> { val payload = argument as v2.A_2; val publisher = target as v2.o_2; (publisher.e.value as Boolean).let { isMainThread ->
            if (!isMainThread) {
                (publisher.l as CopyOnWriteArrayList<Function1<Any?, Any?>>).forEach { callback -> callback.invoke(payload) }
            } else {
                val mainExecutor = publisher.n.value as Handler
                val cb = publisher.o
                // Removing the pending post before storing and reposting collapses rapid updates
                // into one run that sees the newest payload.
                mainExecutor.removeCallbacks(cb)
                (cb.t as AtomicReference<Any?>).set(payload)
                mainExecutor.post(cb)
            }
        }; Unit }
        else -> { (argument as Throwable?).also { ((target as D4.c_2).s as w0_2).g(null) }; Unit }
    }
}
