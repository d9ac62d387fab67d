/*
 * Renders a button caption inside a Row, chosen from the kind code and the survey form's editable
 * flag.
 */
package app.expense.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import survey.SurveyState

/**
 * Helper lambda to set button label
 */
class ButtonLabel(private val form: SurveyState, private val kind: Int) {

    @Composable
    operator fun RowScope.invoke() {
        // Only kind 0 gets the back captions; every other kind gets the save captions.
        if (kind == KIND_BACK) {
            Text(if (form.editable) "Cancelar" else "Omitir")
        } else {
            Text(if (form.editable) "Actualizar" else "Grabar")
        }
    }

    companion object {
        private const val KIND_BACK = 0
    }
}
