package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Adds access to child and type-parameter serializers on top of KSerializer.
 */
public interface GenericSerializer extends GeneratedSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}
