package com.dorsaren.makipos.data.rest.entity.raw

/**
 * Body of the cash dashboard requests (cash/{currency}/dashboard): the cash box and its closing.
 * employeeId is left null by both callers (the employee filter goes in the query instead), so
 * Gson leaves it out.
 */
data class SummaryDashboardRaw(
    val cashId: Int,
    val cashClosingId: Int,
    val employeeId: Int? = null
)
