package popup

/** Told which row of a power menu was chosen: its position and its item. */
fun interface OnMenuItemClickListener {
    fun onStateSelected(index: Int, item: Any?)
}
