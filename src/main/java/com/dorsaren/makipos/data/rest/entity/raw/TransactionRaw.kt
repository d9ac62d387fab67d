package com.dorsaren.makipos.data.rest.entity.raw

/**
 * One payment transaction of a purchase. Payments carry negated totals; currency, bank account,
 * operation number and voucher are sent only when the payment has them.
 */
data class TransactionRaw(
    val total: Float,
    val comTypePayment: Int,
    val currencyCode: String? = null,
    val amount: Float,
    val bankAccountId: Int? = null,
    val numberOperation: String? = null,
    val urlVoucher: String? = null
)
