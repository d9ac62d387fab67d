package app.sales4

/**
 * A dialog the sales screen is asked to show: an error message, a list to choose from, or the payment of a document.
 */
interface DialogState
