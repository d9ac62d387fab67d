/*
 * Brand with a required name and a code that may be null.
 */
package com.dorsaren.makipos.data.rest.entity.raw

data class BrandRaw(
        val name: String,
        val code: String?
)
