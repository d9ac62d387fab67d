/*
 * A contract that exposes a set of names through getNames; the signature does not fix the element
 * type.
 */
package app.serialization;

import java.util.Set;

public interface SerializableNamesProvider {
    Set getNames();
}
