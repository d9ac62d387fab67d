/*
 * One directions route, keeping only its overview polyline from the overview_polyline key.
 */
package com.dorsaren.makipos.data.rest.entity.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GMARoute(
    @SerializedName("overview_polyline") val overviewPolyline: GMAPolyline
) : Serializable
