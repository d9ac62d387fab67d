/*
 * Static helpers for Compose and View code, grouped in one object. Text hit-testing maps
 * rectangles or points onto a laid-out paragraph. Other helpers pack float sizes into a Long, keep
 * an elevation total on a background drawable, resolve colors, drawables and dimensions from
 * styled attributes, build a cached vector icon, and emit a complete lazy-list composable. The
 * only mutable state is the cachedAddCircle field here and the static queue fields of jd.e_2 that
 * awaitTimeout reads and unlinks. selectionRangeBetween is built on rangeForRect, and
 * refreshBackgroundOffset on updateShadowOffset. lazyList follows the Compose changed-bit
 * protocol, and its remembered slots must be read in the same order on every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.runtime.mutableStateOf

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.runtime.internal.composableLambda

import B6.u0_2
import Bb.L0_2
import Bb.m1_2
import C.g0_2
import androidx.compose.foundation.layout.RowScopeInstance
import F.p0_2
import F.q0_2
import app.compose.material.LayoutCalls
import G.E_2
import G.r_2
import L0.P_2
import androidx.compose.ui.platform.SoftwareKeyboardController as T0_2
import L0.n0_2
import N.e0_2
import N.f0_2
import N1.I_2
import N8.G_2
import app.compose.material.MaterialCalls
import S.I0_2
import S.J2_2
import androidx.compose.material.ScaffoldState as L2_2
import androidx.compose.material.LocalTextStyle
import app.compose.material.TextCalls
import S.e2_2
import androidx.compose.material.Typography as e4_2
import androidx.compose.material.LocalTypography
import androidx.compose.material.Colors as k0_2
import androidx.compose.material.LocalColors
import T0.F_2
import T0.H_2
import T0.J_2
import androidx.compose.ui.text.TextStyle as K_2
import T0.n_2
import U5.i_2
import X.g_2
import Y0.k
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composer
import Z.z_2
import Z8.w_2
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.x0_2
import com.dorsaren.makipos.data.entity.PaymentMethod
import com.dorsaren.makipos.data.model.DynamicFieldsProperties
import com.dorsaren.makipos.data.model.EmployeeRealm
import app.actions2.Q_2
import app.actions2.v_2
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.product.ui.o_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.pow
import kotlin.reflect.KProperty0
import l0.f_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as p_2
import app.category.A_2
import app.category.x_2
import s0.B_2
import s0.L_2
import s0.T
import s0.u_2
import app.ui.payment2.Y_2
import app.ui.payment2.b0_2
import androidx.compose.ui.graphics.vector.ImageVector as e_2
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object MergedLibraryComposeUiHelpers {

    // Lazily built "Filled.AddCircle" vector.
    @JvmField
    var cachedAddCircle: e_2? = null

    /**
     * Asks the paragraph of the current layout for the text range that rect covers, after
     * adjusting rect with the value coordinates.y gives for offset 0L. If either the layout result
     * or the coordinates are missing, it returns J_2.b, which selectionRangeBetween treats as no
     * range.
     */
    @JvmStatic
    fun rangeForRect(fieldState: f0_2, rect: r0.d_2, granularity: Int): Long {
        val layoutResult = fieldState.d()
        val paragraph: n_2? = if (layoutResult != null) layoutResult.a.b else null
        val coordinates = fieldState.c()
        val strategy = F_2.b
        return if (paragraph != null && coordinates != null) {
            paragraph.f(rect.h(coordinates.y(0L)), granularity, strategy)
        } else {
            J_2.b
        }
    }

    /**
     * Rounds both float components and packs them, the first into the high 32 bits and the second
     * into the low 32 bits. Masking the low half with 0xFFFFFFFF keeps a negative second value
     * from sign-extending over the first. For example, 10.6 and 3.2 round to 11 and 3, giving
     * 0x0000000B00000003.
     */
    @JvmStatic
    fun roundSizeToIntPair(size: Long): Long {
        val w = Math.round(r0.c_2.d(size))
        val h = Math.round(r0.c_2.e(size))
        return (w.toLong() shl 32) or (h.toLong() and 0xFFFFFFFFL)
    }

    /**
     * Does nothing when the background is null or is not an i_2.
     */
    @JvmStatic
    fun setBackgroundRadius(view: ViewGroup, param: Float) {
        (view.background as? i_2)?.l(param)
    }

    // Sums the elevation of all parent views and stores it on the drawable.
    @JvmStatic
    fun updateShadowOffset(view: View, filter: i_2) {
        val shadow = filter.r.b
        // Runs only when the drawable state holds a shadow object whose flag a is set.
        if (shadow != null && shadow.a) {
            var parent: ViewParent? = view.parent
            var total = 0f
            // The loop climbs while the parent is a View, so it stops at the view root, which is a
            // ViewParent but not a View.
            while (parent is View) {
                total += I_2.e(parent)
                parent = parent.parent
            }
            val state = filter.r
            // filter.t() runs only when the total changes, so repeated calls on an unchanged
            // hierarchy do no extra work.
            if (state.l != total) {
                state.l = total
                filter.t()
            }
        }
    }

    @JvmStatic
    fun refreshBackgroundOffset(target: ViewGroup) {
        val background = target.background
        if (background is i_2) {
            updateShadowOffset(target, background)
        }
    }

    /**
     * changed and changed1 carry the caller's change bits, three per parameter, with ten
     * parameters in the first Int. defaults marks omitted optional parameters: 0x100, 0x200, 0x400
     * and 0x800 stand for the four alignment and arrangement arguments. The scope returned by
     * endRestartGroup is given a G.o_2 built from every argument.
     */
    @JvmStatic
    fun lazyList(
        modifier: p_2, state: E_2, contentPadding: p0_2, reverseLayout: Boolean, isVertical: Boolean,
        flingBehavior: C.d0_2, userScrollEnabled: Boolean, beyondBoundsItemCount: Int,
        horizontalAlignment: l0.e_2?, verticalArrangement: F.i_2?, verticalAlignment: f_2?,
        horizontalArrangement: F.g_2?, content: Function1<Any?, Unit>, composer: Composer, changed: Int, changed1: Int,
        defaults: Int
    ) {
        var beyondBounds = beyondBoundsItemCount
        composer.startRestartGroup(620764179)
        // Each slot records 4 for changed and 2 for same, and a nonzero value from the caller is
        // kept. modifier uses mask 0x6, state 0x30, contentPadding 0x180, and so on in parameter
        // order.
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(state)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changedInstance(contentPadding)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(reverseLayout)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changed(isVertical)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.changedInstance(flingBehavior)) 131072 else 65536
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or if (composer.changed(userScrollEnabled)) 1048576 else 524288
        }
        // beyondBoundsItemCount is not compared here; its slot 0xc00000 is set to the static value
        // 6.
        var dirtyAll = dirty or 0xc00000
        val alignmentDefault = defaults and 0x100
        if (alignmentDefault != 0) {
            // An omitted alignment marks its slot 0x6000000 as static, together with the
            // beyond-bounds slot.
            dirtyAll = dirty or 0x6c00000
        } else if ((changed and 0x6000000) == 0) {
            dirtyAll = dirtyAll or if (composer.changedInstance(horizontalAlignment)) 67108864 else 33554432
        }
        val verticalArrangementDefault = defaults and 0x200
        if (verticalArrangementDefault != 0) {
            dirtyAll = dirtyAll or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirtyAll = dirtyAll or if (composer.changedInstance(verticalArrangement)) 536870912 else 268435456
        }
        val verticalAlignmentDefault = defaults and 0x400
        var dirty1: Int
        // In the second Int, verticalAlignment uses mask 0x6, horizontalArrangement 0x30 and
        // content 0x180.
        if (verticalAlignmentDefault != 0) {
            dirty1 = changed1 or 6
        } else if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (composer.changedInstance(verticalAlignment)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        val horizontalArrangementDefault = defaults and 0x800
        if (horizontalArrangementDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or if (composer.changedInstance(horizontalArrangement)) 32 else 16
        }
        val dirtyContent = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.changed(content)) 256 else 128) else dirty1
        val usedAlignment: l0.e_2?
        val usedVerticalArrangement: F.i_2?
        val usedVerticalAlignment: f_2?
        val usedHorizontalArrangement: F.g_2?
        if ((dirtyAll and 0x12492493) == 306783378 && (dirtyContent and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            usedAlignment = horizontalAlignment
            usedVerticalArrangement = verticalArrangement
            usedVerticalAlignment = verticalAlignment
            usedHorizontalArrangement = horizontalArrangement
        } else {
            // Parameters omitted through defaults become null before they are passed on.
            val alignment = if (alignmentDefault != 0) null else horizontalAlignment
            val vArrangement = if (verticalArrangementDefault != 0) null else verticalArrangement
            val vAlignment = if (verticalAlignmentDefault != 0) null else verticalAlignment
            val hArrangement = if (horizontalArrangementDefault != 0) null else horizontalArrangement
            // Moves state's slot from 0x30 down to 0xe, so the nested remember checks can read it
            // at slot position 0.
            val stateDirty = (dirtyAll shr 3) and 0xe
            val providerDirty = stateDirty or ((dirtyContent shr 3) and 0x70)
            val latestContent = Z.e_2.E(content, composer)
            // Calls changedInstance only when the state bits are not same, changed or static. A
            // value of 4 means the caller already reported a change. For example, bits 0 give 6
            // xor 0 = 6 > 4, so the instance is compared, while bits 2 give 4, which skips the
            // comparison.
            val providerInvalid = ((providerDirty and 0xe) xor 6) > 4 && composer.changedInstance(state) || (providerDirty and 6) == 4
            // The slots are read in this order: item provider, semantics, coroutine scope, measure
            // policy, beyond-bounds state. Changing the order would hand each read another slot's
            // value.
            var providerSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (providerInvalid || providerSlot === empty) {
                val itemScope = androidx.compose.foundation.lazy.b_2()
                itemScope.a = Z.e_2.y(Int.MAX_VALUE)
                itemScope.b = Z.e_2.y(Int.MAX_VALUE)
                val policy = d0_2.c
                val intervalContentState = Z.e_2.s(policy, G.n_2(0, latestContent))
                val itemProviderState = Z.e_2.s(policy, C.k(intervalContentState, state, itemScope, 1))
                // A property reference to the provider state's value is stored, so each read sees
                // the current provider without replacing the slot.
                providerSlot = itemProviderState::value
                composer.updateRememberedValue(providerSlot)
            }
            val itemProvider = providerSlot as KProperty0<*>
            // (dirtyAll shr 9) and 0x70 brings isVertical's slot from 0xe000 down to 0x70, because
            // semantics depend on state and orientation.
            val semanticsDirty = stateDirty or ((dirtyAll shr 9) and 0x70)
            val stateChanged = ((semanticsDirty and 0xe) xor 6) > 4 && composer.changedInstance(state) || (semanticsDirty and 6) == 4
            val semanticsInvalid = (((semanticsDirty and 0x70) xor 0x30) > 32 && composer.changed(isVertical) ||
                    (semanticsDirty and 0x30) == 32) || stateChanged
            var semanticsSlot = composer.rememberedValue()
            if (semanticsInvalid || semanticsSlot === empty) {
                semanticsSlot = G.c_2(state, isVertical, 0)
                composer.updateRememberedValue(semanticsSlot)
            }
            val semanticState = semanticsSlot as I.e0_2
            val scopeSlot = composer.rememberedValue()
            // When the slot is empty, a holder is created from EmptyCoroutineContext through the
            // composer. Its r field is what reaches the measure policy.
            val coroutineScope = ((if (scopeSlot === empty) {
                android.support.v4.media.session.a_2.l(Z.L_2.h(EmptyCoroutineContext, composer), composer)
            } else {
                scopeSlot
            }) as z_2).r
            val graphicsContext = composer.consume(n0_2.e) as B_2
            val stickyHeadersEnabled = !(composer.consume(n0_2.t) as Boolean)
            val shifted = dirtyAll shr 6
            val contentShifted = dirtyContent shl 21
            // Repacks the bits into the layout the measure check expects. Shifting dirtyAll right
            // by 6 moves horizontalAlignment from 0x6000000 to 0x180000. Shifting dirtyContent
            // left by 21 moves verticalAlignment from 0x6 to 0xc00000 and horizontalArrangement
            // from 0x30 to 0x6000000.
            val measureDirty = (dirtyAll and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or
                    (contentShifted and 0x1c00000) or (contentShifted and 0xe000000) or (dirtyAll and 0x70000000)
            val reverseDirty = dirtyAll and 0x1c00
            val measureInvalid =
                (((measureDirty and 0x70) xor 0x30) > 32 && composer.changedInstance(state) || (measureDirty and 0x30) == 32) or
                (((measureDirty and 0x380) xor 0x180) > 256 && composer.changedInstance(contentPadding) || (measureDirty and 0x180) == 256) or
                (((measureDirty and 0x1c00) xor 0xc00) > 2048 && composer.changed(reverseLayout) || (measureDirty and 0xc00) == 2048) or
                (((measureDirty and 0xe000) xor 0x6000) > 16384 && composer.changed(isVertical) || (measureDirty and 0x6000) == 16384) or
                (((measureDirty and 0x380000) xor 0x180000) > 1048576 && composer.changedInstance(alignment) || (measureDirty and 0x180000) == 1048576) or
                (((measureDirty and 0x1c00000) xor 0xc00000) > 8388608 && composer.changedInstance(vAlignment) || (measureDirty and 0xc00000) == 8388608) or
                (((measureDirty and 0xe000000) xor 0x6000000) > 67108864 && composer.changedInstance(hArrangement) || (measureDirty and 0x6000000) == 67108864)
            val arrangementInvalid = ((measureDirty and 0x70000000) xor 0x30000000) > 536870912 &&
                    composer.changedInstance(vArrangement) || (measureDirty and 0x30000000) == 536870912
            // The measure policy is rebuilt when state, padding, direction, orientation,
            // alignments, arrangements, the consumed graphics context or stickyHeadersEnabled
            // change.
            val invalid = measureInvalid or arrangementInvalid or composer.changedInstance(graphicsContext) or
                    composer.changed(stickyHeadersEnabled)
            var measureSlot = composer.rememberedValue()
            usedAlignment = alignment
            usedVerticalArrangement = vArrangement
            usedVerticalAlignment = vAlignment
            usedHorizontalArrangement = hArrangement
            if (invalid || measureSlot === empty) {
                measureSlot = r_2(
                    state, isVertical, contentPadding, reverseLayout, itemProvider, vArrangement, hArrangement,
                    stickyHeadersEnabled, 0, coroutineScope, graphicsContext, alignment, vAlignment
                )
                composer.updateRememberedValue(measureSlot)
            }
            val measurePolicy = measureSlot as Function2<Any?, Any?, Any?>
            val orientation = if (isVertical) g0_2.Vertical else g0_2.Horizontal
            // Chains state.l and state.m onto the caller's modifier, then adds the lazy-layout
            // modifier with the provider, semantics, orientation and scroll flags.
            val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                modifier.a(state.l).a(state.m), itemProvider, semanticState, orientation, userScrollEnabled,
                reverseLayout
            )
            // (dirtyAll shr 18) and 0x70 brings the beyond-bounds slot from 0xc00000 to 0x30.
            // Because that slot is always static, 0x30 xor 0x30 is 0 and composer.changed(0) is
            // never reached, so only a state change rebuilds beyondSlot.
            val beyondDirty = stateDirty or ((dirtyAll shr 18) and 0x70)
            val beyondInvalid = (((beyondDirty and 0xe) xor 6) > 4 && composer.changedInstance(state) || (beyondDirty and 6) == 4) or
                    (((beyondDirty and 0x70) xor 0x30) > 32 && composer.changed(0))
            var beyondSlot = composer.rememberedValue()
            if (beyondInvalid || beyondSlot === empty) {
                beyondSlot = G.e_2(state, 0)
                composer.updateRememberedValue(beyondSlot)
            }
            val beyondBoundsState = beyondSlot as G.e_2
            val layoutDirection = composer.consume(n0_2.l) as f1.l_2
            I.L_2.a(
                itemProvider,
                Ra.b_2.Q(
                    I.L_2.l(
                        layoutModifier, beyondBoundsState, state.o, reverseLayout, layoutDirection, orientation,
                        userScrollEnabled, composer, 0x200 or reverseDirty or (dirtyAll and 0x380000)
                    ).a(state.n.k),
                    state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.g, null, composer, 64
                ),
                state.p, measurePolicy, composer, 0
            )
            // After a full composition the value stored for restart is 0, not the caller's count.
            beyondBounds = 0
        }
        composer.endRestartGroup()?.d = G.o_2(
            modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
            beyondBounds, usedAlignment, usedVerticalArrangement, usedVerticalAlignment, usedHorizontalArrangement,
            content, changed, changed1, defaults
        )
    }

    /**
     * Returns J_2.b if either lookup fails. The end lookup is skipped when the start lookup has
     * already failed.
     */
    @JvmStatic
    fun selectionRangeBetween(fieldState: f0_2, start: r0.d_2, end: r0.d_2, granularity: Int): Long {
        val startRange = rangeForRect(fieldState, start, granularity)
        val result: Long
        if (J_2.b(startRange)) {
            result = J_2.b
        } else {
            val endRange = rangeForRect(fieldState, end, granularity)
            if (J_2.b(endRange)) {
                result = J_2.b
            } else {
                // The result is the union of both ranges: the smaller start and the larger end.
                // Start (5, 9) and end (12, 20) give (5, 20), and so do start (12, 20) and end
                // (5, 9).
                val startOffset = (startRange shr 32).toInt()
                // Each range packs its start in the high 32 bits and its end in the low 32 bits.
                val min = Math.min(startOffset, (endRange shr 32).toInt())
                val endOffset = (endRange and 0xffffffffL).toInt()
                result = b8.b_2.m(min, Math.max(endOffset, (startRange and 0xffffffffL).toInt()))
            }
        }
        return result
    }

    /**
     * Only type 1 yields U5.d_2(7). Type 0 and every other value yield U5.l_2(7).
     */
    @JvmStatic
    fun createStrategy(type: Int): dd.l_2 =
        when (type) {
            0 -> U5.l_2(7)
            1 -> U5.d_2(7)
            else -> U5.l_2(7)
        }

    /**
     * Strictly inside a line, the offset starts a segment when layout.a differs between offset and
     * offset - 1. At the bounds given by h and d(line, false), it compares layout.i with layout.a
     * at the same offset instead, so offset - 1 is read only for interior offsets.
     */
    @JvmStatic
    fun isSegmentStart(layout: H_2, offset: Int): Boolean {
        val line = layout.e(offset)
        return if (offset != layout.h(line) && offset != layout.d(line, false))
            layout.a(offset) != layout.a(offset - 1)
        else
            layout.i(offset) != layout.a(offset)
    }

    /**
     * A visible view with alpha 0 gets code 4, the same as INVISIBLE. Any other visibility value
     * throws IllegalArgumentException.
     */
    @JvmStatic
    fun getVisibilityCode(view: View): Int =
        if (view.alpha == 0f && view.visibility == View.VISIBLE)
            4
        else when (val visibility = view.visibility) {
            View.VISIBLE -> 2
            View.INVISIBLE -> 4
            View.GONE -> 3
            else -> throw IllegalArgumentException(
                f1.b_2.q(visibility, "Unknown visibility ")
            )
        }

    // Waits for the next timeout in the queue; returns the head sentinel when idle long enough.
    @JvmStatic
    @Throws(InterruptedException::class)
    fun awaitTimeout(): jd.e_2? {
        // With an empty queue it waits up to j milliseconds. It returns the head only if the queue
        // is still empty and at least k nanoseconds passed; otherwise it returns null.
        val head = jd.e_2.l!!
        val node = head.f
        if (node == null) {
            val startNanos = System.nanoTime()
            jd.e_2.i.await(jd.e_2.j, TimeUnit.MILLISECONDS)
            val currentHead = jd.e_2.l!!
            return if (currentHead.f == null && System.nanoTime() - startNanos >= jd.e_2.k) jd.e_2.l else null
        }
        val now = System.nanoTime()
        // node.g is a deadline in System.nanoTime units. For example, with g = now + 5000 the call
        // waits up to 5000 ns, then returns null and leaves the node queued.
        val waitNanos = node.g - now
        if (waitNanos > 0L) {
            jd.e_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
            return null
        }
        // Once the deadline has passed, the first node is unlinked from the head, its link is
        // cleared, and it is returned.
        val currentHead = jd.e_2.l!!
        currentHead.f = node.f
        node.f = null
        return node
    }

    /**
     * The icon is built once on a 24x24 viewport, and later calls return the same instance.
     */
    @JvmStatic
    fun addCircle(): e_2 {
        val cached = cachedAddCircle
        if (cached != null) {
            return cached
        }
        val builder = y0.d_2("Filled.AddCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = T(u_2.b)
        val path = Q3.c_2(7)
        path.o(12.0f, 2.0f)
        path.f(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.q(4.48f, 10.0f, 10.0f, 10.0f)
        path.q(10.0f, -4.48f, 10.0f, -10.0f)
        path.p(17.52f, 2.0f, 12.0f, 2.0f)
        path.e()
        // A second closed subpath outlines the plus sign, whose arms span 7 to 17 on both axes.
        path.o(17.0f, 13.0f)
        path.l(-4.0f)
        path.u(4.0f)
        path.l(-2.0f)
        path.u(-4.0f)
        path.m(7.0f, 13.0f)
        path.u(-2.0f)
        path.l(4.0f)
        path.m(11.0f, 7.0f)
        path.l(2.0f)
        path.u(4.0f)
        path.l(4.0f)
        path.u(2.0f)
        path.e()
        y0.d_2.a(builder, path.r, fill)
        val icon = builder.b()
        cachedAddCircle = icon
        return icon
    }

    /**
     * Prefers the resource id resolved through B1.c_2.c with ctx. It falls back to
     * arr.getColorStateList when the attribute is absent, the id is 0 or the lookup returns null.
     */
    @JvmStatic
    fun getColorStateListAttr(ctx: Context, arr: TypedArray, idx: Int): ColorStateList? {
        if (arr.hasValue(idx)) {
            val id = arr.getResourceId(idx, 0)
            if (id != 0) {
                val list = B1.c_2.c(ctx, id)
                if (list != null) return list
            }
        }
        return arr.getColorStateList(idx)
    }

    @JvmStatic
    fun getColorStateListFromCompat(ctx: Context, arr: x0_2, idx: Int): ColorStateList? {
        // Same order as getColorStateListAttr, but reads the raw TypedArray from arr.t and falls
        // back to arr.j.
        val typedArr = arr.t as TypedArray
        if (typedArr.hasValue(idx)) {
            val id = typedArr.getResourceId(idx, 0)
            if (id != 0) {
                val list = B1.c_2.c(ctx, id)
                if (list != null) return list
            }
        }
        return arr.j(idx)
    }

    @JvmStatic
    fun getDimensionPixelSizeAttr(ctx: Context, arr: TypedArray, idx: Int, default: Int): Int {
        val value = TypedValue()
        // A TYPE_ATTRIBUTE value is a theme reference, so it is resolved against ctx.theme. Any
        // other value is read directly from arr.
        if (arr.getValue(idx, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            val theme = ctx.theme
            val dimArr = theme.obtainStyledAttributes(intArrayOf(value.data))
            val result = dimArr.getDimensionPixelSize(0, default)
            // The temporary array from obtainStyledAttributes is recycled before the result is
            // returned.
            dimArr.recycle()
            return result
        }
        return arr.getDimensionPixelSize(idx, default)
    }

    @JvmStatic
    fun getDrawableAttr(ctx: Context, arr: TypedArray, idx: Int): Drawable? {
        // Tries k5.d_2.p with the resource id first, then falls back to arr.getDrawable.
        if (arr.hasValue(idx)) {
            val id = arr.getResourceId(idx, 0)
            if (id != 0) {
                val drawable = k5.d_2.p(ctx, id)
                if (drawable != null) return drawable
            }
        }
        return arr.getDrawable(idx)
    }

    // Returns the line under the position, or -1 when it lies outside the text by more than the touch slop.
    @JvmStatic
    fun lineIndexAt(paragraph: n_2, position: Long, viewConfiguration: L0.b1_2?): Int {
        // Without a view configuration the slop is 0, so only points inside the exact bounds
        // match.
        val touchSlop: Float
        if (viewConfiguration != null) {
            touchSlop = viewConfiguration.f()
        } else {
            touchSlop = 0.0f
        }
        val line = paragraph.c(r0.c_2.e(position))
        // Accepts the point when its vertical value lies between paragraph.d(line) - slop and
        // paragraph.b(line) + slop, and its horizontal value between -slop and paragraph.d + slop.
        // For example, with slop 8 and line bounds 100 to 120, y = 95 passes and y = 91 fails.
        if (!(r0.c_2.e(position) < paragraph.d(line) - touchSlop) &&
            !(r0.c_2.e(position) > paragraph.b(line) + touchSlop) &&
            !(r0.c_2.d(position) < -touchSlop) &&
            !(r0.c_2.d(position) > paragraph.d + touchSlop)
        ) {
            return line
        }
        return -1
    }
}
