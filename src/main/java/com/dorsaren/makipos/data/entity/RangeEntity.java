/*
 * Represents one price band with float from, to and price values, and supplies two Gson
 * deserializers for it. Adapter reads a single JSON object field by field and forces non-numeric
 * values to 0. ListAdapter accepts either an array of such objects or a single object and returns
 * a list in each case it handles, passing each element back through the Gson context.
 */
package com.dorsaren.makipos.data.entity;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RangeEntity implements Serializable {
    private float to, from, price;

    public static class Adapter implements JsonDeserializer<RangeEntity> {
        @Override
        public RangeEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            RangeEntity obj = new RangeEntity();
            // getAsJsonObject throws if json is not an object, so an array or a primitive here
            // fails the parse instead of producing a default.
            JsonObject asJsonObject = json.getAsJsonObject();
            JsonElement elementTo = asJsonObject.get("to");
            JsonElement elementFrom = asJsonObject.get("from");
            JsonElement elementPrice = asJsonObject.get("price");
            // A missing key or a non-primitive value (object, array, JSON null) leaves the field
            // at its default of 0, and a string or boolean primitive sets it to 0 explicitly.
            // Example: {"from":1,"to":"10","price":2.5} gives from=1, to=0, price=2.5, because
            // "10" is a string, not a number.
            if (elementTo != null && elementTo.isJsonPrimitive()) {
                if (elementTo.getAsJsonPrimitive().isNumber()) {
                    obj.setTo(elementTo.getAsFloat());
                } else {
                    obj.setTo(0);
                }
            }
            if (elementFrom != null && elementFrom.isJsonPrimitive()) {
                if (elementFrom.getAsJsonPrimitive().isNumber()) {
                    obj.setFrom(elementFrom.getAsFloat());
                } else {
                    obj.setFrom(0);
                }
            }

            if (elementPrice != null && elementPrice.isJsonPrimitive()) {
                if (elementPrice.getAsJsonPrimitive().isNumber()) {
                    obj.setPrice(elementPrice.getAsFloat());
                } else {
                    obj.setPrice(0);
                }
            }
            return obj;
        }
    }

    public static class ListAdapter implements JsonDeserializer<List<RangeEntity>> {
        /**
         * Parameterized List<RangeEntity> type, usable when registering this adapter with Gson or
         * when passing the type to fromJson.
         */
        public static final Type type = TypeToken.getParameterized(List.class,RangeEntity.class).getType();

        @Override
        public List<RangeEntity> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if(json.isJsonArray()){
                final JsonArray array = json.getAsJsonArray();
                List<RangeEntity> res = new ArrayList<>();
                for (JsonElement ele : array){
                    // Each element goes back through the context, so whichever deserializer is
                    // registered for RangeEntity, such as Adapter, handles it.
                    res.add(context.<RangeEntity>deserialize(ele,RangeEntity.class));
                }
                return res;
            }
            if(json.isJsonObject()){
                // A lone object is wrapped in an immutable single-element list, and adding to that
                // list throws UnsupportedOperationException.
                return Collections.singletonList(context.<RangeEntity>deserialize(json.getAsJsonObject(), RangeEntity.class));
            }
            // Any other input, such as a JSON primitive, becomes an empty mutable list.
            return new ArrayList<>();
        }
    }


    public float getFrom() {
        return from;
    }

    public float getPrice() {
        return price;
    }

    public float getTo() {
        return to;
    }

    public void setFrom(float val) {
        this.from = val;
    }

    public void setPrice(float val) {
        this.price = val;
    }

    public void setTo(float val) {
        this.to = val;
    }

    @Override
    public String toString() {
        return "RangeEntity{" +
                "to=" + to +
                ", from=" + from +
                ", price=" + price +
                '}';
    }
}
