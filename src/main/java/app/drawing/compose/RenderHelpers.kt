/*
 * Gathers static helpers in a companion object: string joins, small map copies, integer checks
 * that throw NullPointerException on unknown values, path building, hash mixing and view model
 * lookup. The draw helpers take a mask whose set bits swap chosen arguments for fixed defaults
 * before forwarding to the scope. Rect helpers settle the offset before the size, because the
 * default size is measured from it through subtractOffsets. The path helpers reuse scratch buffers
 * stored on the path object itself.
 */
package app.drawing.compose

import androidx.compose.runtime.Composer

import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.x0_2

import java.util.Collections

import kotlin.jvm.internal.Intrinsics

import s0.K_2
import s0.L_2
import s0.T
import s0.p_2
import s0.r_2

/**
 * Shared routines for strings, collections, null checks, drawing and view model lookup.
 */
abstract class RenderHelpers {
    companion object {
        /**
         * Returns prefix followed by the builder's current text and leaves the builder unchanged.
         */
        @JvmStatic
        fun concatWithBuilder(prefix: String, builder: StringBuilder): String {
            return StringBuilder(prefix).append(builder as Any).toString()
        }

        /**
         * Appends to the caller's builder, so the added text stays there after the call, and
         * returns the whole builder's text, not just the two new parts.
         */
        @JvmStatic
        fun appendFloatAndChar(builder: StringBuilder, value: Float, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        /**
         * Returns a mutable HashMap that holds only this one pair and can take more entries.
         */
        @JvmStatic
        fun singleEntryMap(key: Class<*>, value: O6.a_2): HashMap<Class<*>, O6.a_2> {
            val map = HashMap<Class<*>, O6.a_2>()
            map.put(key, value)
            return map
        }

        /**
         * Copies the entries first, so later changes to map do not show through the returned
         * read-only view.
         */
        @JvmStatic
        fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V> {
            return Collections.unmodifiableMap(HashMap(map))
        }

        @JvmStatic
        fun throwNull() {
            throw NullPointerException()
        }

        /**
         * Only 0 throws; any other value, negative ones included, returns normally.
         */
        @JvmStatic
        fun throwNpeIfZero(value: Int) {
            if (value == 0) {
                Intrinsics.throwJavaNpe()
            }
        }

        /**
         * Stores value as the remembered value before the b call with key and block.
         */
        @JvmStatic
        fun updateAndApply(value: Int, composer: Composer, key: Int, block: K0.i_2) {
            composer.updateRememberedValue(value)
            composer.b(key, block)
        }

        /**
         * When value is 0, checkNotNullParameter receives null and throws a NullPointerException
         * naming parameterName; other values do nothing.
         */
        @JvmStatic
        fun throwParameterNpeIfZero(value: Int, parameterName: String) {
            if (value == 0) {
                Intrinsics.checkNotNullParameter(null, parameterName)
            }
        }

        @JvmStatic
        fun endThreeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
            composer.p(first)
            composer.p(second)
            composer.p(third)
        }

        /**
         * Example: 3, "x", 4, "px" leaves "3x4px" appended; nothing is returned, so callers read
         * the builder.
         */
        @JvmStatic
        fun appendIntStringPairs(builder: StringBuilder, first: Int, firstSuffix: String, second: Int, secondSuffix: String) {
            builder.append(first)
            builder.append(firstSuffix)
            builder.append(second)
            builder.append(secondSuffix)
        }

        @JvmStatic
        fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }

        /**
         * Maps codes 1 to 9 onto names, so 4 gives "RIGHT"; 0, 10 or any other code throws
         * NullPointerException.
         */
        @JvmStatic
        fun anchorTypeName(type: Int): String {
            return when (type) {
                1 -> "NONE"
                2 -> "LEFT"
                3 -> "TOP"
                4 -> "RIGHT"
                5 -> "BOTTOM"
                6 -> "BASELINE"
                7 -> "CENTER"
                8 -> "CENTER_X"
                9 -> "CENTER_Y"
                else -> throw NullPointerException()
            }
        }

