package app.sales5

/** The cart's event for a purchase line's options: its observation (comment) is edited. */
typealias ObservationClickListener = OpenOrderProductComment
