// Library code that the shrinker merged into app.media.TypedDispatcher, moved here unchanged: the constructors of kinds
// 3, 7, 18, 24, 25 and the default (library slots and pools), 16 (FirebaseMessaging's preference store and its
// clearPrefs), 23 (a ViewModelProvider), 12 (a cached thread pool); a decoder-slot provider (a), a DataStore's data
// and updateData (b, d), DrawerLayout's close command (c), Compose's scope map (add, undoIsCalledForSeveralMovements,
// removeScope), a retry set (acquireRetryPosition), Compose's emoji font-load state (getFontLoadState) and a deferred
// lifecycle helper's delegate hand-over (onDelegateReady). Left out of the build (see README); TypedDispatcher keeps
// the app's kinds (the sub-item edit, the recount save replies, the search listeners, the printer test, the
// transfer-list removal).
package app.media

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.D0_2
import androidx.lifecycle.F0_2
import androidx.lifecycle.x0_2
import java.io.File
import java.io.IOException
import java.util.LinkedList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Which constructor ran decides what target holds, and each method casts target to the one type it
 * needs, so calling a method that does not match the instance's kind throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class MergedLibraryTypedDispatcher : W3.d_2, X1.h_2<Any?>, O1.o_2 {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 18 makes the set used by acquireRetryPosition and kind 25 the map used by add,
        // undoIsCalledForSeveralMovements and removeScope; kind 7 picks its object by whether the
        // API level is at least 28, and any unlisted kind takes the last branch.
        when (kind) {
            3 -> {
                val unit = TimeUnit.MINUTES
                target = Zc.k(Yc.d_2.h, unit)
            }

            7 -> target = if (Build.VERSION.SDK_INT >= 28) U3.e_2(3) else V1.f_2(3, false)
            18 -> target = LinkedHashSet<Vc.K_2>()
            24 -> target = SparseArray<Any?>(10)
            25 -> target = w.F_2<Any, Any>()
            else -> target = Yb.e_2(true)
        }
    }

    constructor(context: Context) {
        kind = 16
        val prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        target = prefs
        val check = File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        // Once the marker exists, later constructions skip the check, so stored values are cleared
        // at most once per marker file.
        if (!check.exists()) {
            try {
                // a freshly created marker file next to existing preferences means the data was restored
                if (check.createNewFile()) {
                    // Reading all entries under this object's lock matches clearPrefs, which is
                    // synchronized on the same object.
                    val empty = synchronized(this) { prefs.all.isEmpty() }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPrefs()
                    }
                }
            } catch (e: IOException) {
                // A failure to create the marker is only logged at debug level, and the
                // preferences are left as they are.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    constructor(store: F0_2, factory: D0_2, defaultCreationExtras: n2.c_2) {
        kind = 23
        target = x0_2(store, factory, defaultCreationExtras)
    }

    constructor(threadFactory: Wc.b_2) {
        kind = 12
        // With no core threads, an unbounded maximum and a SynchronousQueue, each task goes
        // straight to an idle thread or a new one; threads idle for 60 seconds end, so an unused
        // pool holds no threads.
        target = ThreadPoolExecutor(
            0, Int.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(), threadFactory
        )
    }

    override fun a(type: Int): W3.c_2 {
        val result: W3.c_2
        // Type 5 always gets the shared W3.b_2.r; any other type gets one W3.a_2, made on first
        // use and kept in target, so later calls return that same object.
        if (type == 5) {
            result = W3.b_2.r
        } else {
            if (target == null) {
                target = W3.a_2()
            }
            result = target as W3.a_2
        }
        return result
    }

    override fun b(): Ec.h_2<Any?> {
        return (target as X1.F_2<Any?>).t
    }

    override fun c(view: View): Boolean {
        val drawerLayout = target as DrawerLayout
        // Returns true only after calling c(view, true), and only when DrawerLayout.m accepts the
        // view and h does not give LOCK_MODE_LOCKED_OPEN for it; otherwise nothing changes.
        if (DrawerLayout.m(view) && drawerLayout.h(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.c(view, true)
            return true
        }
        return false
    }

    override suspend fun d(transform: suspend (Any?) -> Any?): Any? {
        return (target as X1.F_2<Any?>).d { transform(it) }
    }

    /**
     * Stores a single value per key until a different value arrives: add(k, A) stores A, add(k, B)
     * then stores a w.J_2 given A and B, and add(k, A) with A already stored leaves it as it is;
     * when a w.J_2 is stored, value is passed to its d.
     */
    fun add(key: Any, value: Any) {
        val map = target as w.F_2<Any, Any>
        val index = map.e(key)
        // a negative index is the inverted insertion slot of a missing key
        val inserting = index < 0
        val previous: Any? = if (inserting) null else map.c[index]
        var newValue: Any = value
        if (previous != null) {
            if (previous is w.J_2<*>) {
                (previous as w.J_2<Any>).d(value)
                newValue = previous
            } else if (previous !== value) {
                val set = w.J_2<Any>()
                set.d(previous)
                set.d(value)
                newValue = set
            } else {
                newValue = previous
            }
        }
        if (inserting) {
            // inv turns the negative result back into the slot to write, so -4 becomes 3.
            val slot = index.inv()
            map.b[slot] = key
            map.c[slot] = newValue
        } else {
            map.c[index] = newValue
        }
    }

    @Synchronized
    fun acquireRetryPosition(depthOfIsolation: Vc.K_2) {
        (target as LinkedHashSet<Vc.K_2>).remove(depthOfIsolation)
    }

    @Synchronized
    fun clearPrefs() {
        (target as SharedPreferences)
            .edit()
            .clear()
            .commit()
    }

    fun getFontLoadState(): androidx.compose.runtime.State<Boolean> {
        val emojiCompat = e2.h_2.a()
        val state: androidx.compose.runtime.State<Boolean>
        // When b() returns 1 the state is a fixed true from b1.k; otherwise a new MutableState
        // starting at false is passed with this dispatcher into b1.g_2 and handed to g, so the
        // returned state starts false.
        if (emojiCompat.b() == 1) {
            state = b1.k(true)
        } else {
            val loaded: androidx.compose.runtime.MutableState<Boolean> = mutableStateOf(false, Z.d0_2.e)
            emojiCompat.g(b1.g_2(loaded, this))
            state = loaded
        }
        return state
    }

    /**
     * The delegate is stored before the queued entries in helper.c run, and the list is cleared
     * afterwards so none of them runs again on a later call; helper.b is set to null last.
     */
    fun onDelegateReady(delegate: Y4.c_2) {
        val helper = target as Y4.a_2
        helper.a = delegate
        val iterator = (helper.c as LinkedList<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as Y4.j_2).b()
        }
        (helper.c as LinkedList<*>).clear()
        helper.b = null
    }

    /**
     * Returns false when the key has no entry. A stored w.J_2 gets r passed to j, and the key is
     * removed when j returned true and b() then holds; a single value is removed only when it
     * equals r, compared with equals rather than identity.
     */
    fun undoIsCalledForSeveralMovements(aSemanticMarkupParams: Any, r: Any): Boolean {
        val map = target as w.F_2<Any, Any>
        val canUseTokens = map.b(aSemanticMarkupParams) ?: return false

        if (canUseTokens is w.J_2<*>) {
            val set = canUseTokens as w.J_2<Any>
            val buckets = set.j(r)

            if (buckets && set.b()) {
                map.g(aSemanticMarkupParams)
            }

            return buckets
        }
        var removed = false
        if (canUseTokens == r) {
            map.g(aSemanticMarkupParams)
            removed = true
        }
        return removed
    }

    /**
     * Walks the map's metadata words, eight slot bytes each, where a byte below 128 marks an
     * occupied slot. The last word covers 7 slots: for i == lastIndex the shift gives 1 and count
     * is 7, while for earlier words i - lastIndex is negative and count is 8.
     */
    fun removeScope(scope: Any) {
        val map = target as w.F_2<Any, Any>
        val metadata = map.a
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // skip metadata words without any occupied slot
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((slot and 0xffL) < 128L) {
                            // Byte j of word i is entry i * 8 + j, so word 2 byte 5 is entry 21.
                            val index = (i shl 3) + j
                            val value = map.c[index]
                            val remove: Boolean
                            // Unlike undoIsCalledForSeveralMovements, a single value is matched by
                            // identity; a w.J_2 is dropped from the map once b() holds after
                            // j(scope).
                            if (value is w.J_2<*>) {
                                val set = value as w.J_2<Any>
                                set.j(scope)
                                remove = set.b()
                            } else {
                                remove = value === scope
                            }
                            if (remove) {
                                map.h(index)
                            }
                        }
                        slot = slot shr 8
                    }
                    // Only the last word has a count below 8, so the walk ends there.
                    if (count != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

}
