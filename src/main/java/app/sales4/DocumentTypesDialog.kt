package app.sales4

import com.dorsaren.makipos.data.entity.SeriesDocument

/**
 * The list of document types to choose from before paying an order: the chosen index goes to [onResolved];
 * closing the list continues with [navigate].
 */
class DocumentTypesDialog(
    val documents: List<SeriesDocument>,
    private val onDismiss: () -> Unit,
    private val onChoice: (Int) -> Unit
) : DialogState {

    fun navigate() = onDismiss()

    fun onResolved(which: Int) = onChoice(which)
}
