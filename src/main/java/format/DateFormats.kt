package format

import java.text.SimpleDateFormat
import java.util.Locale

/** Date formats shown in list rows. */
object DateFormats {
    /** Day, month and year, e.g. 05/03/2024 (a deal's start and end dates). */
    @JvmField
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
}
