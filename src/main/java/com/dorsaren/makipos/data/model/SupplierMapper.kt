/*
 * Converts a REST SupplierResponse into the Supplier model. Absent text fields become empty
 * strings, an absent phone list becomes an empty list, and an absent debt amount becomes zero. Id,
 * flagTypePerson and each currency entry are copied unchanged.
 */
package com.dorsaren.makipos.data.model

import com.dorsaren.makipos.data.rest.entity.response.SupplierResponse

object SupplierMapper {
    fun transform(response: SupplierResponse): Supplier {
        // This local helper turns null into an empty string, so every text field of Supplier ends
        // up non-null.
        fun String?.orEmpty() = this ?: ""
        return Supplier(
            id = response.id,
            name = response.name.orEmpty(),
            code = response.code.orEmpty(),
            phone = response.phone ?: emptyList(),
            contactName = response.contactName.orEmpty(),
            documentNumber = response.documentNumber.orEmpty(),
            commercialName = response.commercialName.orEmpty(),
            accountingCode = response.accountingCode.orEmpty(),
            address = response.address.orEmpty(),
            email = response.email.orEmpty(),
            flagTypePerson = response.flagTypePerson,
            currencyAmount = response.currencyAmount.mapValues {
                // Each value is rebuilt field by field while keeping its original map key;
                // disburse stays nullable.
                Supplier.CurrencyAmount(
                    debt = it.value.debt,
                    amount = it.value.amount,
                    symbol = it.value.symbol,
                    disburse = it.value.disburse,
                )
            },
            debtAmount = response.debtAmount ?: 0f,
        )
    }

}
