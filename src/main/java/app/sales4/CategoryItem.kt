package app.sales4

import com.dorsaren.makipos.data.entity.SeriesDocument

/**
 * Asks the screen to let the user pick one of [items]; the picked entry goes to [onItemSelected],
 * closing the list without a choice calls [onDismiss].
 */
class CategoryItem(
    @JvmField val items: List<SeriesDocument>,
    @JvmField val onDismiss: Function0<Unit>,
    @JvmField val onItemSelected: Function1<SeriesDocument, Unit>,
) : DialogState {

    // The order detail's names for the same list (DocumentTypesDialog): its documents, a choice by index, the dismissal.
    val documents get() = items

    fun navigate() = onDismiss()

    fun onResolved(which: Int) = onItemSelected(items[which])
}
