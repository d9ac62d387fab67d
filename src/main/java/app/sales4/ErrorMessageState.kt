/*
 * A DialogState that holds an error text; its string form reads ErrorMessage(message=...) rather
 * than the class name.
 */
package app.sales4

data class ErrorMessageState(val message: String) : DialogState {
    override fun toString(): String = "ErrorMessage(message=$message)"
}
