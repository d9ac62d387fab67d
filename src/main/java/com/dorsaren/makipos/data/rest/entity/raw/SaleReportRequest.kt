package com.dorsaren.makipos.data.rest.entity.raw

/** Body of the sales report: the warehouses (branches) it covers. */
data class SaleReportRequest(
    val branches: List<Int>
)