        /**
         * Subtracts offset's d and e parts from size's d and b parts pairwise and passes both
         * differences to l6.b_2.n. For example, parts 100 and 80 with offset parts 10 and 20 give
         * 90 and 60.
         */
        @JvmStatic
        fun subtractOffsets(size: Long, offset: Long): Long {
            return l6.b_2.n(r0.f_2.d(size) - r0.c_2.d(offset), r0.f_2.b(size) - r0.c_2.e(offset))
        }

        @JvmStatic
        fun addRect(path: K_2, rect: r0.d_2) {
            val androidPath = path as s0.i_2
            val left = rect.a
            val top = rect.b
            val right = rect.c
            val bottom = rect.d
            // Rejects a NaN edge before the path's scratch RectF is touched, so a bad rectangle
            // leaves the path unchanged.
            if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                throw IllegalStateException("Invalid rectangle, make sure no value is NaN")
            }
            // The RectF is created once per path and then reused, so addRect and addRoundRect
            // overwrite the same buffer.
            if (androidPath.b == null) {
                androidPath.b = RectF()
            }
            androidPath.b!!.set(left, top, right, bottom)
            val bounds = androidPath.b!!
            // Entry z.k.e(1) of the switch map picks the direction: 1 gives counter-clockwise, 2
            // clockwise, and anything else throws NoWhenBranchMatchedException.
            val direction = when (s0.k.`$EnumSwitchMapping$0`[z.k.e(1)]) {
                1 -> Path.Direction.CCW
                2 -> Path.Direction.CW
                else -> throw NoWhenBranchMatchedException()
            }
            androidPath.a.addRect(bounds, direction)
        }

        @JvmStatic
        fun addRoundRect(path: K_2, roundRect: r0.e_2) {
            val androidPath = path as s0.i_2
            if (androidPath.b == null) {
                androidPath.b = RectF()
            }
            val bounds = androidPath.b!!
            val bottom = roundRect.d
            val top = roundRect.b
            bounds.set(roundRect.a, top, roundRect.c, bottom)
            // The eight-float corner buffer is also allocated once per path and fully overwritten
            // on each call.
            if (androidPath.c == null) {
                androidPath.c = FloatArray(8)
            }
            val corners = androidPath.c!!
            val topLeft = roundRect.e
            // Path.addRoundRect reads x and y radius pairs for top-left, top-right, bottom-right
            // and bottom-left, so each corner writes its b value first and its c value second.
            corners[0] = r0.a_2.b(topLeft)
            corners[1] = r0.a_2.c(topLeft)
            val topRight = roundRect.f
            corners[2] = r0.a_2.b(topRight)
            corners[3] = r0.a_2.c(topRight)
            val bottomRight = roundRect.g
            corners[4] = r0.a_2.b(bottomRight)
            corners[5] = r0.a_2.c(bottomRight)
            val bottomLeft = roundRect.h
            corners[6] = r0.a_2.b(bottomLeft)
            corners[7] = r0.a_2.c(bottomLeft)
            val rectBuffer = androidPath.b!!
            val cornerBuffer = androidPath.c!!
            // Uses the same switch-map direction rule as addRect.
            val direction = when (s0.k.`$EnumSwitchMapping$0`[z.k.e(1)]) {
                1 -> Path.Direction.CCW
                2 -> Path.Direction.CW
                else -> throw NoWhenBranchMatchedException()
            }
            androidPath.a.addRoundRect(rectBuffer, cornerBuffer, direction)
        }

        @JvmStatic
        fun clipToPath(canvas: r_2, path: K_2) {
            canvas.m(path, 1)
        }

        // Bits of mask mark the arguments that take their default value.
        @JvmStatic
        fun drawArcDefaults(
            scope: u0.d_2,
            color: Long,
            startAngle: Float,
            sweepAngle: Float,
            useCenter: Boolean,
            topLeft: Long,
            size: Long,
            alpha: Float,
            style: u0.h_2,
            mask: Int
        ) {
            // Only bits 0x10, 0x40 and 0x80 are read, resetting topLeft to 0L, alpha to 1.0f and
            // style to u0.g_2.a. For example, mask 0x50 resets topLeft and alpha but keeps the
            // style.
            scope.q(
                color,
                startAngle,
                sweepAngle,
                useCenter,
                if ((mask and 0x10) != 0) 0L else topLeft,
                size,
                if ((mask and 0x40) != 0) 1.0f else alpha,
                if ((mask and 0x80) != 0) u0.g_2.a else style,
                null,
                3
            )
        }

        @JvmStatic
        fun drawCircleDefaults(scope: u0.d_2, color: Long, radius: Float, center: Long, style: u0.e_2, mask: Int) {
            // Bit 4 takes the centre from scope.S() and bit 0x10 takes the style u0.g_2.a; alpha
            // is always 1.0f.
            scope.I(
                color,
                radius,
                if ((mask and 4) != 0) scope.S() else center,
                1.0f,
                if ((mask and 0x10) != 0) u0.g_2.a else style,
                null,
                3
            )
        }

        @JvmStatic
        fun drawImageDefaults(
            scope: u0.d_2,
            image: s0.g_2,
            srcOffset: Long,
            srcSize: Long,
            dstSize: Long,
            alpha: Float,
            colorFilter: s0.m_2?,
            filterQuality: Int,
            mask: Int
        ) {
            // Bits 2, 0x10, 0x20 and 0x200 reset srcOffset to 0L, dstSize to srcSize, alpha to
            // 1.0f and filterQuality to 1. The fourth argument is always 0L.
            scope.B(
                image,
                if ((mask and 2) != 0) 0L else srcOffset,
                srcSize,
                0L,
                if ((mask and 0x10) != 0) srcSize else dstSize,
                if ((mask and 0x20) != 0) 1.0f else alpha,
                u0.g_2.a,
                colorFilter,
                3,
                if ((mask and 0x200) != 0) 1 else filterQuality
            )
        }

        @JvmStatic
        fun drawImageAtOrigin(scope: K0.K_2, image: s0.g_2, colorFilter: s0.m_2?) {
            val fill = u0.g_2.a
            val drawContext = scope.r
            // Draws at offset 0L, passing what drawContext.c returns for the fill style, alpha
            // 1.0f and colorFilter.
            drawContext.r.c.d(image, 0L, drawContext.c(null, fill, 1.0f, colorFilter, 3, 1))
        }

        @JvmStatic
        fun drawBrushLineDefaults(
            scope: K0.K_2,
            brush: p_2?,
            start: Long,
            end: Long,
            strokeWidth: Float,
            alpha: Float,
            mask: Int
        ) {
            var lineAlpha = alpha
            if ((mask and 0x40) != 0) {
                lineAlpha = 1.0f
            }
            val drawContext = scope.r
            val canvas = drawContext.r.c
            val paint = drawContext.e()
            // A brush applies lineAlpha itself. Without a brush, alpha is written only if it
            // differs from the paint's 0–255 alpha scaled to 0–1; for example, 0.5 against 128,
            // which is about 0.502, still triggers the write.
            if (brush != null) {
                brush.a(lineAlpha, drawContext.s.t(), paint)
            } else if ((paint.t as Paint).alpha / 255.0f != lineAlpha) {
                paint.h(lineAlpha)
            }
            // From here each paint setting is written only when it differs from its target: null
            // v, 3, strokeWidth, miter 4.0, 0, 0 and filter bitmap 1. This spares the reused paint
            // from redundant updates.
            if ((paint.v as s0.m_2?) != null) {
                paint.k(null)
            }
            if (!L_2.n(paint.s, 3)) {
                paint.i(3)
            }
            val frameworkPaint = paint.t as Paint
            if (frameworkPaint.strokeWidth != strokeWidth) {
                paint.p(strokeWidth)
            }
            if (frameworkPaint.strokeMiter != 4.0f) {
                (paint.t as Paint).setStrokeMiter(4.0f)
            }
            if (!L_2.q(paint.d(), 0)) {
                paint.n(0)
            }
            if (!L_2.r(paint.f(), 0)) {
                paint.o(0)
            }
            if (!Intrinsics.areEqual(null, null)) {
                (paint.t as Paint).setPathEffect(null)
            }
            if (!L_2.p(if (frameworkPaint.isFilterBitmap) 1 else 0, 1)) {
                paint.l(1)
            }
            // The paint is shared across draws, so every setting above must be applied before this
            // call.
            canvas.q(start, end, paint)
        }

        @JvmStatic
        fun drawColorLineDefaults(scope: u0.d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
            // Bit 0x10 replaces cap with 0; alpha is always 1.0f.
            scope.z(color, start, end, strokeWidth, if ((mask and 0x10) != 0) 0 else cap, 1.0f, null, 3)
        }

        @JvmStatic
        fun drawBrushPathDefaults(scope: u0.d_2, path: K_2, brush: p_2, alpha: Float, style: u0.h_2, mask: Int) {
            // Bit 4 resets alpha and bit 8 resets the style; the last argument is 3 only when bit
            // 0x20 is set, and 0 otherwise.
            scope.N(
                path,
                brush,
                if ((mask and 4) != 0) 1.0f else alpha,
                if ((mask and 8) != 0) u0.g_2.a else style,
                null,
                if ((mask and 0x20) != 0) 3 else 0
            )
        }

        @JvmStatic
        fun drawColorPathDefaults(scope: u0.d_2, path: K_2, color: Long, alpha: Float, style: u0.e_2, mask: Int) {
            // Reads the same alpha and style bits as the brush version, but always passes 3 last.
            scope.O(
                path,
                color,
                if ((mask and 4) != 0) 1.0f else alpha,
                if ((mask and 8) != 0) u0.g_2.a else style,
                null,
                3
            )
        }

        @JvmStatic
        fun drawBrushRectDefaults(
            scope: u0.d_2,
            brush: p_2,
            topLeft: Long,
            size: Long,
            alpha: Float,
            style: u0.e_2,
            colorFilter: s0.m_2?,
            mask: Int
        ) {
            // With bit 2 the offset becomes 0L. Bit 4 then sizes from that offset up to scope.d(),
            // and bits 8, 0x10 and 0x20 reset alpha, style and colorFilter.
            var offset = topLeft
            if ((mask and 2) != 0) {
                offset = 0L
            }
            scope.X(
                brush,
                offset,
                if ((mask and 4) != 0) subtractOffsets(scope.d(), offset) else size,
                if ((mask and 8) != 0) 1.0f else alpha,
                if ((mask and 0x10) != 0) u0.g_2.a else style,
                if ((mask and 0x20) != 0) null else colorFilter,
                3
            )
        }

        @JvmStatic
        fun drawColorRectDefaults(scope: u0.d_2, color: Long, size: Long, alpha: Float, mask: Int) {
            // Always draws from 0L, so a default size from bit 4 spans all of scope.d(); bit 0x40
            // picks 3 over 0 for the last argument.
            scope.K(
                color,
                0L,
                if ((mask and 4) != 0) subtractOffsets(scope.d(), 0L) else size,
                if ((mask and 8) != 0) 1.0f else alpha,
                u0.g_2.a,
                null,
                if ((mask and 0x40) != 0) 3 else 0
            )
        }

        @JvmStatic
        fun drawRoundRectDefaults(
            scope: K0.K_2,
            brush: T,
            topLeft: Long,
            size: Long,
            cornerRadius: Long,
            style: u0.e_2,
            mask: Int
        ) {
            // As in drawBrushRectDefaults, the offset is resolved before the size that depends on
            // it; alpha is fixed at 1.0f.
            var offset = topLeft
            if ((mask and 2) != 0) {
                offset = 0L
            }
            scope.e(
                brush,
                offset,
                if ((mask and 4) != 0) subtractOffsets(scope.d(), offset) else size,
                cornerRadius,
                1.0f,
                if ((mask and 0x20) != 0) u0.g_2.a else style,
                null,
                3
            )
        }

        @JvmStatic
        fun drawColorRoundRectDefaults(
            scope: u0.d_2,
            color: Long,
            topLeft: Long,
            size: Long,
            cornerRadius: Long,
            style: u0.e_2,
            mask: Int
        ) {
            // Only bit 2 is read; size and style are always used as given.
            scope.o(color, if ((mask and 2) != 0) 0L else topLeft, size, cornerRadius, style, 1.0f, null, 3)
        }

        @JvmStatic
        fun checkKind(kind: Int): Int {
            // Returns 1 to 4 unchanged and throws for anything else, so it acts as a range check.
            return when (kind) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun isKindOneOrTwo(kind: Int): Boolean {
            // 1 and 2 give true and 3 and 4 give false; any other value throws.
            return when (kind) {
                1, 2 -> true
                3 -> false
                4 -> false
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun isKindOneOrThree(kind: Int): Boolean {
            // 1 and 3 give true and 2 and 4 give false; any other value throws.
            return when (kind) {
                1 -> true
                2 -> false
                3 -> true
                4 -> false
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun mixFloatHash(hash: Int, value: Float, multiplier: Int): Int {
            // Wraps on overflow: hash 0, value 1.0f (bits 1065353216) and multiplier 31 give
            // -1333788672. 0.0f and -0.0f differ, while every NaN maps to one pattern.
            return (java.lang.Float.floatToIntBits(value) + hash) * multiplier
        }

        @JvmStatic
        fun mixListHash(hash: Int, multiplier: Int, list: List<*>): Int {
            // The list's hashCode depends on element order.
            return (list.hashCode() + hash) * multiplier
        }

        @JvmStatic
        fun newTransaction(manager: FragmentManager?, message: String, target: FragmentManager): FragmentTransaction {
            // Throws with message if manager is null, yet the transaction is begun on target.
            Intrinsics.checkNotNullExpressionValue(manager, message)
            return target.beginTransaction()
        }

        @JvmStatic
        fun resolveViewModel(
            modelClass: Class<*>,
            owner: ViewModelStoreOwner,
            extras: n2.c_2,
            composer: Composer,
            endGroup: Boolean
        ): ViewModel {
            val reference = modelClass.kotlin
            composer.startReplaceableGroup(1673618944)
            val provider: U5.g_2
            // Owners that supply their own defaults give the factory, and the passed extras are
            // used; other owners get p2.b_2.a and n2.a_2.b, and extras is ignored.
            if (owner is HasDefaultViewModelProviderFactory) {
                val viewModelStore = owner.viewModelStore
                val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
                provider = U5.g_2(viewModelStore, defaultViewModelProviderFactory, extras)
            } else {
                val defaultViewModelProviderFactory = p2.b_2.a
                val defaultViewModelCreationExtras = n2.a_2.b
                provider = U5.g_2(owner.viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            }
            val name = reference.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // For example, class a.b.MainModel gives
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.MainModel", so repeated calls
            // find the same instance in that store.
            val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$name"
            val viewModel = (provider.s as x0_2).u(reference, key)
            // Closes the group opened above before composer.p receives endGroup.
            composer.endReplaceGroup()
            composer.p(endGroup)
            return viewModel
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getFromBundle(bundle: Bundle?, bundleName: String, value: String?, valueName: String, key: String): Any? {
            // A null bundle or value throws NullPointerException naming bundleName or valueName; a
            // key that is absent returns null.
            Intrinsics.checkNotNullParameter(bundle, bundleName)
            Intrinsics.checkNotNullParameter(value, valueName)
            return bundle!!.get(key)
        }

        @JvmStatic
        fun concat(first: String, second: String): String {
            return StringBuilder(first).append(second).toString()
        }

        @JvmStatic
        fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
        }
    }
}
