/*
 * Maps printer connection kinds to Long codes and converts them to and from JSON numbers with
 * Gson. A private serializer and deserializer hold the conversion. TypeAdapter implements both
 * Gson interfaces by delegating to them and is exposed as adapter, while serializeToJson runs the
 * serializer alone. Both directions fall back to NONE, so writing a null or reading a null or
 * unrecognised number yields NONE's code or NONE rather than null.
 */
package com.dorsaren.makipos.data.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Represents the connection type for a printer.
 */
enum class PrinterTypeConnection(val value: Long) {
    /**
     * NONE, with code 0, is the fallback value in both directions.
     */
    NONE(0L),
    BLUETOOTH(1L),
    NETWORK(2L),
    USB(3L);
    
    companion object {
        /**
         * A null source is written as 0, the same number as NONE.
         */
        private val serializer = JsonSerializer<PrinterTypeConnection> { src, typeOfSrc, context -> 
            JsonPrimitive(src?.value ?: NONE.value)
        }
        
        /**
         * A JSON null yields NONE, unlike PrinterMode's deserializer, which returns null.
         */
        private val deserializer = JsonDeserializer<PrinterTypeConnection> { json, typeOfT, context ->
            if (json.isJsonNull) return@JsonDeserializer NONE
            
            // Gson's asLong throws when the element cannot be read as a number, so such input
            // fails here instead of falling back to NONE.
            val value = json.asLong
            // An unknown code such as 7 matches no entry and also becomes NONE.
            values().find { it.value == value } ?: NONE
        }
        
        // Single adapter implementation that delegates to the components
        object TypeAdapter : JsonSerializer<PrinterTypeConnection>, JsonDeserializer<PrinterTypeConnection> {
            /**
             * Taken from the companion, so the adapter and serializeToJson run the same
             * conversion.
             */
            private val serializerDelegate = serializer
            private val deserializerDelegate = deserializer
            
            override fun serialize(
                src: PrinterTypeConnection?,
                typeOfSrc: Type?,
                context: JsonSerializationContext?
            ): JsonElement = serializerDelegate.serialize(src, typeOfSrc, context)
            
            /**
             * The delegate returns NONE for a JSON null or an unknown code, so this does not
             * produce null for those inputs.
             */
            override fun deserialize(
                json: JsonElement?,
                typeOfT: Type?,
                context: JsonDeserializationContext?
            ): PrinterTypeConnection? = deserializerDelegate.deserialize(json, typeOfT, context)
        }
        
        /**
         * Adapter that handles both serialization and deserialization of PrinterTypeConnection.
         */
        val adapter = TypeAdapter

        /**
         * The serializer's step on its own, for PrinterSerializer (a raw Gson serializer that the
         * app registers per type).
         */
        @JvmStatic
        fun serializeToJson(src: PrinterTypeConnection?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
            serializer.serialize(src, typeOfSrc, context)
    }
}
