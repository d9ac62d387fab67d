package screens

import F.z0_2
import Z.q_2

class ButtonContent(val mode: Int) : Function3<z0_2, q_2, Int, Unit> {

    override fun invoke(scope: z0_2, composer: q_2, changed: Int) {
        when (mode) {
            0 -> {
                // Nothing to redraw when the inputs did not change
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.P()
                } else {
                    S.d4_2.b(
                        "Iniciar sesi\u00f3n", null, 0L, k5.d_2.r(18), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3078, 0, 131062
                    )
                }
            }
            else -> {
                // Skips the redraw when the inputs did not change and the composer allows
                // skipping.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.P()
                } else {
                    // Only the enter button sets a font weight; the login button keeps the
                    // default.
                    val fontWeight = Y0.k.w
                    S.d4_2.b(
                        "Ingresar", null, 0L, k5.d_2.r(18), null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 199686, 0, 131030
                    )
                }
            }
        }
    }

    companion object {
        /**
         * One shared instance per mode.
         */
        val loginButton = ButtonContent(0)
        val enterButton = ButtonContent(1)
    }
}
