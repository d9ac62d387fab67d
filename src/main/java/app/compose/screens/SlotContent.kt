/*
 * Supplies fixed slot lambdas chosen by kind. Kind 0 shows the text "Guardar". Kind 1 shows two
 * full-width text fields padded by 20 dp, one for a category name and one for a code, both with an
 * empty value. The scope argument is never read, so only changed and composer.skipping decide
 * whether a call skips.
 */
package app.compose.screens

import androidx.compose.ui.Modifier

import app.compose.material.TextCalls
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.orders.filter.OptionMapper
import app.ui.sale.SaleComposables

class SlotContent(private val kind: Int) : (Any, Composer, Int) -> Unit {

    /**
     * The seven instances are created once and shared by callers. Each holds only its kind, so
     * sharing carries no per-call state.
     */
    companion object { val saveButton = SlotContent(0); val editSheet = SlotContent(1); val codeSheet = SlotContent(2); val listSheet = SlotContent(3); val detailSheet = SlotContent(4); val footerSheet = SlotContent(5); val emptySheet = SlotContent(6) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Kinds 2 to 6 draw nothing. They only reach composer.skipToGroupEnd() when the bits allow it.
        when (kind) {
            0 -> {
                // Only a changed value whose bit 0 is clear and bit 4 is set skips, such as 16 or
                // 48. changed = 0 or 17 always renders.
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
                    val fullWidth = modifier.fillMaxWidth(1.0F)
                    val padding = 20.0F
                    val nameModifier = fullWidth.padding(padding.dp)
                    composer.startReplaceGroup(-268015630)
                    var onNameChange = composer.rememberedValue()
                    val empty = Composer.Empty
                    // Keyless: the name callback is made on the first composition of this group
                    // and reused afterwards.
                    if (onNameChange === empty) {
                        onNameChange = OptionMapper(23)
                        composer.updateRememberedValue(onNameChange)
                    }
                    composer.endReplaceGroup()
                    // The field lambda is invoked directly with this composer and 0 as flags, so
                    // it composes inline in the current group.
                    val nameField: @Composable () -> Unit = { SaleComposables.showLabeledTextField(modifier = nameModifier, value = "", onValueChange = onNameChange as (String) -> Unit, label = "Nombre de categoria") }
                    (nameField as Function2<Composer, Int, Unit>).invoke(composer, 0)
                    val codeModifier = modifier.fillMaxWidth(1.0F).padding(padding.dp)
                    composer.startReplaceGroup(-268007182)
                    var onCodeChange = composer.rememberedValue()
                    if (onCodeChange === empty) {
                        // The code field has its own replace group and its own OptionMapper, 24
                        // rather than 23, so its remembered callback stays apart from the name
                        // field's.
                        onCodeChange = OptionMapper(24)
                        composer.updateRememberedValue(onCodeChange)
                    }
                    composer.endReplaceGroup()
                    val codeField: @Composable () -> Unit = { SaleComposables.showLabeledTextField(modifier = codeModifier, value = "", onValueChange = onCodeChange as (String) -> Unit, label = "codigo de marca") }
                    (codeField as Function2<Composer, Int, Unit>).invoke(composer, 0)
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
