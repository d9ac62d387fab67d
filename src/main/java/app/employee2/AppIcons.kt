package app.employee2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons shared by the list screens. */
object AppIcons {
    /** Trailing mark of the selected dropdown entry. */
    @JvmStatic
    fun selectedIcon(): ImageVector = Icons.Filled.Check
}
