/*
 * Renders one party's details through PartyDataSection. The party's fields are flattened to
 * display values, with fallbacks when the party is null, and the mode picks between a full-width
 * and a fixed-width layout.
 */
package app.ui.payment2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.PartyDataSection
import party.Client
import party.Party
import party.Provider

class PartyInfoLambda(
    private val party: Party?,
    private val mode: Int
) {
    @Composable
    operator fun invoke() {
        val name = party?.name ?: ""
        val siretNumber = party?.siretNumber ?: ""
        // A missing installation becomes the literal text "null", whereas a missing name or SIRET
        // number falls back to an empty string.
        val installation = party?.installation?.toString() ?: "null"
        val hasExcentedIr = party?.hasExcentedIr ?: false
        val title = when (party) {
            null -> ""
            is Client -> "Datos de cliente"
            is Provider -> "Datos de proveedor"
        }
        // Mode 0 fills the width below a 12dp gap, and every other mode uses a 300dp column.
        if (mode == 0) {
            PartyDataSection(
                Modifier.fillMaxWidth().padding(top = 12.dp),
                name, siretNumber, installation, hasExcentedIr, title
            )
        } else {
            PartyDataSection(
                Modifier.width(300.dp),
                name, siretNumber, installation, hasExcentedIr, title
            )
        }
    }
}
