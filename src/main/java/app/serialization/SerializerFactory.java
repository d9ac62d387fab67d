/*
 * A contract that maps a KClass to its KSerializer.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlin.reflect.KClass;

public interface SerializerFactory {
    KSerializer serializerFor(KClass kClass);
}
