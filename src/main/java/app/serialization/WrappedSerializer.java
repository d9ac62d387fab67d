package app.serialization;

import Qc.d0_2;

/**
 * Only the two array methods work. deserialize, getDescriptor and serialize always throw
 * IllegalStateException.
 */
public final class WrappedSerializer implements GenericSerializer {
    public final Mc.a_2 serializer;

    public WrappedSerializer(Mc.a_2 serializer) {
        this.serializer = serializer;
    }

    @Override
    public final Mc.a_2[] childSerializers() {
        // Returns a new one-element array on each call, so callers may modify it.
        return new Mc.a_2[]{this.serializer};
    }

    @Override
    public final Object deserialize(Pc.c_2 decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Oc.g_2 getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(Pc.d_2 encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Mc.a_2[] typeParametersSerializers() {
        return d0_2.b;
    }
}
