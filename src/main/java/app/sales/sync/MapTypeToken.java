/*
 * Gson type token that keeps the generic type Map<String, Object> available at runtime for
 * deserialization.
 */
package app.sales.sync;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, Object>> {
    public MapTypeToken() {
    }
}
