// Library code that the shrinker merged into app.binding.adapters.DispatchHolder, moved here unchanged: Glide's
// source-fetch callbacks (c, h), kotlinx.serialization's serializer cache (d), Retrofit's executor call adapter (f),
// Compose's DepthSortedSet (add, remove, toString kind 3), ZXing's binarizer (getBlackMatrix, getBlackRow, toString
// kind 19), WorkManager's PreferenceDao (insertPreference, getLongValue), Realm's schema version check, Coil's request
// options and error result, Glide's registry cache (put), Material's ExtendedFloatingActionButton size (getWidth, k,
// getPaddingStart/End, getHeight), Crashlytics' marker file and development platform, and their constructors. Left
// out of the build (see README); DispatchHolder keeps the app's Retrofit replies (kinds 24-26 and the presenters'),
// the inventory progress callback, the selection and requirement-filter callbacks.
package app.binding.adapters
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.room.A_2
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.binding.adapters.b_2
import app.binding.adapters.c_2
import app.binding.adapters.d_2
import app.binding.adapters.i_2
import app.binding.adapters.l_2
import base.BasePresenter
import app.listeners.CallbackDispatcher
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity
import com.dorsaren.makipos.app.ui.fragment.RequirementFragment
import com.dorsaren.makipos.data.entity.ExpenseEntity
import com.dorsaren.makipos.data.model.InventoryProcess
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity
import app.flow.AppUtils
import app.flow.ProgressCallback
import app.flow.SelectionCallback
import contract.CustomerFormView
import view.ExpenseView
import contract.LoadingView
import io.realm.Realm
import io.realm.internal.OsObjectStore
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass
import kotlin.reflect.KType
import app.callback.CustomerPresenter
import app.callback.OrderDetailsPresenter
import repositories.InventoryRepository
import requirement.FilterDialog
import requirement.OnFilterSelectedListener
import screens.ScreenHost

/**
 * Each constructor sets kind and stores the objects that a group of methods later casts payload
 * and target back to, so a method works only on an instance built by the matching constructor; on
 * any other instance its cast throws ClassCastException.
 */
