package com.dorsaren.makipos.data.rest.entity.raw

/**
 * Body of a new or edited supplier. phone holds at most one number; contact holds the tax
 * identification under "taxIdentification".
 */
data class SupplierCreateRaw(
    val name: String,
    val commercialName: String,
    val documentNumber: String,
    val address: String,
    val phone: List<String>,
    val contact: Map<String, String>,
    val flagTypePerson: Int
)
