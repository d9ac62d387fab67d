package app.inventory.ui

/** The kinds of inventory a count can be started as (app.printer.ui.ValueCallback actions 8 to 11 pick one). */
enum class InvoiceType {
    DIARY, NORMAL, ADVANCE, SERIE
}
