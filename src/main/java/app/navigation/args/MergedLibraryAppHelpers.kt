// R8-merged library code moved unchanged out of AppHelpers.kt (left out of the build): Firebase messaging
// preferences, Compose text/saveable/scroll helpers, accompanist permission effects, Glide module parsing, Play
// services Tasks, core MathUtils, WorkManager NetworkRequestCompat and TypefaceCompatBaseImpl.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.args

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.composableLambda

import A.C_2
import A.M0_2
import A.R0_2
import Bc.u_2
import app.compose.material.LayoutCalls
import F.y0_2
import F.y_2
import L0.A0_2
import N1.Z_2
import app.compose.material.IconCalls
import app.compose.material.TextCalls
import androidx.compose.material.Typography as e4_2
import androidx.compose.material.LocalTypography
import androidx.compose.ui.text.TextStyle as K_2
import T0.d_2
import T0.f_2
import T0.g_2
import T0.l_2
import Z.L_2
import Z.c1_2
import androidx.compose.runtime.structuralEqualityPolicy
import Z.o0_2
import Z.p0_2
import androidx.compose.runtime.Composer
import Z.t0_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Typeface
import android.net.NetworkRequest
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.LocalContext
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.I_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.address.ui.j_2
import i0.k
import i0.m_2
import i0.o_2
import java.io.File
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import androidx.compose.ui.Modifier as p_2
import o5.L0_2
import s5.n_2
import s5.t_2
import u4.h_2
import u4.i_2
import androidx.compose.ui.graphics.vector.ImageVector as e_2
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.sp

/**
 * Abstract base whose companion object gathers static helpers (Firebase messaging preferences,
 * Compose saveable and permission effects, Glide module loading, Tasks waiting, clamping, network
 * requests), while its instance members build Typeface objects from streams, resource files and
 * font lists. A subclass must supply createFromFontFamily and createFromFontInfo. The three
 * overrides of Z_2 do nothing.
 */
abstract class AppHelpersMergedLibrary : Z_2 {

