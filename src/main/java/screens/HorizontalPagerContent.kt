/*
 * Builds the onboarding text for a page and hands it, with two drawable resource ids, to
 * PoweredByFooter. Page 0 colours "Organiza " and "Gestiona" with s0.u_2.j, and page 1 colours
 * "Incrementa"; the rest stays unstyled. Each branch opens a composer group with its own key and
 * closes it with composer.p(false).
 */
package screens

import J.B_2
import T0.C_2
import Z.q_2
import onboarding.PoweredByFooter

/** Content of one onboarding page; pages other than 0 and 1 stay empty. */
object HorizontalPagerContent : Function4<B_2, Int, q_2, Int, Unit> {
    override fun invoke(scope: B_2, page: Int, composer: q_2, changed: Int) {
        when (page) {
            0 -> {
                composer.V(310371731)
                val builder = T0.c_2()
                val color = s0.u_2.j
                val first = builder.g(C_2(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                // The finally block ends the styled range even if appending throws, so the
                // unstyled text after it never inherits the colour.
                try {
                    builder.d("Organiza ")
                } finally {
                    builder.f(first)
                }
                // The line breaks inside the strings lay out page 0 as three lines and page 1 as
                // two.
                builder.d("y\n")
                val second = builder.g(C_2(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                try {
                    builder.d("Gestiona\n")
                } finally {
                    builder.f(second)
                }
                builder.d("tu negocio")
                // builder.h() yields the finished text, which is passed together with this page's
                // two resource ids.
                PoweredByFooter(builder.h(), 2131231156, 2131230881, composer, 432)
                composer.p(false)
            }
            1 -> {
                composer.V(310919718)
                val builder = T0.c_2()
                val color = s0.u_2.j
                val first = builder.g(C_2(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                try {
                    builder.d("Incrementa\n")
                } finally {
                    builder.f(first)
                }
                builder.d("tus ventas")
                PoweredByFooter(builder.h(), 2131231155, 2131230880, composer, 432)
                composer.p(false)
            }
            else -> {
                // Other pages still open and close a group with their own key, so every branch
                // leaves the composer balanced.
                composer.V(311275722)
                composer.p(false)
            }
        }
    }
}
