package dialogs

import app.flow.ButtonClickListener
import app.flow.DialogActionListener
import spinner.h_2

class DialogAction(
    val owner: BaseActivity,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val builder = D6.a_2(owner)
                val params = builder.t as h_2
                params.f = params.a.getText(2131951646)
                builder.p("Contactarnos", DialogActionListener(owner, 13))
                builder.o("Entendido", null)
                builder.q()
            }
            else -> {
                // Any mode other than 0 expects value to be an md.a_2; any other value fails this
                // cast with ClassCastException.
                val request = value as md.a_2
                val builder = D6.a_2(owner)
                val params = builder.t as h_2
                params.d = "Advertencia"
                params.f =
                    "Se requiere tener acceso a la informacion del telef\u00f3no para registrar el dispositivo en el administrador de ZENTRIX"
                // Both buttons get the same request and differ only by listener mode 8 and 9.
                builder.o(
                    "Denegar", ButtonClickListener(request, 8)
                )
                builder.p(
                    "Permitir", ButtonClickListener(request, 9)
                )
                builder.q()
            }
        }
    }
}
