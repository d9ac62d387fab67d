/*
 * Serializable category tree in which each node nests its subcategories; only description may be
 * null.
 */
package com.dorsaren.makipos.data.rest.entity.response

import java.io.Serializable

data class CMSCategory(
    val id: Int,
    val code: String,
    val name: String,
    val slug: String,
    val description: String?,
    val subCategories: List<CMSCategory>,
) : Serializable
