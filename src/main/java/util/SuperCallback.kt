package util

/**
 * Dialog and request steps of the product detail screen.
 */
interface SuperCallback {
    fun hideDialogLoading()

    fun onDialogClosed()

    fun onSuccess(i: Int)
}
