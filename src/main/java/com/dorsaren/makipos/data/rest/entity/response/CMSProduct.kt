/*
 * Serializable product record combining identity, category, unit, brand, price, cost and image
 * data, with alternate codes and images held as lists.
 */
package com.dorsaren.makipos.data.rest.entity.response

import java.io.Serializable

/**
 * Every parameter defaults to null, so an instance can be built from any subset of fields, even
 * none at all.
 */
data class CMSProduct(
    val id: Int? = null,
    val code: String? = null,
    val name: String? = null,
    val slug: String? = null,
    val description: String? = null,
    val urlImage: String? = null,
    val alternateCode: List<String>? = null,
    val codeCategory: String? = null,
    val slugCategory: String? = null,
    val nameCategory: String? = null,
    val codeUnit: String? = null,
    val nameUnit: String? = null,
    val price: Float? = null,
    val cost: Float? = null,
    val codeBrand: String? = null,
    val slugBrand: String? = null,
    val nameBrand: String? = null,
    val dataImage: List<CMSProductImage>? = null,
) : Serializable
