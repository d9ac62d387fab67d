/*
 * Keeps one shared Gson set up with the printer connection and printer mode adapters, and wraps it
 * in helpers that never throw. On failure, parsing one object gives null, parsing a list gives an
 * empty list, and serializing gives an empty string.
 */
package app.json2

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dorsaren.makipos.data.model.PrinterMode
import com.dorsaren.makipos.data.model.PrinterTypeConnection

object JsonUtils {
    val gson: Gson =
        GsonBuilder()
            .registerTypeAdapter(
                PrinterTypeConnection::class.java,
                PrinterTypeConnection.adapter,
            )
            .registerTypeAdapter(
                PrinterMode::class.java,
                PrinterMode.adapter,
            )
            .create()

    fun <T> fromJsonOrNull(
        json: String?,
        clazz: Class<T>?,
    ): T? =
        try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }

    fun <T> fromJsonList(
        clazz: Class<T>?,
        json: String?,
    ): List<T> {
        return try {
            // Builds the runtime type List<clazz>, because a plain List class would lose the
            // element type.
            val type = TypeToken.getParameterized(List::class.java, clazz).type
            gson.fromJson<List<T>>(json, type) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    fun toJsonOrEmpty(obj: Any): String {
        return try {
            gson.toJson(obj)
        } catch (e: Exception) {
            ""
        }
    }
}
