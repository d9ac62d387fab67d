package app.sales5

/** The cart's event for a purchase line's price (openProductOptions): its cost is edited on CartTypeDialogFragment. */
class ObservationClickListener(val product: ProductCartShop) : DashboardEvent
