/*
 * Request payload: an employee id plus a description with a fixed default.
 */
package com.dorsaren.makipos.data.rest.entity.raw

data class AltaZaTakeRequest(
    val employeeId: Int,
    val description: String =  "Ingreso inicial, actualizar"
)
