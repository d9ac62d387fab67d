/*
 * Carries a cash payment outcome as a map, made Parcelable by @Parcelize.
 */
package app.sales3

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentCashResult(val result: Map<Serializable, Parcelable>) : PaymentResult, Parcelable
