@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import androidx.compose.runtime.MutableState

import androidx.compose.runtime.Composer

/** Three-argument composable slots reading [state]; [kind] selects the body. */
class ComposeSlotLambda(val kind: Int, val state: MutableState<Any?>)
    : (Any?, Any?, Any?) -> Unit {

    override fun invoke(content: Any?, arg1: Any?, arg2: Any?) {
        when (kind) {
            1 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label reads "Ocultar" while state is false and "Ver mas" while it is
                    // true.
                    app.compose.material.TextCalls.show(if (!(state.value as Boolean)) "Ocultar" else "Ver mas", null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            // Kinds 0, 2-6 and the else branch, which nothing builds, were moved to UnbuiltKindsComposeSlotLambda.
            else -> Unit
        }
    }
}

