/*
 * A serializer for a single boolean. deserialize boxes decoder.decodeBoolean(), and serialize
 * unboxes the value into encoder.encodeBoolean. Both use one shared primitive descriptor named
 * kotlin.Boolean.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class BooleanSerializer implements KSerializer {
    /**
     * The class holds no per-instance state, so one shared instance serves all callers.
     */
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast needs a Boolean: any other type throws ClassCastException, and null throws
        // NullPointerException.
        encoder.encodeBoolean(((Boolean) value).booleanValue());
    }
}
