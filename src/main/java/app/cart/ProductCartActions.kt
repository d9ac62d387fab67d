package app.cart

import app.label.printer.PriceChangeHandler
import app.sales5.CartTypeDialogFragment

/**
 * The price sheet's callbacks by kind. Kind 1, the only one the sheet builds, is the price editor's
 * apply action: PriceChangeHandler sends the edited price back as "CHANGE_PRICE" and closes the sheet.
 */
@Suppress("UNUSED_PARAMETER")
fun ProductCartActions(fragment: CartTypeDialogFragment, kind: Int): (Float, Int, Boolean, Boolean) -> Unit =
    PriceChangeHandler(fragment)
