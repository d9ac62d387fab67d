package app.convert;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * TypeToken for a HashMap<String, Float> type to avoid type erasure issues.
 */
class FloatMapTypeToken extends TypeToken<HashMap<String, Float>> {
    /**
     * The subclass keeps the full generic type for Gson at runtime.
     */
    public FloatMapTypeToken() {}
}
