/*
 * Carries a PaymentCredit as a payment outcome, made Parcelable by @Parcelize.
 */
package app.sales3

import android.os.Parcelable
import app.ui.payment2.PaymentCredit
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentCreditResult(val result: PaymentCredit) : PaymentResult, Parcelable
