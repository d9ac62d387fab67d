/*
 * Category whose fields all default to null, except features, which defaults to an empty list.
 */
package com.dorsaren.makipos.data.rest.entity.raw

data class CategoryRaw(
        val name: String? = null,
        val code: String? = null,
        val flagActive: Boolean? = null,
        val features: List<Any> = listOf(),
        val categoryId: Int? = null
)