    companion object {

        @JvmField
        var cachedIcon: e_2? = null

        /**
         * Mode 0 is Context.MODE_PRIVATE. The application context is preferred so the preferences
         * are not bound to a shorter-lived context. When applicationContext is null, the given
         * context is used instead.
         */
        @JvmStatic
        fun getMessagingPreferences(context: Context): SharedPreferences {
            val applicationContext = context.applicationContext
            return (applicationContext ?: context)
                .getSharedPreferences("com.google.firebase.messaging", 0)
        }

        /**
         * Returns true at the first span whose a is an l_2 and whose b..c range passes g_2.c
         * against 0..end of the text's r. A null span list and an empty one both give false.
         */
        @JvmStatic
        fun hasLinkSpan(text: f_2): Boolean {
            val end = text.r.length
            val spans: List<*>? = text.u
            if (spans != null) {

                val size = spans.size
                for (index in 0 until size) {
                    val range = spans[index] as d_2
                    if (range.a is l_2) {
                        if (g_2.c(0, end, range.b, range.c)) {
                            return true
                        }
                    }
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun isGranted(status: i_2): Boolean = status == h_2.a

        // ==========================================================
        // Helpers Glide Module
        // ==========================================================
        @JvmStatic
        fun instantiateGlideModule(className: String) {
            // A missing class becomes an IllegalArgumentException that keeps the
            // ClassNotFoundException as its cause.
            val clazz: Class<*> = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }

            // Needs a public no-argument constructor. The four reflective failures all go through
            // throwGlideModuleError, which returns Nothing, so the try expression still types as
            // Any.
            val module: Any = try {
                clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwGlideModuleError(clazz, e)
            } catch (e: IllegalAccessException) {
                throwGlideModuleError(clazz, (e))
            } catch (e: NoSuchMethodException) {
                throwGlideModuleError(clazz, (e))
            } catch (e: InvocationTargetException) {
                throwGlideModuleError(clazz, (e))
            }

            // Every created instance is rejected.
            throw RuntimeException(
                "Expected instanceof GlideModule, but found: $module"
            )
        }

        // Restores the value from the state registry on first composition and keeps it registered.
        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: b3.l_2?,
            key: String?,
            init: () -> Any?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): Any? {
            // Bit 2 of defaults swaps the passed saver for o_2.a, and bit 4 drops the key.
            // rememberScrollState passes 4, so its saver R0_2.i is kept and its key becomes null.
            val actualSaver = (if ((defaults and 2) != 0) o_2.a else saver) as b3.l_2
            var result: Any? = null
            var finalKey = if ((defaults and 4) != 0) null else key
            val compoundKey = composer.compoundKeyHash
            // A null or empty key falls back to the composer's compound key hash in base 36; a
            // hash of 1295, for example, gives "zz".
            if (finalKey == null || finalKey.length == 0) {
                finalKey = compoundKey.toString(36)
            }
            val registry = composer.consume(m_2.a) as k?
            var holderValue = composer.rememberedValue()
            val empty: d0_2 = Composer.Empty
            // Runs only on first composition. A value the registry holds under finalKey is
            // restored through the saver's t; when nothing is held, init supplies the value.
            if (holderValue === empty) {
                val restored = registry?.c(finalKey)?.let {
                    (actualSaver.t as (Any?) -> Any?).invoke(it)
                }
                val initialValue = restored ?: init.invoke()
                holderValue = i0.b_2(actualSaver, registry, finalKey, initialValue, inputs)
                composer.updateRememberedValue(holderValue)
            }
            val holder = holderValue as i0.b_2
            // The stored value is reused only when the inputs arrays are equal element by element.
            // Otherwise, or when the stored value is null, init runs again on this pass.
            if (Arrays.equals(inputs, holder.v)) {
                result = holder.u
            }
            val value = result ?: init.invoke()
            val holderChanged = composer.changed(holder)
            // The non-short-circuit or evaluates every later changed call on each pass. The saver
            // check before it still runs only when the && condition reaches it.
            val invalid = ((((changed and 0x70) xor 0x30) > 32 && composer.changed(actualSaver)) || (changed and 0x30) == 32) or
                holderChanged or composer.changed(registry) or composer.changedInstance(finalKey) or composer.changed(value) or composer.changed(inputs)
            var effect = composer.rememberedValue()
            // The effect is rebuilt whenever any tracked argument changed or nothing is remembered
            // yet, so it always captures the current holder, key and value.
            if (invalid || effect === empty) {
                effect = i0.a_2(holder, actualSaver, registry, finalKey, value, inputs)
                composer.updateRememberedValue(effect)
            }
            L_2.g(effect as () -> Unit, composer)
            return value
        }

        @JvmStatic
        fun rememberScrollState(composer: Composer): R0_2 {
            val inputs = arrayOfNulls<Any>(0)
            val saver = R0_2.i
            val changed = composer.changed(0)
            var factory = composer.rememberedValue()
            if (changed || factory === Composer.Empty) {
                // M0_2(0) is the init function handed to rememberSaveable. It runs only when no
                // saved value is restored and the inputs do not match.
                factory = M0_2(0)
                composer.updateRememberedValue(factory)
            }
            // Defaults 4 discards the key, so the compound key is used. The factory is cached and
            // replaced only when composer.changed(0) reports a change.
            return rememberSaveable(inputs, saver, null, factory as () -> Any?, composer, 0, 4) as R0_2
        }

        /**
         * Declared to return Nothing so the catch branches of instantiateGlideModule can sit in
         * expression position.
         */
        @JvmStatic
        fun throwGlideModuleError(
            clazz: Class<*>, e: ReflectiveOperationException
        ): Nothing {
            throw RuntimeException(
                "Unable to instantiate GlideModule implementation for $clazz", e
            )
        }

        /**
         * Throws u_2 only when expression is false. The message comes from I8.a_2.r applied to
         * message and arg.
         */
        @JvmStatic
        fun checkArgument(expression: Boolean, message: String, arg: Any?) {
            if (!expression) throw u_2(I8.a_2.r(message, arg))
        }

        @JvmStatic
        fun verticalScroll(modifier: p_2, state: R0_2): p_2 =
            l0.a_2.b(modifier, L0.o_2.x, androidx.compose.foundation.i_2(state, false, null, true))

        /**
         * A null or empty list gives forResult(null). Every element is checked for null before any
         * task is touched, so a list with one null registers nothing and throws
         * NullPointerException. For three tasks, s5.o_2 is built with count 3, and each task gets
         * the same listener and executor n_2.b through e, d and a.
         */
        @JvmStatic
        fun whenAll(tasks: List<*>?): t_2 {
            if (tasks != null && !tasks.isEmpty()) {
                val iterator = tasks.iterator()
                while (iterator.hasNext()) {
                    if ((iterator.next() as s5.l_2?) == null) {
                        throw NullPointerException("null tasks are not accepted")
                    }
                }
                val result = t_2()
                val listener = s5.o_2(tasks.size, result)
                for (task in tasks as List<s5.l_2>) {
                    val executor = n_2.b
                    task.e(executor, listener)
                    task.d(executor, listener)
                    task.a(executor, listener)
                }
                return result
            }
            return forResult(null)
        }

        /**
         * Zero tasks give forResult with an empty list. Otherwise the tasks go through whenAll,
         * and f continues on executor n_2.a with p0_2 built from the same list.
         */
        @JvmStatic
        fun whenAllSuccess(vararg tasks: s5.l_2): t_2 {
            if (tasks.size == 0) {
                return forResult(Collections.emptyList<Any>())
            }
            val collection: Collection<s5.l_2>? = Arrays.asList(*tasks)
            val executor = n_2.a
            val result: t_2
            if (collection != null && !collection.isEmpty()) {
                val list = collection as List<s5.l_2>
                result = whenAll(list).f(executor, p0_2(list))
            } else {
                result = forResult(Collections.emptyList<Any>())
            }
            return result
        }

        /**
         * Order of checks: j() true returns h(). Then the d flag of the t_2 gives
         * CancellationException. Anything else is wrapped from g() in an ExecutionException.
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getResult(task: s5.l_2): Any? {
            if (task.j()) {
                return task.h()
            }
            if ((task as t_2).d) {
                throw CancellationException("Task is already canceled")
            }
            throw ExecutionException(task.g())
        }

        /**
         * Skips its body when the dirty bits show no change and the composer is skipping.
         * Otherwise the lifecycle observer is remembered and rebuilt only when the permissionState
         * instance changes ((dirty and 0xe) == 4). The recompose scope is given a C_2 carrying the
         * same arguments.
         */
        @JvmStatic
        fun PermissionLifecycleEffect(
            permissionState: u4.f_2,
            lifecycleEvent: Lifecycle.Event?,
            composer: Composer,
            changed: Int
        ) {
            var event = lifecycleEvent
            composer.startRestartGroup(-1770945943)
            val dirty = (if ((changed and 0xe) == 0) (if (composer.changedInstance(permissionState)) 4 else 2) or changed else changed) or 0x30
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                event = Lifecycle.Event.ON_RESUME
                composer.startReplaceableGroup(-899069829)
                val stateChanged = (dirty and 0xe) == 4
                var observer = composer.rememberedValue()
                if (stateChanged || observer === Composer.Empty) {
                    observer = N1.l_2(4, event, permissionState)
                    composer.updateRememberedValue(observer)
                }
                val lifecycleObserver = observer as I_2
                composer.endReplaceGroup()
                val lifecycle = (composer.consume(m2.e_2.a) as LifecycleOwner).lifecycle
                L_2.b(lifecycle, lifecycleObserver, u4.k(lifecycle, lifecycleObserver, 0), composer)
            }
            val scope: t0_2? = composer.endRestartGroup()
            if (scope != null) {
                scope.d = C_2(permissionState, changed, 13, event)
            }
        }

        /**
         * Like PermissionLifecycleEffect but without the skip check. The observer is rebuilt when
         * the permissions list instance changes, and u4.k gets 1 instead of 0.
         */
        @JvmStatic
        fun PermissionsLifecycleEffect(
            permissions: List<*>,
            lifecycleEvent: Lifecycle.Event?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1533427666)
            val event = Lifecycle.Event.ON_RESUME
            composer.startReplaceableGroup(-1664752211)
            val permissionsChanged = composer.changedInstance(permissions)
            var observer = composer.rememberedValue()
            if (permissionsChanged || observer === Composer.Empty) {
                observer = N1.l_2(5, event, permissions)
                composer.updateRememberedValue(observer)
            }
            val lifecycleObserver = observer as I_2
            composer.endReplaceGroup()
            val lifecycle = (composer.consume(m2.e_2.a) as LifecycleOwner).lifecycle
            L_2.b(lifecycle, lifecycleObserver, u4.k(lifecycle, lifecycleObserver, 1), composer)
            val scope: t0_2? = composer.endRestartGroup()
            if (scope != null) {
                scope.d = C_2(permissions, changed, 14, event)
            }
        }

