/*
 * Carries a list of stock error items as a DialogResult.
 */
package app.purchase

data class ErrorDialogDetail(val items: List<*>) : DialogResult {
    override fun toString(): String {
        return "ErrorDialogDetail(errorMessage=$items)"
    }
}
