package app.serialization;

import kotlin.reflect.KClass;

public interface SerializerFactory2 {
    /**
     * The interface sets no rule for a class without a serializer.
     */
    Mc.a_2 serializerFor(KClass kClass);
}
