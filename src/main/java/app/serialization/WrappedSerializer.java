/*
 * A GenericSerializer that only reports structure. childSerializers returns the wrapped serializer
 * as its single child, and typeParametersSerializers returns the shared empty array. deserialize,
 * serialize and getDescriptor all throw IllegalStateException, so it can name a child but cannot
 * itself encode, decode or supply a descriptor.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class WrappedSerializer implements GenericSerializer {
    public final KSerializer serializer;

    public WrappedSerializer(KSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A new one-element array is built on each call, so a caller that changes it does not
        // affect later calls.
        return new KSerializer[]{this.serializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The shared empty array is returned, so it reports no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
