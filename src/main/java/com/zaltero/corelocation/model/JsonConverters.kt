/*
 * Stores the Location key map as Gson JSON text. Null, empty or malformed text reads back as an
 * empty map, never as null. Because the value type is Any, Gson reads JSON numbers back as Double,
 * so {"id":5} returns id = 5.0.
 */
package com.zaltero.corelocation.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

internal class JsonConverters {

    @TypeConverter
    fun fromString(value: String?): Map<String, Any> {
        var parsed: Map<String, Any>? = null

        if (value != null) {
            val length = value.length
            // An empty string is treated like null, which is why the empty string written for a
            // null map reads back as an empty map.
            val str = if (length > 0) value else null
            if (str != null) {
                try{
                    parsed = Gson().fromJson(
                        str,
                        TypeToken.getParameterized(Map::class.java, String::class.java, Any::class.java).getType()
                    )
                }catch (e: JsonSyntaxException){
                    // Malformed JSON falls back to an empty map below.
                }

            }
        }
        return parsed ?: mapOf()
    }

    @TypeConverter
    fun dateToString(value: Map<String, Any>?): String {
        // A null map is written as an empty string, which satisfies the NOT NULL key column.
        return if (value != null) Gson().toJson(value as Any) else ""
    }
}
