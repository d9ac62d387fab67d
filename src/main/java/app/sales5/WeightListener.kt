package app.sales5

/** The view model that the scale's readings update (CartViewModel names it ScaleCallback). */
class WeightListener(@JvmField val viewModel: CartViewModel, @JvmField val kind: Int)
