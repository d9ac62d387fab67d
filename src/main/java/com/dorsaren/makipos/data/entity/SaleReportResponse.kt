/*
 * Pairs one payment summary with a list of per-category sale reports.
 */
package com.dorsaren.makipos.data.entity

data class SaleReportResponse(val paymentState: SalePaymentStateResponse,
                              val categories: List<SaleCategoryReportResponse>)
