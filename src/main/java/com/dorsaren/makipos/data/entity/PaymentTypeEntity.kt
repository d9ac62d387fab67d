/*
 * Describes a payment method and lets it travel either as a Parcel or through Java serialization.
 * The primary constructor takes every field. The shorter constructors set description and
 * summaryCode to null, flagTypeTransaction to -1 and typeTransactionBankId to 0, and fill id, code
 * and flagForm with 0 or null unless given. writeToParcel and the Parcel constructor use the same
 * field order with no presence flags, because writeString and readString carry nulls themselves.
 */
package com.dorsaren.makipos.data.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PaymentTypeEntity(
    val id: Int,
    val name: String,
    val description: String?,
    val summaryCode: String?,
    val code: String?,
    val flagTypeTransaction: Int,
    val typeTransactionBankId: Int,
    val flagForm: Int
) : Parcelable, Serializable {
    /**
     * PaymentType uses this constructor for its default value, which gives id 0, no code and
     * flagTypeTransaction -1.
     */
    constructor(name: String) : this(
        0,
        name,
        null,
        null,
        null,
        -1,
        0,
        0
    )

    /**
     * flagForm is 0 when omitted, and id stays 0.
     */
    constructor(
        name: String,
        code: String?,
        flagForm: Int = 0
    ) : this(
        0,
        name,
        null,
        null,
        code,
        -1,
        0,
        flagForm
    )

    constructor(
        id: Int,
        name: String,
        code: String
    ) : this(
        id,
        name,
        null,
        null,
        code,
        -1,
        0,
        0
    )

    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString()!!,
        description = parcel.readString(),
        summaryCode = parcel.readString(),
        code = parcel.readString(),
        flagTypeTransaction = parcel.readInt(),
        typeTransactionBankId = parcel.readInt(),
        flagForm = parcel.readInt()
    )

    override fun toString(): String {
        return "PaymentTypeEntity(id=$id, name=$name, description=$description, summaryCode=$summaryCode, code=$code, flagTypeTransaction=$flagTypeTransaction, typeTransactionBankId=$typeTransactionBankId, flagForm=$flagForm)"
    }

    override fun describeContents() = 0

    /**
     * This order must match the Parcel constructor, so any new field has to be added at the same
     * position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(summaryCode)
        parcel.writeString(code)
        parcel.writeInt(flagTypeTransaction)
        parcel.writeInt(typeTransactionBankId)
        parcel.writeInt(flagForm)
    }

    companion object CREATOR : Parcelable.Creator<PaymentTypeEntity> {
        override fun createFromParcel(parcel: Parcel): PaymentTypeEntity {
            return PaymentTypeEntity(parcel)
        }

        override fun newArray(size: Int): Array<PaymentTypeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
