/*
 * Describes the remote database backends as a sealed type. It also provides a Gson deserializer
 * that picks the variant from the keys present in the JSON object.
 */
package com.zaltero.corelocation

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import kotlinx.serialization.Serializable
import java.lang.reflect.Type

sealed interface Engine {
    @Serializable
    data class CouchDB(val hostName: String, val databaseName: String) : Engine
    @Serializable
    data class FirebaseDB(val baseURL: String, val path: String) : Engine

    companion object {
        val engineAdapter = JsonDeserializer<Engine> { json: JsonElement, _: Type, _: JsonDeserializationContext ->
            val jsonObj = json.asJsonObject

            // The key checked first wins. For example, {"hostName":"h","databaseName":"d"} becomes
            // CouchDB("h","d") even if "baseURL" is also present. The second field of each pair is
            // read without a check.
            if (jsonObj.has("hostName")) {
                val hostName = jsonObj.get("hostName").asString
                val databaseName = jsonObj.get("databaseName").asString
                CouchDB(hostName, databaseName)
            } else if (jsonObj.has("baseURL")) {
                val baseURL = jsonObj.get("baseURL").asString
                val path = jsonObj.get("path").asString
                FirebaseDB(baseURL, path)
            } else {
                throw Exception("No engine")
            }
        }
    }
}
