package app.ui.payment2

import S.B1_2

/**
 * Icon button shown inside a badged box.
 */
class BadgedIconContent(
    val pagos_content: Function0<Unit>,
    val pagos_colorSecondary: Long,
) : Function3<F.t_2, Z.q_2, Int, Unit> {

    override fun invoke(scope: F.t_2, composer: Z.q_2, changed: Int) {
        // Bit 0x10 set with bit 0x01 clear lets an unchanged call skip and keep its previous
        // output.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.P()
        } else {
            // Fixed 32 size for the button inside the badge.
            val modifier: l0.p_2 = androidx.compose.foundation.layout.c_2.j(l0.m_2.r, 32f)
            val icon: h0.b_2 = h0.c_2.b(-1586482071, BadgeIconLambdas(0, pagos_colorSecondary), composer)
            B1_2.a(pagos_content, modifier, false, null, icon, composer, 24624, 12)
        }
    }
}
