package app.purchase

/**
 * Outcome of a purchase request shown by the purchase screen: ErrorMessage, ErrorDialogDetail or
 * PurchaseCreated.
 */
interface DialogResult
