/*
 * Measures a list of measurables by turning the incoming constraints j into width and height
 * dimensions on a widget tree rooted at constraintSet.a. It then returns a result sized from that
 * root. Only h does real work: it sets the dimensions, then either reuses the existing references
 * or tears them down and rebuilds them. After that it runs rootWidget.a0 and hands the packed size
 * to measureScope.R. constraintSet and measureCache keep their contents between calls, so each
 * measure depends on the cache flag u and the parent-data list w left by the previous one. The
 * four intrinsic queries are passed on to o_2.
 */
package app.actions


import A.o_2
import A.w_2
import I0.J_2
import I0.K_2
import I0.L_2
import I0.M_2
import I0.p_2
import androidx.compose.runtime.MutableState
import l1.g_2
import l1.k
import l1.l_2
import q1.h_2

/**
 * stateHolder and remeasureState are only read, never written. constraintSet and measureCache are
 * changed in place on every measure of a non-empty list, so one instance must not be shared
 * between layouts that measure at the same time.
 */
class ChipFlowMeasurePolicy(
    val stateHolder: MutableState<*>,
    val constraintSet: l_2,
    val measureCache: k,
    val remeasureState: MutableState<*>,
) : K_2 {
    /**
     * b, e, i and j each pass this policy, the scope, the measurables and i to a different o_2
     * function, so none of them touch the cached references that h maintains.
     */
    override fun b(
        intrinsicMeasureScope: p_2,
        list: List<J_2>,
        i: Int,
    ): Int = o_2.b(this, intrinsicMeasureScope, list, i)

    override fun e(
        intrinsicMeasureScope: p_2,
        list: List<J_2>,
        i: Int,
    ): Int = o_2.k(this, intrinsicMeasureScope, list, i)

    override fun h(
        measureScope: M_2,
        list: List<J_2>,
        j: Long,
    ): L_2 {
        // The value is discarded. Reading a MutableState during measurement registers the read, so
        // a later write to stateHolder makes this layout measure again.
        this.stateHolder.getValue()
        val layoutDirection = measureScope.getLayoutDirection()
        val constraintSet = this.constraintSet
        val longPair: Long
        // With no measurables the references and root widget are left untouched, and the result is
        // packed straight from f1.a_2.j(j) and f1.a_2.i(j).
        if (list.isEmpty()) {
            longPair = j5.c_2.f(
                f1.a_2.j(j),
                f1.a_2.i(j),
            )
        } else {
            val dimensionType = q1.f_2.i
            val dimensionI: q1.f_2
            // Width and height are built the same way. When f1.a_2.f(j) (or e(j) for height) is
            // true, the dimension comes from q1.f_2.b of h(j) (or g(j)). Otherwise a q1.f_2 of
            // type q1.f_2.i is made, and its a is set from j(j) (or i(j)) only when that value is
            // zero or more. A negative value leaves a at its default.
            if (f1.a_2.f(j)) {
                dimensionI = q1.f_2.b(f1.a_2.h(j))
            } else {
                dimensionI = q1.f_2(dimensionType)
                val i2 = f1.a_2.j(j)
                if (i2 >= 0) {
                    dimensionI.a = i2
                }
            }
            val constraintState = constraintSet.e
            constraintState.f.d0 = dimensionI
            val dimensionI2: q1.f_2
            if (f1.a_2.e(j)) {
                dimensionI2 = q1.f_2.b(f1.a_2.g(j))
            } else {
                dimensionI2 = q1.f_2(dimensionType)
                val i3 = f1.a_2.i(j)
                if (i3 >= 0) {
                    dimensionI2.a = i3
                }
            }
            val constraintWidgetContainer = constraintState.f
            constraintWidgetContainer.e0 = dimensionI2
            val widthDimension = constraintWidgetContainer.d0
            val rootWidget = constraintSet.a
            // Index 0 applies the width dimension and index 1 the height dimension to rootWidget.
            // The rebuild branch repeats both calls after clearing r0.
            widthDimension.a(rootWidget, 0)
            constraintWidgetContainer.e0.a(rootWidget, 1)
            constraintState.l = j
            // b is true for any direction other than Rtl, so Ltr gives true.
            constraintState.b = layoutDirection != f1.l_2.Rtl
            constraintSet.b.clear()
            constraintSet.c.clear()
            constraintSet.d.clear()
            val measureCache = this.measureCache
            val invalidated = measureCache.u
            val cachedParentData = measureCache.w
            // The constraints are only rebuilt when a measurable's parent data differs from the cached one.
            var unchanged = false
            // For example, three measurables against a cached list of three, with u false, stay
            // unchanged only if all three h() values, cast to g_2 (null when not a g_2), equal the
            // cached entries. A size of two or four always forces a rebuild.
            if (!invalidated && list.size == cachedParentData.size) {
                unchanged = true
                for (index in 0 until list.size) {
                    val parentData = list[index].h()
                    if ((parentData as? g_2) != cachedParentData[index]) {
                        unchanged = false
                        break
                    }
                }
            }
            if (unchanged) {
                Ta.b_2.y(constraintState, list)
            } else {
                val references = constraintState.c
                // Every widget is released through c().D() before the map is cleared. Only the
                // container is then put back, under key 0.
                for (key in references.keys) {
                    (references[key] as h_2).c().D()
                }
                references.clear()
                references.put(0, constraintWidgetContainer)
                val helpers = constraintState.d
                helpers.clear()
                constraintState.e.clear()
                constraintState.h.clear()
                constraintState.j = true
                cachedParentData.clear()
                val unit = Unit
                val measureTask = C.k(list, measureCache, constraintState, 13)
                measureCache.t.d(unit, measureCache.v, measureTask)
                measureCache.u = false
                Ta.b_2.y(constraintState, list)
                rootWidget.r0.clear()
                constraintWidgetContainer.d0.a(rootWidget, 0)
                constraintWidgetContainer.e0.a(rootWidget, 1)
                // Each helper with a non-null t() widget is bound to its reference. When the key
                // has no entry in references, constraintState.b(key) is used instead.
                for (key in helpers.keys) {
                    val helperWidget = (helpers[key] as q1.g_2).t()
                    if (helperWidget != null) {
                        val reference = (references[key] as h_2?) ?: constraintState.b(key)
                        reference.b(helperWidget)
                    }
                }
                for (key in references.keys) {
                    val reference = references[key] as h_2
                    if (reference !== constraintWidgetContainer && reference.d() is q1.g_2) {
                        val helperWidget = (reference.d() as q1.g_2).t()
                        if (helperWidget != null) {
                            val target = (references[key] as h_2?) ?: constraintState.b(key)
                            target.b(helperWidget)
                        }
                    }
                }
                // Every reference except the container gets its key string in i0, has U set to
                // null and is added to rootWidget through V. The container is bound to rootWidget
                // itself.
                for (key in references.keys) {
                    val reference = references[key] as h_2
                    if (reference !== constraintWidgetContainer) {
                        val widget = reference.c()
                        widget.i0 = reference.getKey().toString()
                        widget.U = null
                        if (reference.d() is r1.g_2) {
                            reference.a()
                        }
                        rootWidget.V(widget)
                    } else {
                        reference.b(rootWidget)
                    }
                }
                for (key in helpers.keys) {
                    val helper = helpers[key] as q1.g_2
                    if (helper.t() != null) {
                        for (child in helper.m0) {
                            val reference = references[child] as h_2
                            helper.t().V(reference.c())
                        }
                        helper.a()
                    } else {
                        helper.a()
                    }
                }
                // A child is looked up in references first, then accepted directly when it is an
                // h_2. Anything else is printed and skipped, so the helper ends up with fewer
                // widgets.
                for (key in references.keys) {
                    val reference = references[key] as h_2
                    if (reference !== constraintWidgetContainer && reference.d() is q1.g_2) {
                        val helper = reference.d() as q1.g_2
                        val helperWidget = helper.t()
                        if (helperWidget != null) {
                            for (child in helper.m0) {
                                val childReference = references[child] as h_2?
                                if (childReference != null) {
                                    helperWidget.V(childReference.c())
                                    continue
                                }
                                if (child is h_2) {
                                    helperWidget.V(child.c())
                                    continue
                                }
                                println("couldn't find reference for " + child)
                            }
                            reference.a()
                        }
                    }
                }
                // The final pass calls a() on every reference, including the container, and copies
                // the key's string form into k_2 whenever both widget and key are non-null.
                for (key in references.keys) {
                    val reference = references[key] as h_2
                    reference.a()
                    val widget = reference.c()
                    if (widget != null && key != null) {
                        widget.k_2 = key.toString()
                    }
                }
            }
            // S and N receive the same h(j) and g(j) values used for the fixed dimensions above,
            // and they are set before a0 runs. E0 is set before it is read back as a0's first
            // argument.
            rootWidget.S(f1.a_2.h(j))
            rootWidget.N(f1.a_2.g(j))
            rootWidget.s0.W(rootWidget)
            rootWidget.E0 = 257
            m1.c_2.q = rootWidget.c0(512)
            rootWidget.a0(rootWidget.E0, 0, 0, 0, 0, 0, 0)
            longPair = j5.c_2.f(rootWidget.r(), rootWidget.l())
        }
        // This read sits after the solve, so a write to remeasureState also triggers a new
        // measure, including for an empty list.
        this.remeasureState.getValue()
        val placement = w_2(10, constraintSet, list)
        // The high 32 bits and the low 32 bits of longPair become R's first two arguments. For
        // example, (300L shl 32) or 120L yields 300 and 120.
        return measureScope.R((longPair shr 32).toInt(), (longPair and 0xffffffffL).toInt(), hc.g_2.r, placement)
    }

    override fun i(
        intrinsicMeasureScope: p_2,
        list: List<J_2>,
        i: Int,
    ): Int = o_2.h(this, intrinsicMeasureScope, list, i)

    override fun j(
        intrinsicMeasureScope: p_2,
        list: List<J_2>,
        i: Int,
    ): Int = o_2.e(this, intrinsicMeasureScope, list, i)
}
