/*
 * Wraps one string-to-string map in a Java-serializable object.
 */
package com.dorsaren.makipos.data.entity

import java.io.Serializable

data class Domains(
    val domains: Map<String, String>
) : Serializable
