/*
 * Returns a value chosen by kind from a single source object, which is cast to the type that kind
 * expects. Several kinds return the source itself or invoke it as another LazyProviderLambda, so
 * instances can be chained. Others build a new object, read a field, or run a side effect on the
 * source and return Unit. A source of the wrong type for its kind fails with ClassCastException,
 * and any unlisted kind falls back to invoking the source as a LazyProviderLambda.
 */
package app.drafts

import A1.r_2
import E0.y_2
import K0.o_2
import L0.w_2
import app.sales.filter.OptionLabelMapper
import kotlinx.coroutines.CoroutineScope
import s2.J_2
import s2.x_2
import v2.c0_2
import v2.e0_2
import v2.h0_2
import v2.k
import v2.n0_2
import v2.p0_2
import v2.v0_2
import v2.z0_2
import z.r0_2

/**
 * Provides lazily created values and owners, selected by [kind].
 */
class LazyProviderLambda(private val source: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return (source as RequireActivityLambda)()
            1 -> {
                val s = source as p0.b_2
                // Creates G only on the first call and sets its b only while b is null, calling
                // c() before storing the graphics context, so repeated calls return the same
                // object.
                if (s.G == null) {
                    s.G = p0.i_2()
                }
                if (s.G!!.b == null) {
                    val r = o_2.g(s) as w_2
                    val graphicsContext = r.getGraphicsContext()
                    s.G!!.c()
                    s.G!!.b = graphicsContext
                }
                return s.G!!
            }
            2 -> return source
            3 -> return (source as LazyProviderLambda)()
            4 -> return source
            5 -> return (source as LazyProviderLambda)()
            6 -> return J_2()
            7 -> return x_2(source as String)
            8 -> return O2.c_2(source as t4.a_2, 2)
            9 -> return source
            10 -> return (source as LazyProviderLambda)()
            11 -> {
                // Creates a fresh object and passes it to the mapper, then returns that same
                // object rather than the mapper's result.
                val s = m7.e_2()
                (source as OptionLabelMapper)(s)
                return s
            }
            12 -> return source
            13 -> return (source as LazyProviderLambda)()
            14 -> return source
            15 -> return (source as LazyProviderLambda)()
            16 -> return ((source as r_2).r as y_2).a
            17 -> {
                val s = source as e0_2
                val wrapper = s.c
                val listener = c0_2(s, 1)
                (wrapper.r as y_2).k(listener)
                s.c.s()
                return Unit
            }
            18 -> {
                val s = source as h0_2
                s.m(true)
                return Unit
            }
            19 -> {
                // Returns the looked-up entry only when it is a v0_2 whose a equals REFRESH; any
                // other value, including null, gives null.
                val last = hc.f_2.S0((((source as p0_2).b.r as D1.d_2).t as io.realm.internal.r_2).f()) as z0_2?
                return if (last != null && last is v0_2 && last.a == n0_2.REFRESH) last else null
            }
            20 -> {
                val s = source as k
                s.l.g(Unit)
                return Unit
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                return (source as () -> Any?)()
            }
            22 -> {
                val s = source as y0.J_2
                // Increments only when C equals the current value, so after one bump further calls
                // do nothing until C matches again.
                if (s.C == s.z.u()) {
                    s.z.B(s.z.u() + 1)
                }
                return Unit
            }
            23 -> return r0_2.h((source as CoroutineScope).coroutineContext)
            24 -> {
                val s = source as z.h0_2
                val v = s.v
                // A null v stores 0.
                s.w = if (v != null) (v.l.value as Number).toLong() else 0L
                return Unit
            }
            25 -> return source
            else -> return (source as LazyProviderLambda)()
        }
    }
}
