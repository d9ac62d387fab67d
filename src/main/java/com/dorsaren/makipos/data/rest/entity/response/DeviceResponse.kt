/*
 * Response body linking a device id to its employee id.
 */
package com.dorsaren.makipos.data.rest.entity.response

data class DeviceResponse(
    val id: Int,
    val employeeId: Int
)