class MergedLibraryDispatchHolder : com.bumptech.glide.load.data.d_2, H2.f_2, K5.k, Qc.b0_2,
    ProgressCallback, com.google.android.gms.internal.measurement.B_2, SelectionCallback,
    OnFilterSelectedListener, od.e_2, Callback<Any?> {

    /**
     * Set once by each constructor; toString checks only for 19 and 3, and every other value falls
     * back to the default text.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Untyped slot whose real type depends on the constructor used, for example a binarizer for
     * kind 19, a database for kind 0 or a factory function for kind 8.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Second untyped slot; for kind 19 it starts null and getBlackMatrix fills it as a cache, so
     * its first null check decides whether the matrix is computed.
     */
    @JvmField
    var target: Any? = null

    /**
     * Returns payload as a nullable String; an instance whose payload is not a String throws here.
     */
    override fun b(): String? {
        return payload as String?
    }

    /**
     * Failure callback: the error is passed on only while the loader's pending request is this
     * very instance (compared with ===), so a callback that arrives after that request was
     * replaced is dropped.
     */
    override fun c(e: Exception) {
        val loader = target as E3.F_2
        val targetRequest = payload as I3.p_2
        val pending = loader.w
        if (pending != null && pending === targetRequest) {
            val fetcher = targetRequest.c
            // Forwards the loader's x value, the exception, the request's fetcher and that
            // fetcher's d() value to loader.s.
            loader.s.d(
                loader.x,
                e,
                fetcher,
                fetcher.d()
            )
        }
    }

    /**
     * Two-level cache: the outer map holds one a0_2 entry per Java class, and its inner map holds
     * one Result per list of wrapped type arguments. Factory failures are cached as
     * Result.failure, so a throwing factory is not called again for the same key.
     */
    override fun d(kc: KClass<Any>, list: ArrayList<KType>): Result<Mc.a_2?> {
        val a = target as ConcurrentHashMap<Class<*>, Any>
        val javaClass: Class<*> = kc.java
        var cache = a[javaClass]
        if (cache == null) {
            val classSerializerFactory = Qc.a0_2()
            // If two threads both miss, putIfAbsent keeps the first entry and the losing thread
            // uses that stored value, so every caller shares one entry per class.
            val ifAbsent = a.putIfAbsent(javaClass, classSerializerFactory)
            cache = ifAbsent ?: classSerializerFactory
        }
        // cached results are keyed by the wrapped type arguments
        val keys = ArrayList<Qc.K_2>(hc.c_2.C0(list, 10))
        // Keys are ArrayLists, which compare element by element, so two calls with equal argument
        // lists reach the same cached result; an empty list gives an empty key.
        for (type in list) {
            keys.add(Qc.K_2(type))
        }
        val results = (cache as Qc.a0_2).a as ConcurrentHashMap<Any, Result<Mc.a_2?>>
        var result = results[keys]
        if (result == null) {
            // Catching Throwable also turns errors, not just exceptions, into a cached failure
            // instead of letting them escape.
            val created: Result<Mc.a_2?> = try {
                Result.success(
                    (payload as Function2<KClass<Any>, ArrayList<KType>, Any?>).invoke(kc, list) as Mc.a_2?
                )
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // The same putIfAbsent rule as above: a result that another thread stored first wins,
            // and this call's own result is dropped.
            result = results.putIfAbsent(keys, created) ?: created
        }
        return result
    }

    /**
     * Wraps the call in od.m_2 with the stored executor when there is one; with a null executor
     * the call is returned unchanged.
     */
    override fun f(call: od.v_2): Any {
        val executor = target as Executor?
        return if (executor != null) od.m_2(executor, call) else call
    }

    override fun g(e: H2.e_2) {
        // Passes the event and the stored array, which may be null, on to B8.d_2.v.
        B8.d_2.v(e, target as Array<Any?>?)
    }

    fun remove(n: K0.I_2): Boolean {
        // The attachment check runs before the set is touched; on failure it reports through
        // B6.u0_2.m0.
        if (!n.E()) {
            B6.u0_2.m0("DepthSortedSet.remove called on an unattached node")
        }
        // Returns whether the set actually held the node.
        return (target as K0.A0_2).remove(n)
    }

    fun add(n: K0.I_2) {
        if (!n.E()) {
            B6.u0_2.m0("DepthSortedSet.add called on an unattached node")
        }
        (target as K0.A0_2).add(n)
    }

    /**
     * The matrix is kept at two levels, in binarizer.d and in target, so it is built at most once
     * per binarizer; later calls return target directly.
     */
    fun getBlackMatrix(): u7.b_2 {
        if (target == null) {
            val binarizer = payload as u7.d_2
            var matrix = binarizer.d
            if (matrix == null) {
                val source = binarizer.a
                val width = source.a
                val height = source.b
                // If either side is under 40 pixels, one global threshold is used; otherwise the
                // image is split into 8x8 blocks.
                if (width < 40 || height < 40) {
                    // small images use one threshold taken from a histogram of four rows
                    val bitMatrix = u7.b_2(width, height)
                    // The row buffer only grows, so it can be reused across calls.
                    if (binarizer.b.size < width) {
                        binarizer.b = ByteArray(width)
                    }
                    val localBlackPoints = binarizer.c
                    // 32 histogram buckets, each 8 luminance levels wide: pixel shr 3 maps 0..255
                    // to 0..31, for example 200 goes to bucket 25.
                    for (x in 0..31) {
                        localBlackPoints[x] = 0
                    }
                    for (y in 1..4) {
                        // Samples the rows at one to four fifths of the height, for example rows
                        // 6, 12, 18 and 24 when the height is 30.
                        val luminances = source.b(height * y / 5, binarizer.b)
                        // Only the middle columns from width/5 up to 4*width/5 exclusive are
                        // counted, for example 6 to 23 when the width is 30.
                        val right = (width shl 2) / 5
                        for (xx in width / 5 until right) {
                            val pixel = luminances[xx].toInt() and 0xFF
                            localBlackPoints[pixel shr 3]++
                        }
                    }
                    val blackPoint = u7.d_2.a(localBlackPoints)
                    val localLuminances = source.a()
                    for (xy in 0 until height) {
                        val offset = xy * width
                        for (xx in 0..< width) {
                            // Luminance is read unsigned, and only pixels strictly darker than the
                            // black point are set.
                            if ((localLuminances[offset + xx].toInt() and 0xff) < blackPoint) {
                                bitMatrix.g(xx, xy)
                            }
                        }
                    }
                    binarizer.d = bitMatrix
                } else {
                    // larger images use a local threshold per 8x8 block
                    val localLuminances = source.a()
                    // Block count rounded up: a width of 45 gives 5 full blocks plus one partial,
                    // so 6.
                    var subWidth = width shr 3
                    if (width and 7 != 0) {
                        subWidth++
                    }

                    var subHeight = height shr 3
                    if (height and 7 != 0) {
                        subHeight++
                    }
                    // The last block is clamped to start 8 pixels before the edge, so it overlaps
                    // its neighbour instead of reading past the row; with width 45, block 5 starts
                    // at 37, not 40. Since both sides are at least 40 here, these offsets are
                    // never negative.
                    val maxYOffset = height - 8
                    val maxXOffset = width - 8

                    val blackPoints = Array(subHeight) { IntArray(subWidth) }

                    for (y in 0..< subHeight) {
                        var yoffset = y shl 3
                        if (yoffset > maxYOffset) {
                            yoffset = maxYOffset
                        }
                        for (x in 0..< subWidth) {
                            var xoffset = x shl 3
                            if (xoffset > maxXOffset) {
                                xoffset = maxXOffset
                            }
                            // Index into the row-major luminance array.
                            var offset = yoffset * width + xoffset
                            var yy = 0
                            var sum = 0
                            var max = 0
                            var min = 255
                            while (yy < 8) {
                                for (xx in 0..7) {
                                    val pixel = localLuminances[offset + xx].toInt() and 0xff
                                    sum += pixel
                                    if (pixel < min) {
                                        min = pixel
                                    }
                                    if (pixel > max) {
                                        max = pixel
                                    }
                                }
                                // once the block shows enough contrast only the sum of the remaining rows is needed
                                if (max - min > 24) {
                                    // This loop moves yy and offset forward by itself and stops at
                                    // 8; the outer increment then takes yy to 9, which ends the
                                    // outer loop.
                                    while (true) {
                                        yy++
                                        offset += width
                                        if (yy >= 8) {
                                            break
                                        }
                                        for (xx in 0..7) {
                                            sum += localLuminances[offset + xx].toInt() and 0xff
                                        }
                                    }
                                }
                                yy++
                                offset += width
                            }
                            // With all 64 pixels summed, shr 6 gives their mean, for example 6400
                            // becomes 100.
                            var average = sum shr 6
                            // A flat block, with a range of 24 or less, gets half its minimum. If
                            // the weighted mean of its neighbours (left counted twice, above,
                            // above-left) is higher than that minimum, the neighbour value is used
                            // instead. Example: min 120 with left 100, above 90, above-left 110
                            // gives 400/4 = 100; 120 is not below 100, so the value stays 60.
                            if (max - min <= 24) {
                                average = min / 2
                                if (y > 0 && x > 0) {
                                    val previousRow = blackPoints[y - 1]
                                    val above = previousRow[x]
                                    val currentRow = blackPoints[y]
                                    val left = x - 1
                                    val averageNeighborBlackPoint =
                                        (currentRow[left] * 2 + above + previousRow[left]) / 4
                                    if (min < averageNeighborBlackPoint) {
                                        average = averageNeighborBlackPoint
                                    }
                                }
                            }
                            blackPoints[y][x] = average
                        }
                    }
                    // Second pass: each block's pixels are compared with the mean black point of
                    // the 5x5 blocks around it.
                    val bitMatrix = u7.b_2(width, height)
                    for (y in 0..< subHeight) {
                        var yoffset = y shl 3
                        if (yoffset > maxYOffset) {
                            yoffset = maxYOffset
                        }
                        val lastTop = subHeight - 3
                        // The centre is clamped to the range from 2 to subHeight-3 so that rows
                        // top-2 to top+2 exist; a height of at least 40 means at least 5 blocks.
                        // With 6 blocks, y=0 maps to 2 and y=5 to 3.
                        val top = if (y < 2) 2 else Math.min(y, lastTop)
                        for (xx in 0..< subWidth) {
                            var xoffset = xx shl 3
                            if (xoffset > maxXOffset) {
                                xoffset = maxXOffset
                            }
                            val lastLeft = subWidth - 3
                            val left = if (xx < 2) 2 else Math.min(xx, lastLeft)
                            var sum = 0
                            for (z in -2..2) {
                                val blackRow = blackPoints[top + z]
                                sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2] + sum
                            }
                            // Mean of the 25 block values.
                            val average = sum / 25
                            var offset = yoffset * width + xoffset
                            var yy = 0
                            while (yy < 8) {
                                for (x in 0..7) {
                                    // This path also sets pixels equal to the threshold, while the
                                    // small-image path sets only pixels strictly below it.
                                    if ((localLuminances[offset + x].toInt() and 0xff) <= average) {
                                        bitMatrix.g(xoffset + x, yoffset + yy)
                                    }
                                }
                                yy++
                                offset += width
                            }
                        }
                    }
                    binarizer.d = bitMatrix
                }
                matrix = binarizer.d
            }
            // Once set, target is returned on every later call, even if binarizer.d is replaced
            // afterwards.
            target = matrix
        }
        return target as u7.b_2
    }

    /**
     * Reuses the caller's array when its size s covers the width, clearing its words in r first;
     * otherwise a new array is allocated. The threshold comes from a histogram of this single row.
     */
    fun getBlackRow(bitArray: u7.a_2, y: Int): u7.a_2 {
        var row = bitArray
        val binarizer = payload as u7.d_2
        val source = binarizer.a
        val width = source.a
        if (row.s < width) {
            row = u7.a_2(width)
        } else {
            val length = row.r.size
            for (i in 0..< length) {
                row.r[i] = 0
            }
        }
        if (binarizer.b.size < width) {
            binarizer.b = ByteArray(width)
        }
        val localBlackPoints = binarizer.c
        for (x in 0..31) {
            localBlackPoints[x] = 0
        }
        val luminances = source.b(y, binarizer.b)
        for (x in 0..< width) {
            val pixel = luminances[x].toInt() and 0xff
            localBlackPoints[pixel shr 3]++
        }
        val blackPoint = u7.d_2.a(localBlackPoints)

        if (width < 3) {
            // Special case for very small images
            for (x in 0..< width) {
                if ((luminances[x].toInt() and 0xff) < blackPoint) {
                    row.k(x)
                }
            }
        } else {
            var left = luminances[0].toInt() and 0xff
            var center = luminances[1].toInt() and 0xff
            // Only the inner pixels 1 to width-2 can be set, and the two end pixels are never
            // marked. Example: left 100, centre 60, right 100 gives (240-200)/2 = 20, which is set
            // when the black point is above 20.
            for (x in 1..< width - 1) {
                val right = luminances[x + 1].toInt() and 0xff
                // A simple -1 4 -1 box filter with a weight of 2.
                if ((((center shl 2) - left - right) / 2) < blackPoint) {
                    row.k(x)
                }
                left = center
                center = right
            }
        }
        return row
    }

    /**
     * setTransactionSuccessful is reached only if the insert returns normally, and endTransaction
     * in finally then commits or rolls back.
     */
    fun insertPreference(item: d_2) {
        val db: RoomDatabase = payload as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            (target as b_2).insert(item)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Does nothing when count is positive or when b already returns something other than -1.
     */
    fun ensureSchemaVersion(count: Int) {
        if (count > 0) {
            return
        }
        val realm = target as io.realm.DynamicRealm
        if (OsObjectStore.b(realm.v) != -1L) {
            return
        }
        realm.v.beginTransaction()
        // The value is checked again inside the transaction, so a change made between the first
        // check and beginTransaction is not applied twice.
        if (OsObjectStore.b(realm.v) == -1L) {
            OsObjectStore.d(realm.v)
        }
        realm.v.commitTransaction()
    }

    fun createOptions(request: r3.h_2, size: s3.f_2): r3.l_2 {
        // When H holds for request.d, request.d is kept only if request.j is set and target's b
        // accepts the size; otherwise ARGB_8888 is used. When H does not hold, request.d is always
        // kept.
        val config = if (!z8.b_2.H(request.d) ||
            (!z8.b_2.H(request.d) || request.j) && (target as u3.h_2).b(size)
        ) {
            request.d
        } else {
            Bitmap.Config.ARGB_8888
        }

        // The request's policy is used only when payload's u flag is set; otherwise the fixed
        // value 4 is passed.
        val networkCachePolicy = if ((payload as u3.k).u) request.y else 4
        val undefined = s3.b_2.f
        // If either size dimension equals s3.b_2.f, the scale is fixed to 2 instead of the
        // request's own value.
        val scale = if (!size.a.equals(undefined) && !size.b.equals(undefined)) request.z_3 else 2
        // RGB_565 is never allowed together with an ALPHA_8 config.
        val allowRgb565 = request.k_2 && config != Bitmap.Config.ALPHA_8
        return r3.l_2(
            request.a, config, null, size, scale,
            u3.e_2.a(request), allowRgb565, request.l, null, request.g, request.h, request.s, request.w, request.x,
            networkCachePolicy
        )
    }

    fun put(firstClass: Class<*>, secondClass: Class<*>, thirdClass: Class<*>, list: List<*>) {
        // Locks on the cache object itself, so concurrent puts through any holder sharing it are
        // serialized.
        synchronized(target as w.e_2) {
            (target as w.e_2).put(Y3.m_2(firstClass, secondClass, thirdClass), list)
        }
    }

    /**
     * Binds the key to the query's single placeholder and returns null both when no row matches
     * and when long_value is NULL.
     */
    fun getLongValue(string: String): Long? {
        var _result: Long?
        val _sql = "SELECT long_value FROM Preference where `key`=?"
        val _statement = A_2.c(1, _sql)
        _statement.j(1, string)
        val __db: RoomDatabase = payload as WorkDatabase_Impl
        __db.assertNotSuspendingTransaction()
        val _cursor = android.support.v4.media.session.c_2.s(__db, _statement, false)
        try {
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null
                } else {
                    _result = _cursor.getLong(0)
                }
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.e()
        }
    }

    /**
     * Data-ready callback with the same stale-request check as c. Non-null data that the disk
     * cache strategy accepts for this source is stored in loader.v and signalled with o(2);
     * otherwise, including for null data, the result goes straight to loader.s.b.
     */
    override fun h(v: Any?) {
        val loader = target as E3.F_2
        val targetRequest = payload as I3.p_2
        val pending = loader.w
        if (pending != null && pending === targetRequest) {
            val diskCacheStrategy = loader.r.p
            if (v != null && diskCacheStrategy.a(targetRequest.c.d())) {
                loader.v = v
                loader.s.o(2)
            } else {
                val data = targetRequest.c
                loader.s.b(targetRequest.a, v, data, data.d(), loader.x)
            }
        }
    }

    /**
     * Stores o under the key in the scope and returns that same scope, so calls can be chained.
     */
    override fun j(o: com.google.android.gms.internal.measurement.o_2): i_2 {
        val key = target as String
        val scope = payload as i_2
        scope.u(key, o)
        return scope
    }

    override fun i(): Type {
        return payload as Type
    }

    /**
     * Falls back to size's own width when the button has no View parent or the parent is
     * WRAP_CONTENT (-2) wide. Otherwise it is the parent's width minus its horizontal padding and
     * the button's side margins, for example 400 - 32 - 16 = 352.
     */
    override fun getWidth(): Int {
        val button: View = target as ExtendedFloatingActionButton
        val inView = button.parent is View
        val size = payload as K5.e_2
        if (!inView) {
            return size.getWidth()
        }
        val parent = button.parent as View
        val layoutParams = parent.layoutParams
        if (layoutParams != null && layoutParams.width == -2) {
            return size.getWidth()
        }
        val paddingLeft = parent.paddingLeft
        val padding = parent.paddingRight + paddingLeft
        val margin = if (button.layoutParams is ViewGroup.MarginLayoutParams) {
            val marginParams = button.layoutParams as ViewGroup.MarginLayoutParams
            marginParams.leftMargin + marginParams.rightMargin
        } else {
            0
        }
        return parent.width - margin - padding
    }

    /**
     * Always fills the parent's width; a b0 of 0 becomes WRAP_CONTENT, and any other value,
     * including the negative layout constants, is passed through as the height.
     */
    override fun k(): ViewGroup.LayoutParams {
        val button = this.target as ExtendedFloatingActionButton
        val mode = button.b0
        val newHeight = when (mode) {
            0 -> {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

            else -> {
                mode
            }
        }
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            newHeight
        )
    }

    override fun getPaddingStart(): Int {
        return (target as ExtendedFloatingActionButton).Q
    }

    override fun getPaddingEnd(): Int {
        return (target as ExtendedFloatingActionButton).R
    }

    /**
     * A b0 of -1 (MATCH_PARENT) fills the parent's height minus its vertical padding and the
     * button's margins, for example 800 - 0 - 32 = 768, unless there is no View parent or the
     * parent wraps its height. A b0 of 0 or -2 uses the child's measured height, and any other
     * value is used as a fixed height.
     */
    override fun getHeight(): Int {
        val button = target as ExtendedFloatingActionButton
        val mode = button.b0
        val child: View = (payload as K5.e_2).s
        if (mode == -1) {
            if (button.parent !is View) {
                return child.measuredHeight
            }
            val parent = button.parent as View
            val layoutParams = parent.layoutParams
            if (layoutParams != null && layoutParams.height == -2) {
                return child.measuredHeight
            }
            val paddingTop = parent.paddingTop
            val padding = parent.paddingBottom + paddingTop
            val margin = if (button.layoutParams is ViewGroup.MarginLayoutParams) {
                val marginParams = button.layoutParams as ViewGroup.MarginLayoutParams
                marginParams.topMargin + marginParams.bottomMargin
            } else {
                0
            }
            return parent.height - margin - padding
        }
        if (mode != 0 && mode != -2) {
            return mode
        }
        return child.measuredHeight
    }

    /**
     * Creates an empty file named by payload inside fileStore's directory. An IOException is
     * logged rather than thrown, and the result of createNewFile, which is false when the file
     * already exists, is ignored.
     */
    fun createMarker() {
        val filename = payload as String?
        try {
            val fileStore = target as E6.d_2
            File(fileStore.t as File, filename).createNewFile()
        } catch (e: IOException) {
            Log.e(
                "FirebaseCrashlytics",
                "Error creating marker: $filename",
                e
            )
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Building the text runs getBlackMatrix, so calling toString computes and caches the
            // matrix; if n7.j_2 is thrown, the text is empty.
            19 -> {
                var toString = ""
                try {
                    toString = getBlackMatrix().toString()
                } catch (ignored: n7.j_2) {
                }
                toString
            }
            3 -> {
                val set = target as K0.A0_2
                set.toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    constructor(target: N4.o_2, payload: Q4.i_2, i: Int) {
        kind = 7
        this.target = target
        this.payload = payload
    }

    constructor(imageLoader: h3.k, payload: u3.k) {
        kind = 21
        this.payload = payload
        val sdk = Build.VERSION.SDK_INT
        // SDK 26 and 27 get u3.j_2, SDK 28 and up get Yb.e_2(true), and older SDKs, or any SDK
        // while u3.a_2.a is set, get Yb.e_2(false).
        target = if (sdk >= 26 && !u3.a_2.a) {
            if (sdk != 26 && sdk != 27) Yb.e_2(true) else u3.j_2()
        } else {
            Yb.e_2(false)
        }
    }

    /**
     * Stores a query with optional bind arguments; the one-argument constructor below passes null
     * arguments.
     */
    constructor(query: String, bindArgs: Array<Any?>?) {
        kind = 2
        payload = query
        target = bindArgs
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 10 stores a w.e_2 in target, which is the type put synchronizes on and writes
            // to.
            10 -> {
                payload = AtomicReference<Any?>()
                target = w.e_2(0)
            }
            11 -> {
                payload = ArrayList<Any?>()
                target = ArrayList<Any?>()
            }
            else -> {
                // Every kind other than 10 and 11 gets the node set that add, remove and the
                // kind-3 toString use. LazyThreadSafetyMode.NONE means the lazy value has no
                // locking.
                payload = lazy(LazyThreadSafetyMode.NONE, K0.j_2.t)
                val comparator = K0.l0_2(1)
                target = K0.A0_2(comparator)
            }
        }
    }

    /**
     * Needed by insertPreference and getLongValue, which cast payload to this database and target
     * to the b_2 built on it.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        payload = database
        target = b_2(database, 1)
    }

    constructor(binarizer: u7.d_2) {
        // target stays null here, so the first getBlackMatrix call computes the matrix.
        kind = 19
        payload = binarizer
    }

    constructor(query: String) : this(query, null)

    constructor(provider: l_2) {
        kind = 22
        // A non-zero resource id means the string resource exists; payload then holds the platform
        // name and target its version text. Only this branch fills target.
        val resourceId = y6.g_2.d(provider.s as Context, "com.google.firebase.crashlytics.unity_version", "string")
        val context = provider.s as Context
        if (resourceId != 0) {
            payload = "Unity"
            val string = context.resources.getString(resourceId)
            target = string
            val message = "Unity Editor version is: $string"
            // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is
            // enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            var flutter = false
            if (context.assets != null) {
                try {
                    // The stream is closed right away, since only whether the asset can be opened
                    // matters; an IOException just leaves flutter false.
                    context.assets.open("flutter_assets/NOTICES.Z")?.close()
                    flutter = true
                } catch (e: IOException) {
                }
            }
            if (flutter) {
                payload = "Flutter"
                target = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                // With neither marker found, both fields are null.
                payload = null
                target = null
            }
        }
    }

    /**
     * Used with d(): the factory is called on a cache miss, and target starts as the empty
     * per-class map.
     */
    constructor(factory: Function2<*, *, *>) {
        kind = 8
        payload = factory
        target = ConcurrentHashMap<Class<*>, Any>()
    }

    companion object {
        @JvmStatic
        fun errorResult(request: r3.h_2, e: Throwable): r3.d_2 {
            val drawable: Drawable?
            if (e is r3.k) {
                val defaults = request.u
                drawable = defaults.l ?: defaults.k_2
            } else {
                drawable = request.u.k_2
            }
            return r3.d_2(drawable, request, e)
        }
    }

}
