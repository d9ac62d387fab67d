/*
 * Maps a courier item to its name; CurrencyOrderMapper uses it to join names.
 */
package app.courier

import app.courier.model.CourierItem

public object NameSelector : (CourierItem) -> String {
  override fun invoke(it: CourierItem): String = it.name
}
