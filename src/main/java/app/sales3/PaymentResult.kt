package app.sales3

/**
 * The payment chosen for a document: cash ([PaymentCashResult]) or credit ([PaymentCreditResult]).
 */
sealed interface PaymentResult
