package app.sales.filter

/** A list item with its own stable key (OptionLabelMapper kind 7 hands it to the lazy lists). */
interface KeyedItem {
    val key: Any
}
