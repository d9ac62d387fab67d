/*
 * Models one payment line of a sale and passes it between Android components through a Parcel.
 * PaymentType wraps a PaymentTypeEntity and an optional surcharge rate, and derives the charged
 * amount from total. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them, including the 0/1 flags before nullable values; otherwise every later field is read
 * out of place.
 */
package com.dorsaren.makipos.data.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.UUID

data class PaymentType(
    val comTypePaymentId: Int = 0,
    var paymentType: PaymentTypeEntity = PaymentTypeEntity(""),
    var total: Float = 0F,
    val quantity: Int = 0,
    var ntcDocument: Int? = null,
    val aditionalInformation: PaymentTypeAdditionalInfo? = null,
    var numberOperation: String = "",
    val uuid: UUID? = null,
    val date: Date? = null,
    val bankAccount: BankAccount? = null,
    val paymentDate: String? = null,
    val urlVoucher: String? = null
) : Parcelable {
    /**
     * Holds the surcharge as a fraction of total, which the surcharge and totalWithCharge getters
     * multiply by; it parcels as a single float.
     */
    data class PaymentTypeAdditionalInfo(
        val surcharge: Float
    ) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readFloat())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(surcharge)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PaymentTypeAdditionalInfo> {
            override fun createFromParcel(parcel: Parcel): PaymentTypeAdditionalInfo {
                return PaymentTypeAdditionalInfo(parcel)
            }

            override fun newArray(size: Int): Array<PaymentTypeAdditionalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Amount added on top of total: with total 100 and a rate of 0.05 this gives 5, and with no
     * additional information it gives 0.
     */
    val surcharge get() = total * (aditionalInformation?.surcharge ?: 0F)
    /**
     * Total including the surcharge: (1 + 0.05) * 100 = 105 for the same example, or just total
     * when no rate is set.
     */
    val totalWithCharge get() = (1 + (aditionalInformation?.surcharge ?: 0F)) * total

    // Nullable parcelable fields are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        PaymentTypeEntity.CREATOR.createFromParcel(parcel),
        parcel.readFloat(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else PaymentTypeAdditionalInfo.CREATOR.createFromParcel(
            parcel
        ),
        parcel.readString()!!,
        parcel.readSerializable() as UUID?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() != 0) BankAccount.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(comTypePaymentId)
        // The entity is written inline with no presence flag, which matches the unconditional read
        // in the Parcel constructor.
        paymentType.writeToParcel(parcel, flags)
        parcel.writeFloat(total)
        parcel.writeInt(quantity)
        // ntcDocument is a var, so Kotlin cannot smart-cast it after the null check, and the !!
        // below is needed.
        if (ntcDocument == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ntcDocument!!)
        }

        if (aditionalInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            aditionalInformation.writeToParcel(parcel, flags)
        }

        // This is read back with !!, so the value written here must be non-null.
        parcel.writeString(numberOperation)
        // UUID and Date go through Java serialization, which records null itself, so no flag
        // precedes them.
        parcel.writeSerializable(uuid)
        parcel.writeSerializable(date)

        if (bankAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bankAccount.writeToParcel(parcel, flags)
        }

        parcel.writeString(paymentDate)
        parcel.writeString(urlVoucher)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentType> {
        override fun createFromParcel(parcel: Parcel): PaymentType {
            return PaymentType(parcel)
        }

        override fun newArray(size: Int): Array<PaymentType?> {
            return arrayOfNulls(size)
        }
    }

}
