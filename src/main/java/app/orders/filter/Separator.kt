/*
 * List item whose title is its date string, shown unchanged.
 */
package app.orders.filter

data class Separator(val date: String) : ListItem { override val title: String get() = date }
