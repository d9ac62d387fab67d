package app.compose.screens

import androidx.compose.ui.Modifier

import app.compose.material.TextCalls
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.orders.filter.OptionMapper
import app.ui.sale.SaleComposables

/**
 * One class serves several slots, chosen by kind. The companion holds one shared instance per
 * kind.
 */
class SlotContent(private val kind: Int) : (Any, Composer, Int) -> Unit {

    companion object { val saveButton = SlotContent(0); val editSheet = SlotContent(1); val codeSheet = SlotContent(2); val listSheet = SlotContent(3); val detailSheet = SlotContent(4); val footerSheet = SlotContent(5); val emptySheet = SlotContent(6) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Kinds 2 to 6 draw nothing. They only reach composer.skipToGroupEnd() when the bits allow it.
        when (kind) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextCalls.show(
                        "Guardar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val fullWidth = c_2.c(modifier, 1.0F)
                    val padding = 20.0F
                    // Both fields use full width and the same 20 padding.
                    val nameModifier = a_2.j(fullWidth, padding)
                    composer.startReplaceGroup(-268015630)
                    var onNameChange = composer.rememberedValue()
                    val empty = Composer.Empty
                    // Stored once with no key, so the same OptionMapper instance is kept for every
                    // call.
                    if (onNameChange === empty) {
                        onNameChange = OptionMapper(23)
                        composer.updateRememberedValue(onNameChange)
                    }
                    composer.endReplaceGroup()
                    // The value argument is always the literal "", so typed text reaches only the
                    // OptionMapper callback.
                    SaleComposables.showLabeledTextField(
                        nameModifier, null, "", onNameChange as (Any?) -> Unit, "Nombre de categoria", false, false,
                        null, null, null, null, null, null, false, false, null, false, null, composer, 28038, 0,
                        262114
                    )
                    val codeModifier = a_2.j(c_2.c(modifier, 1.0F), padding)
                    composer.startReplaceGroup(-268007182)
                    var onCodeChange = composer.rememberedValue()
                    if (onCodeChange === empty) {
                        onCodeChange = OptionMapper(24)
                        composer.updateRememberedValue(onCodeChange)
                    }
                    composer.endReplaceGroup()
                    SaleComposables.showLabeledTextField(
                        codeModifier, null, "", onCodeChange as (Any?) -> Unit, "codigo de marca", false, false,
                        null, null, null, null, null, null, false, false, null, false, null, composer, 28038, 0,
                        262114
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