        /**
         * The three R4.B_2 checks run before anything else. If i() is already true, the result is
         * read with no waiting. Otherwise the latch is registered through e, d and a and awaited
         * with no time limit, and getResult may still throw afterwards.
         */
        @JvmStatic
        fun await(task: s5.l_2): Any? {
            R4.B_2.i("Must not be called on the main application thread")
            R4.B_2.h()
            R4.B_2.k(task, "Task must not be null")
            if (task.i()) {
                return getResult(task)
            }
            val latch = N4.i_2(2)
            val executor = n_2.b
            task.e(executor, latch)
            task.d(executor, latch)
            task.a(executor, latch)
            latch.s.await()
            return getResult(task)
        }

        /**
         * Same path as await, but a latch await that returns false ends in TimeoutException. The
         * task itself is left as it was.
         */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitWithTimeout(task: t_2, timeout: Long, unit: TimeUnit): Any? {
            R4.B_2.i("Must not be called on the main application thread")
            R4.B_2.h()
            R4.B_2.k(task, "Task must not be null")
            R4.B_2.k(unit, "TimeUnit must not be null")
            if (task.i()) {
                return getResult(task)
            }
            val latch = N4.i_2(2)
            val executor = n_2.b
            task.e(executor, latch)
            task.d(executor, latch)
            task.a(executor, latch)
            if (!latch.s.await(timeout, unit)) {
                throw TimeoutException("Timed out waiting for Task")
            }
            return getResult(task)
        }

