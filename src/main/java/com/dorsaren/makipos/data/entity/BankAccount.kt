/*
 * Holds a bank account record, with its bank and account type nested inside, and makes all three
 * parcelable so they can be passed between Android components. writeToParcel writes each field in
 * a fixed sequence, and the matching CREATOR.createFromParcel reads them back in exactly that
 * sequence. Nested objects are written inline, right after an int presence flag. Any change to a
 * field's position or type must be made identically on both sides, or every later field is
 * misread.
 */
package com.dorsaren.makipos.data.entity

import android.os.Parcel
import android.os.Parcelable

data class BankAccount(
    var id: Int = 0,

    var bankId: Int = 0,

    var name: String? = null,

    var accountNumber: String? = null,

    var accountNumberCi: String? = null,

    var currency: String? = null,

    var currencySymbol: String? = null,

    var bankAccountTypeId: Int = 0,

    var flagFormatCharge: Int = 0,

    var initialBalance: Float = 0f,

    var cutoffDate: String? = null,

    var balance: Float = 0f,

    var updatedAt: String? = null,

    var bank: Bank? = null,

    var bankAccountType: BankAccountType? = null,

    val fullBankAccount: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccount> = object : Parcelable.Creator<BankAccount> {
            // Kotlin evaluates named arguments in the order they are written here, so this
            // listing, not the constructor's parameter order, must mirror writeToParcel. For bank
            // and bankAccountType, a flag of 0 gives null, and any other value parses the nested
            // object from the current parcel position.
            override fun createFromParcel(source: Parcel): BankAccount = BankAccount(
                id = source.readInt(),
                bankId = source.readInt(),
                name = source.readString(),
                accountNumber = source.readString(),
                accountNumberCi = source.readString(),
                currency = source.readString(),
                currencySymbol = source.readString(),
                bankAccountTypeId = source.readInt(),
                flagFormatCharge = source.readInt(),
                initialBalance = source.readFloat(),
                cutoffDate = source.readString(),
                balance = source.readFloat(),
                updatedAt = source.readString(),
                bank = if (source.readInt() == 0) null else Bank.CREATOR.createFromParcel(source),
                bankAccountType = if (source.readInt() == 0) null else BankAccountType.CREATOR.createFromParcel(source),
                fullBankAccount = source.readString()
            )

            // Returns an array of the requested size filled with nulls, which the Parcel machinery
            // then populates.
            override fun newArray(size: Int): Array<BankAccount?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Inside with(dest), this is the Parcel, so the account's own properties are reached through
     * this@BankAccount.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(bankId)
        writeString(name)
        writeString(accountNumber)
        writeString(accountNumberCi)
        writeString(currency)
        writeString(currencySymbol)
        writeInt(bankAccountTypeId)
        writeInt(flagFormatCharge)
        writeFloat(initialBalance)
        writeString(cutoffDate)
        writeFloat(balance)
        writeString(updatedAt)
        // Nested objects are prefixed with a presence flag (0 = null, 1 = present)
        val bank = this@BankAccount.bank
        // The property is copied into a local val first because a mutable var property cannot be
        // smart-cast to non-null.
        if (bank == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object is written inline with the same flags, not through
            // writeParcelable, so no class name is stored. The reader must therefore call
            // Bank.CREATOR directly.
            bank.writeToParcel(this, flags)
        }
        val bankAccountType = this@BankAccount.bankAccountType
        if (bankAccountType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            bankAccountType.writeToParcel(this, flags)
        }
        // Written after both nested blocks, so the reader can only reach it after consuming the
        // flags and any nested fields.
        writeString(fullBankAccount)
    }

    /**
     * Bank is serialized as id, name, code, description, countryId.
     */
    data class Bank(
        var id: Int = 0,

        var name: String? = null,

        var code: String? = null,

        var description: String? = null,

        var countryId: Int = 0
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Bank> = object : Parcelable.Creator<Bank> {
                // Reads the five values in the same sequence that writeToParcel below emits them.
                override fun createFromParcel(source: Parcel): Bank = Bank(
                    id = source.readInt(),
                    name = source.readString(),
                    code = source.readString(),
                    description = source.readString(),
                    countryId = source.readInt()
                )

                override fun newArray(size: Int): Array<Bank?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(id)
            writeString(name)
            writeString(code)
            writeString(description)
            writeInt(countryId)
        }
    }

    /**
     * BankAccountType is serialized as id, name, code, description.
     */
    data class BankAccountType(
        var id: Int = 0,

        var name: String? = null,

        var code: String? = null,

        var description: String? = null
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BankAccountType> = object : Parcelable.Creator<BankAccountType> {
                // Reads the four values in the same sequence that writeToParcel below emits them.
                override fun createFromParcel(source: Parcel): BankAccountType = BankAccountType(
                    id = source.readInt(),
                    name = source.readString(),
                    code = source.readString(),
                    description = source.readString()
                )

                override fun newArray(size: Int): Array<BankAccountType?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(id)
            writeString(name)
            writeString(code)
            writeString(description)
        }
    }
}
