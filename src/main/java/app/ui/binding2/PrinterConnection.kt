package app.ui.binding2

/** The activity_transfers binding under the name TransfersActivity uses. */
typealias PrinterConnection = ActivityTransfersBinding
