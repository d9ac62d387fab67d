/*
 * Wraps the points string of a route's overview polyline.
 */
package com.dorsaren.makipos.data.rest.entity.response

import java.io.Serializable

data class GMAPolyline(
    val points: String
) : Serializable
