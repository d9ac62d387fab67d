package app.changecost

import Bc.U
import androidx.compose.runtime.MutableState
import Z0.C_2
import app.ui.orderfilter.b_2
import q0.o_2

internal class DelayedSelectionUpdate(
    private val controller: o_2,
    private val textState: MutableState<C_2>
) {
    suspend fun update() {
        controller.b()
        // espera 250 ms
        U.b(250L)
        // selecciona todo el texto
        val newRange = textState.value.a.r.let { b_2.m(0, it.length) }
        textState.value = C_2.a(textState.value, null, newRange, 5)
    }
}
