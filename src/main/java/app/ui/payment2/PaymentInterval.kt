package app.ui.payment2

/** How the dates of the credit quotas are spaced; MANUAL leaves each date to the user. */
enum class PaymentInterval {
    MANUAL,
    MONTHLY,
    WEEKLY,
    BIWEEKLY
}
