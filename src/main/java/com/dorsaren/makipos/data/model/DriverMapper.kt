/*
 * Maps a DriverResponse to a Driver, turning each nullable string field into an empty string with
 * orEmpty so that Driver's non-null String properties are always filled. id and employeeId are
 * copied unchanged.
 */
package com.dorsaren.makipos.data.model

import com.dorsaren.makipos.data.rest.entity.response.DriverResponse

object DriverMapper {

    fun transform(response: DriverResponse): Driver {
        return Driver(
            id = response.id,
            name = response.name.orEmpty(),
            lastname = response.lastname.orEmpty(),
            email = response.email.orEmpty(),
            phone = response.phone.orEmpty(),
            documentNumber = response.documentNumber.orEmpty(),
            employeeId = response.employeeId,
            photo = response.photo.orEmpty(),
            fullName = response.fullName.orEmpty()
        )
    }
}
