package app.flow

/** Told when the runtime permissions it waited for are granted. */
fun interface OnGranted {
    fun onGranted()
}
