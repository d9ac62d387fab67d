/*
 * Rebuilds payment objects from a Parcel and chooses the type by mode: 0 reads a PaymentCredit and
 * any other value reads a PaymentQuota. newArray follows the same split. Fields are read in a
 * fixed order that must match the order they were written in.
 */
package app.ui.payment2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.util.Date
import java.util.UUID

public class ModelParcelCreator(private val mode: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(parcel: Parcel): Any? {
        when (this.mode) {
            0 -> {
                // A null string fails the !! check, and an unknown name makes valueOf throw
                // IllegalArgumentException.
                val creditType = PaymentInterval.valueOf(parcel.readString()!!)
                val date = parcel.readSerializable() as Date
                // The count comes before the quota list; a negative count makes the ArrayList
                // constructor throw.
                val size = parcel.readInt()
                val quotas = ArrayList<PaymentQuota>(size)
                for (i in 0 until size) { quotas.add(parcelableCreator<PaymentQuota>().createFromParcel(parcel)) }
                return PaymentCredit(creditType, date, quotas, parcel.readLong()) } }
        // The last int becomes a Boolean: 0 gives false and any other value gives true.
        return PaymentQuota(parcel.readInt(), parcel.readSerializable() as UUID, parcel.readFloat(), parcel.readSerializable() as Date, parcel.readInt() != 0) }
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        if (this.mode == 0) { return arrayOfNulls<PaymentCredit>(size) as Array<Any?> }
        return arrayOfNulls<PaymentQuota>(size) as Array<Any?> }
}
