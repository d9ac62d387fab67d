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
) : DialogState
