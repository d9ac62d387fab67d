/*
 * Holds the arguments for one of two composable row bodies and chooses the branch from kind on
 * every composition. The untyped text and state fields are cast by kind, so the caller must pair
 * them: a String label with an Int State for kind 0, or a CoroutineScope with a DrawerState for
 * any other kind. A mismatched pair fails with a ClassCastException at composition.
 */
package app.purchase2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.compose.dealforms.CoroutineLaunchLambda
import app.util.resources.ProgressScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Shared body of two row lambdas. For [kind] 0 it is the label of an outlined option button,
 * highlighted while [state] holds [selectedValue]; otherwise it is the top bar content.
 */
internal class ButtonOrTopBarLambda(
    private val text: Any,
    private val selectedValue: Int,
    private val kind: Int,
    private val state: Any
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        when (kind) {
            0 -> {
                val txt = text as String
                val textStyle = LocalTextStyle.current
                // Reading value here subscribes this label to the state, so when it moves to or
                // away from selectedValue the label recomposes with the other colour; for example,
                // value 2 and selectedValue 2 give white text, and value 1 gives the primary
                // colour at 0.9 alpha.
                @Suppress("UNCHECKED_CAST")
                val isSelected = (state as State<Int>).value == selectedValue

                val isSelectedBrush = Color.White
                val contentColor = if (isSelected) isSelectedBrush else MaterialTheme.colorScheme.primary.copy(
                    alpha = 0.9f
                )
                Text(
                    text = txt,
                    style = textStyle.copy(
                        color = contentColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }

            else -> {

                val coroutineScopeExisting = text as CoroutineScope
                val listState = state as DrawerState

                // The click lambda is kept across recompositions and rebuilt only when the scope
                // or the drawer state instance changes.
                val onClick = remember(coroutineScopeExisting, listState) {
                    CoroutineLaunchLambda(5, coroutineScopeExisting, listState)
                }

                ProgressScreen(onClick, selectedValue)
            }
        }
    }
}
