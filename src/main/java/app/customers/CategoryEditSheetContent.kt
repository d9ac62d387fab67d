/*
 * Builds the Compose body of a bottom sheet that edits a named item. It shows a name field, an
 * optional code field and, for categories that have candidates, a parent picker with a clear
 * button. All values live in MutableState holders that the caller passes in. Text edits leave
 * through the onNameChange and onCodeChange callbacks, while the parent choice is wired to
 * parentState directly. renderContent extends ColumnScope, so it must be called from a Column's
 * content.
 */
package app.customers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.IconButton
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.compose.screens.StateUpdateAction
import app.collections.CollectionUtils
import app.ui.sale.SaleComposables
import app.sales.filter.OptionLabelMapper
import app.onboarding2.OnBoardingListItem as ItemOption
import app.onboarding2.ContentState as ItemType
import app.actions2.StateSetterFunction
import app.ui.forms.FormComposables
import androidx.compose.ui.Alignment
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear

class CategoryEditSheetContent(
    private val type: ItemType,
    private val showCode: Boolean,
    private val onNameChange: (TextFieldValue) -> Unit,
    private val onCodeChange: (TextFieldValue) -> Unit,
    private val categories: List<ItemOption>,
    private val nameState: MutableState<TextFieldValue>,
    private val codeState: MutableState<TextFieldValue>,
    private val parentState: MutableState<ItemOption?>
) {
    @Composable
    fun ColumnScope.renderContent() {
        SaleComposables.showTextInputField(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
            nameState.value,
            onNameChange,
            "Nombre de ${type.label}",
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = if (showCode) ImeAction.Next else ImeAction.Done
            ),
            singleLine = true
        )
        if (showCode) {
            SaleComposables.showTextInputField(
                Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                codeState.value,
                onCodeChange,
                "Codigo de ${type.label}",
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                singleLine = true
            )
        }
        // The parent picker appears only for the category type and only when at least one
        // candidate exists; an empty list hides the whole row.
        if (type == ItemType.CATEGORY && !categories.isEmpty()) {
            Row(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Turns the nullable selection into the list SelectionGroup takes: empty when no
                // parent is chosen, one element otherwise.
                val selected = CollectionUtils.listOfOptional(parentState.value)
                // With a parent chosen, the group uses weight to share the row with the clear
                // button; without one, it spans the full width because no button is drawn.
                val modifier = if (parentState.value != null) {
                    Modifier.weight(1f, true)
                } else {
                    Modifier.fillMaxWidth()
                }
                // remember keeps the same mapper and setter across recompositions instead of
                // building new ones each time the row redraws.
                val labelMapper = remember { OptionLabelMapper(6) }
                val onParentSelected = remember { StateSetterFunction(13, parentState as MutableState<Any?>) }
                FormComposables.SelectionGroup(
                    modifier,
                    categories,
                    "Crear como subcategoria de",
                    selected,
                    labelMapper as (ItemOption) -> String,
                    { onParentSelected(it) }
                )
                // Shown only while a parent is set, which is also the only case in which the group
                // above is weighted to leave room for it.
                if (parentState.value != null) {
                    val clearParent = remember { StateUpdateAction(14, parentState) }
                    IconButton(clearParent as () -> Unit, content = { Icon(Icons.Default.Clear, contentDescription = null) })
                }
            }
        }
    }
}
