package app.sales5

/**
 * The purchase cart's save button (DocumentBinding, PURCHASE mode): the cart goes on to the purchase form.
 */
object CancelEvent : DashboardEvent
