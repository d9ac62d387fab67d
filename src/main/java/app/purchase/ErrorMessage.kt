/*
 * Wraps an error text as a DialogResult; equality and hashing depend only on that text, so two
 * instances with the same message are equal.
 */
package app.purchase

class ErrorMessage(val errorMessage: String) : DialogResult {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorMessage) return false

        if (errorMessage != other.errorMessage) return false

        return true
    }
    override fun hashCode(): Int {
        return errorMessage.hashCode()
    }

    override fun toString(): String {
        return "Error(errorMessage=$errorMessage)"
    }
}
