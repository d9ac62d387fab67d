/*
 * A data class for one quota of a document, with its amounts, status and due date, and mutable
 * fields for changed payment and total.
 */
package app.payment

data class QuotaItem(
    val id: Int,
    val amount: Float,
    val status: String,
    val expirationDate: String,
    val numDoc: String,
    val numQuota: Int,
    val amountPayment: Float,
    var newAmountPayment: Float = -1f,
    val total: Float,
    var newTotal: Float = -1f,
) {
    /**
     * Prints under the name "Quotas", not the class name.
     */
    override fun toString(): String {
        return "Quotas(id=$id, amount=$amount, status=$status, expirationDate=$expirationDate, numDoc=$numDoc, numQuota=$numQuota, " +
                "amountPayment=$amountPayment, newAmountPayment=$newAmountPayment, total=$total, newTotal=$newTotal)"
    }
}
