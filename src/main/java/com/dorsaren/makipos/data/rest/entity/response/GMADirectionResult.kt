/*
 * Top-level directions result holding a status text and its list of routes.
 */
package com.dorsaren.makipos.data.rest.entity.response

import java.io.Serializable

data class GMADirectionResult(
    val status: String,
    val routes: List<GMARoute> = listOf()
) : Serializable
