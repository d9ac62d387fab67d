// Library code that the shrinker merged into app.ui.payment2.SaleMapper, moved here unchanged: kind 19 (a shrunk
// Function0 singleton's value), kind 21 (Kotlin's null-check failure) and kinds 27/28 (Compose animation's content
// transform with its size transform). Nothing builds these kinds (SaleMapper is built with 9, 14 and 15 only). They need
// those libraries' private classes: left out of the build (see README).
package app.ui.payment2

class MergedLibrarySaleMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? = when (kind) {
        19 -> {
            o!!
            g.g_2.r.invoke()
        }

        21 -> {
            kotlin.collections.c_2.X(null, o)
            throw NullPointerException()
        }

        27 -> {
            o as y.l_2<*>
            val transform: y.s_2 = ya.q_2.g()
            transform.d = com.bumptech.glide.d_2.m(2)
            transform
        }

        28 -> {
            o as y.l_2<*>
            val transform: y.s_2 = ya.q_2.g()
            transform.d = com.bumptech.glide.d_2.m(2)
            transform
        }

        else -> Unit
    }
}
