/*
 * Draws the content of one dropdown row inside a RowScope. The text that textProvider returns for
 * item is weighted to fill the row's free width, and a 24 dp selected icon follows it only while
 * trailingState is true. The two kinds differ only in how they treat the text: kind 0 shows an
 * empty string when textProvider returns null, while any other kind casts the result to String and
 * throws on null.
 */
package app.compose.screens

import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.RowScope
import app.compose.material.IconCalls
import app.compose.material.TextCalls
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.employee2.AppIcons

class DropdownItemContent(
    private val textProvider: (Any?) -> String?,
    private val item: Any?,
    private val trailingState: MutableState<Boolean>,
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(scope)) 4 else 2) else changed
                // Skipping needs bit 0 clear and bits 1 and 4 set in dirty. For example, changed =
                // 16 with an unchanged scope gives 16 or 2 = 18, so a skipping composer leaves the
                // row as it was.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = textProvider(item)
                    val label = text ?: ""
                    val modifier = Modifier
                    TextCalls.show(
                        label, with(scope) { modifier.weight(1.0F, true) }, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131068
                    )
                    // trailingState.value is read during composition, so changing it recomposes
                    // this row to add or drop the icon.
                    if (trailingState.value) {
                        IconCalls.fromVector(AppIcons.selectedIcon(), null, modifier.size(24.0F.dp), 0L, composer, 432, 8)
                    }
                }
            }
            else -> {
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = textProvider(item) as String
                    val modifier = Modifier
                    TextCalls.show(
                        text, with(scope) { modifier.weight(1.0F, true) }, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131068
                    )
                    if (trailingState.value) {
                        IconCalls.fromVector(AppIcons.selectedIcon(), null, modifier.size(24.0F.dp), 0L, composer, 432, 8)
                    }
                }
            }
        }
    }
}
