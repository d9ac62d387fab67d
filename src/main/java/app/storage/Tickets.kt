/*
 * Maps keys to label lists, read by Gson from the JSON field "tickets".
 */
package app.storage

import com.google.gson.annotations.SerializedName
import com.dorsaren.makipos.data.entity.LabelEntity
import java.io.Serializable

data class Tickets(
    @SerializedName("tickets")
    var data: Map<String, List<LabelEntity>>?
): Serializable
