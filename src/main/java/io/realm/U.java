/*
 * Callback interface whose only method a accepts one object value.
 */
package io.realm;

public interface U {
    void a(Object value);
}
