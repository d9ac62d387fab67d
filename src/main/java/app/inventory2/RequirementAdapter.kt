package app.inventory2

import androidx.navigation.NavController

/**
 * The navigation controller under the name app.address.ui.SwitchAction casts its target to (kinds 3 and 16: pop the
 * back stack, else finish the activity).
 */
typealias RequirementAdapter = NavController
