package app.adapters

/** The views of the power menu layout (layout_power_menu): the root frame, its card and the list inside it. */
class PowerMenuBinding(val frame: Any, val card: Any, val list: Any, val kind: Int)
