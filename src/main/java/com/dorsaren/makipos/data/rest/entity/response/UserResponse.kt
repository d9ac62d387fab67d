/*
 * Response carrying a token and an optional list of domains; Serializable.
 */
package com.dorsaren.makipos.data.rest.entity.response

import java.io.Serializable

data class UserResponse(
    val token: String,
    val domains: List<AppDomain>?
) : Serializable
