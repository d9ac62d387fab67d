/*
 * A contract for building an untyped result from a KClass plus a list of arguments.
 */
package app.serialization;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public interface ClassSerializerFactory {
    Object createSerializer(KClass kClass, ArrayList arguments);
}