        /**
         * The task is returned at once. L0_2 wraps task and callable as the Runnable the executor
         * runs later, so the task is settled only after that run.
         */
        @JvmStatic
        fun call(executor: Executor, callable: Callable<*>): t_2 {
            R4.B_2.k(executor, "Executor must not be null")
            val task = t_2()
            executor.execute(L0_2(13, task, callable, false))
            return task
        }

        /**
         * min is tested first, so when min > max a value below min returns min. For example,
         * clampFloat(5f, 0f, 3f) gives 3f. NaN fails both comparisons and comes back unchanged.
         */
        @JvmStatic
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * For example, clampInt(-2, 0, 10) gives 0 and clampInt(12, 0, 10) gives 10.
         */
        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }


        /**
         * A capability the builder rejects with IllegalArgumentException is skipped, so the
         * request is still built from the rest. Transport types have no such guard, and the built
         * NetworkRequest is wrapped in c3.h_2.
         */
        @JvmStatic
        fun buildNetworkRequest(capabilities: IntArray, transportTypes: IntArray) =
            c3.h_2(NetworkRequest.Builder().run {
                for (capability in capabilities) try {
                    addCapability(capability)
                } catch (e: IllegalArgumentException) {
                    val logger = S2.z_2.d()
                    val tag = c3.h_2.b
                    val message = "Ignoring adding capability '$capability'"
                    // Only logged when the logger's level allows warnings.
                    if (logger.a <= 5) {
                        Log.w(tag, message, e)
                    }
                }
                for (type in transportTypes) addTransportType(type)
                build()
            })

        /**
         * Walks the baseContext chain and returns the first Activity found. The walk stops at the
         * first context that is not a ContextWrapper, and reaching it without an Activity throws.
         */
        @JvmStatic
        fun Context.findActivity(): Activity {
            var ctx: Context? = this
            while (ctx is ContextWrapper) {
                if (ctx is Activity) return ctx
                ctx = ctx.baseContext
            }
            throw IllegalStateException("Permissions should be called in the context of an Activity")
        }

        @JvmStatic
        fun forException(exception: Exception): t_2 {
            val task = t_2()
            task.n(exception)
            return task
        }

        /**
         * whenAll and whenAllSuccess use this for empty input, so callers get a task rather than
         * null.
         */
        @JvmStatic
        fun forResult(result: Any?): t_2 {
            val task = t_2()
            task.o(result)
            return task
        }

        @JvmStatic
        fun cannotBeSavedMessage(value: Any?): String =
            "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
    }

    override fun a() {}

    override fun b() {}

    override fun c() {}

    /**
     * Throws on every call here, so a subclass has to override it before it can be used.
     */
    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * The temporary file from Ra.b_2.C is deleted in the finally block on every path once it
     * exists. A missing file, a false copy result from s, or a RuntimeException from
     * Typeface.createFromFile each give null instead of an exception.
     */
    open fun createFromInputStream(context: Context, stream: InputStream): Typeface? {
        val file: File = Ra.b_2.C(context) ?: return null
        try {
            if (!Ra.b_2.s(file, stream)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    /**
     * Same temporary-file path as createFromInputStream, with the font copied from resource id
     * through Ra.b_2.r.
     */
    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        val file: File = Ra.b_2.C(context) ?: return null
        try {
            if (!Ra.b_2.r(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    // Picks the font closest to the requested weight, preferring a matching italic flag.
    open fun findBestFont(fonts: Array<K1.j_2>, style: Int): K1.j_2? {
        Q6.f_2(8)
        // Bit 1 is Typeface.BOLD and bit 2 is Typeface.ITALIC, so style 0 aims at weight 400
        // upright.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var best: K1.j_2? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            val score = Math.abs(font.c - targetWeight) * 2 + (if (font.d == italic) 0 else 1)
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }


    /**
     * A concrete subclass supplies both builders. The base class gives no fallback for either.
     */
    abstract fun createFromFontFamily(context: Context, entry: D1.f_2, resources: Resources, style: Int): Typeface?

    abstract fun createFromFontInfo(context: Context, fonts: Array<K1.j_2>, style: Int): Typeface?
}
