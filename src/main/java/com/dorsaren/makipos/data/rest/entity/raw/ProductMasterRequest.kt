/*
 * Holds a list of string codes and a single relationAdd string, both required and non-nullable.
 */
package com.dorsaren.makipos.data.rest.entity.raw

data class ProductMasterRequest(
    val codes: List<String>,
    val relationAdd: String
)
