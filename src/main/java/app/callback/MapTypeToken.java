/*
 * Gives Gson the generic Map<String, Object> type, which a class literal cannot express.
 */
package app.callback;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, Object>> {
    public MapTypeToken() {
    }
}
