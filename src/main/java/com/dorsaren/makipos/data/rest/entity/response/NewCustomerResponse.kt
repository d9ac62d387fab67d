/*
 * Pairs a list of customer entities with a separate total count.
 */
package com.dorsaren.makipos.data.rest.entity.response

import com.dorsaren.makipos.data.entity.CustomerEntity

/**
 * The total is its own field and is not computed from the size of results.
 */
data class NewCustomerResponse(
    val results: List<CustomerEntity>,
    val total:Int
)
