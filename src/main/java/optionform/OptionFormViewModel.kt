package optionform

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A form of up to four chosen options (lost), as app.salesreport.EventCollector kind 3 fills it: the ids of the
 * chosen options and their names, each replaced only by a non-null value of a new selection.
 */
class OptionFormViewModel : ViewModel() {
    val formState = MutableStateFlow(OptionIds())
    val selectionState = MutableStateFlow(OptionNames())
}

data class OptionIds(
    val firstId: Int? = null,
    val secondId: Int? = null,
    val thirdId: Int? = null,
    val fourthId: Int? = null,
)

data class OptionNames(
    val firstName: String? = null,
    val secondName: String? = null,
    val thirdName: String? = null,
    val fourthName: String? = null,
)

/** A selection made in the option pickers; null keeps the form's current value. */
data class OptionSelection(
    val firstId: Int? = null,
    val secondId: Int? = null,
    val thirdId: Int? = null,
    val fourthId: Int? = null,
    val firstName: String? = null,
    val secondName: String? = null,
    val thirdName: String? = null,
    val fourthName: String? = null,
)
