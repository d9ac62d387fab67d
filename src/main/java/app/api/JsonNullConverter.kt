package app.api

import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Gson adapters that read JSON null and empty strings without failing: numbers become 0,
 * flags false and dates null.
 */
object JsonNullConverter {

    @JvmField
    val IntegerAdapter = JsonDeserializer<Int> { json, _, _ ->
        val text = if (json == null || json.isJsonNull) "" else json.asString.trim()
        text.toIntOrNull() ?: text.toDoubleOrNull()?.toInt() ?: 0
    }

    /**
     * "1" and 1 are read as true besides the JSON literal.
     */
    @JvmField
    val BooleanAdapter = JsonDeserializer<Boolean> { json, _, _ ->
        if (json == null || json.isJsonNull) {
            false
        } else {
            val value = (json as? JsonPrimitive)?.asString?.trim() ?: ""
            value.equals("true", true) || value == "1"
        }
    }

    /**
     * Reads the server's UTC timestamp text; a number is taken as epoch milliseconds.
     */
    @JvmField
    val DateAdapter = JsonDeserializer<Date?> { json, _, _ ->
        if (json == null || json.isJsonNull || json.asString.isBlank()) {
            null
        } else if ((json as? JsonPrimitive)?.isNumber == true) {
            Date(json.asLong)
        } else {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            try {
                format.parse(json.asString)
            } catch (e: Exception) {
                null
            }
        }
    }
}
