/*
 * Models a distance-matrix JSON response parsed by Gson, nested as rows whose elements each carry
 * a status and optional distance and duration values.
 */
package com.dorsaren.makipos.app.courier.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GMADistanceResult(
    val status: String,
    val rows: List<Row> = emptyList(),
    @SerializedName("destination_addresses")
    val address: List<String> = emptyList(),
) : Serializable {
    data class Row(
        val elements: List<MatrixResult> = emptyList()
    ) : Serializable {
        data class MatrixResult(
            val distance: Result?,
            val duration: Result?,
            val status: String
        ) : Serializable {
            data class Result(
                val text: String,
                val value: Float
            ) : Serializable
        }
    }
}
