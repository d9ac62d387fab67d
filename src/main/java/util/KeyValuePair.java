package util;

/**
 * One entry of a map read by position: its key and its value.
 */
public final class KeyValuePair {
    public final Object key;
    public final Object value;

    public KeyValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
