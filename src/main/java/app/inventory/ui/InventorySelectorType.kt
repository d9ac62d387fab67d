package app.inventory.ui

/**
 * The inventory kinds of the type chooser, in the order of its cards (StateUpdateHandler action 5 branches on the
 * ordinal): daily and serial open their own step, normal is answered as selector type 3 and advanced as type 1.
 */
enum class InventorySelectorType {
    DAILY,
    NORMAL,
    ADVANCED,
    SERIAL
}
