/*
 * Holds one supplier's contact details and balances, with per-currency entries kept by map key in
 * the nested CurrencyAmount type; both types implement Serializable.
 */
package com.dorsaren.makipos.data.model

import app.model.TreeNode
import java.io.Serializable

data class Supplier(
    override val id: Int,
    val name: String,
    val code: String,
    val phone: List<String>,
    val contactName: String,
    val documentNumber: String,
    val commercialName: String,
    val accountingCode: String,
    val address: String,
    val email: String,
    val flagTypePerson: Int,
    val currencyAmount: Map<String, CurrencyAmount>,
    val debtAmount: Float,
) : TreeNode, Serializable {
  data class CurrencyAmount(
      val debt: String,
      val amount: Float,
      val symbol: String,
      val disburse: String?,
  ) : Serializable

  /**
   * Excludes id, flagTypePerson and debtAmount, so those fields do not appear in the TreeNode
   * props list.
   */
  override val props: List<Any?> = listOf(
      name,
      code,
      phone,
      contactName,
      documentNumber,
      commercialName,
      accountingCode,
      address,
      email,
      currencyAmount,
  )

  /**
   * Phones are joined with a comma and a space, so ["555", "777"] gives "555, 777" and an empty
   * list gives "".
   */
  fun getPhoneFormat(): String = phone.joinToString(separator = ", ")
}
