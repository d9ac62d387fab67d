package app.ui.forms

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Pieces the form screens share.
 */
object FormComposables {

    /** The filled close (X) icon of the dialogs' and rows' close and delete buttons. */
    @JvmStatic
    val filledClose: ImageVector
        get() = Icons.Filled.Close

    /** The filled check icon an editable row shows while it is being edited (confirm; edit otherwise). */
    @JvmStatic
    val confirmIcon: ImageVector
        get() = Icons.Filled.Check

    /** A one-item list of a selected value. */
    @JvmStatic
    fun <T> singletonListOf(item: T): List<T> = listOf(item)
}
