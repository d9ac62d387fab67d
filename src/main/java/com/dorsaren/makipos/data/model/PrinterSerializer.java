/*
 * Serializes printer settings for Gson by passing each object to one of two static serializeToJson
 * helpers, picked by the kind fixed at construction, so one class can be registered for both
 * types.
 */
package com.dorsaren.makipos.data.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class PrinterSerializer implements JsonSerializer {
    // 0 serializes a PrinterMode, anything else a PrinterTypeConnection
    public final int kind;

    public PrinterSerializer(int i) {
        this.kind = i;
    }

    @Override // com.google.gson.JsonSerializer
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        // The cast throws ClassCastException if kind and object disagree, for example kind 0 given
        // a PrinterTypeConnection.
        switch (this.kind) {
            case 0:
                return PrinterMode.serializeToJson((PrinterMode) obj, type, jsonSerializationContext);
            default:
                return PrinterTypeConnection.serializeToJson((PrinterTypeConnection) obj, type, jsonSerializationContext);
        }
    }
}
