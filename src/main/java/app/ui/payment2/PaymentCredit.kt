/*
 * A credit payment plan, made of an interval, a first date, quotas and a millisecond bound,
 * written to and rebuilt from a Parcel by hand.
 */
package app.ui.payment2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.util.Date

data class PaymentCredit(
val interval: PaymentInterval,
val firstDate: Date,
val quotas: List<PaymentQuota>,
val validator: Long,
) : Parcelable {
override fun describeContents(): Int = 0

    /** The earliest date a quota may take, in ms (the quota date picker's forward validator reads it under this name). */
    val minimumDate: Long get() = validator

    /**
     * The field order here is the parcel layout; createFromParcel reads the same sequence, so the
     * two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(interval.name)
        dest.writeSerializable(firstDate)
        // The count goes first so the reader knows how many quotas to rebuild; for example, 3 is
        // followed by three quota records.
        dest.writeInt(quotas.size)
        quotas.forEach { it.writeToParcel(dest, flags) }
        dest.writeLong(validator)
    }

    companion object CREATOR : Parcelable.Creator<PaymentCredit> {
        override fun createFromParcel(parcel: Parcel): PaymentCredit {
            val intervalName = parcel.readString().orEmpty()
            val firstDate = parcel.readSerializable() as Date
            val quotaSize = parcel.readInt()
            val quotas = mutableListOf<PaymentQuota>()
            repeat(quotaSize) {
                quotas.add(parcelableCreator<PaymentQuota>().createFromParcel(parcel))
            }
            val validator = parcel.readLong()
            // The interval is restored by enum name, so a name not in PaymentInterval makes
            // valueOf throw.
            return PaymentCredit(PaymentInterval.valueOf(intervalName), firstDate, quotas, validator)
        }

        override fun newArray(size: Int): Array<PaymentCredit?> = arrayOfNulls(size)
    }
}
