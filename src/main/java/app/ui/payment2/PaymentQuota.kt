/*
 * Parcelable single instalment: number, a random-default UUID, amount, due date, and an edited
 * flag that defaults to false.
 */
package app.ui.payment2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

@Parcelize
data class PaymentQuota(
    val numeral: Int = 1,
    val uuid: UUID = UUID.randomUUID(),
    val value: Float,
    val date: Date,
    val edited: Boolean = false
) : Parcelable
