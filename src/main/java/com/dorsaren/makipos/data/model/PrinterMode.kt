package com.dorsaren.makipos.data.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Printing mode of a printer: ticket or label.
 */
enum class PrinterMode(val value: Long) {
    /**
     * These numbers are the JSON form, so existing saved data depends on them not changing.
     */
    TICKET(0),
    LABEL(1);
    
    companion object {
        /**
         * A null mode is written as 0, which reads back as TICKET.
         */
        private val serializer = JsonSerializer<PrinterMode> { src, typeOfSrc, context ->
            JsonPrimitive(src?.value ?: 0L)
        }
        
        /**
         * JSON null or an unknown number yields null here. The mode getter then falls back to
         * TICKET. Input that is not a number makes asLong throw.
         */
        private val deserializer = JsonDeserializer<PrinterMode> { json, typeOfT, context ->
            if (json.isJsonNull) return@JsonDeserializer null
            
            val longValue = json.asLong
            
            values().find { it.value == longValue }
        }
        
        // Single adapter implementation that delegates to the components
        object TypeAdapter : JsonSerializer<PrinterMode>, JsonDeserializer<PrinterMode> {
            private val serializerDelegate = serializer
            
            private val deserializerDelegate = deserializer
            
            override fun serialize(src: PrinterMode?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
                return serializerDelegate.serialize(src, typeOfSrc, context)
            }
            
            override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PrinterMode? {
                return deserializerDelegate.deserialize(json, typeOfT, context)
            }
        }
        
        /**
         * Adapter that handles both serialization and deserialization of PrinterMode.
         */
        val adapter = TypeAdapter

        /**
         * The serializer's step on its own, for PrinterSerializer (a raw Gson serializer that the
         * app registers per type).
         */
        @JvmStatic
        fun serializeToJson(src: PrinterMode?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
            serializer.serialize(src, typeOfSrc, context)
    }
}
