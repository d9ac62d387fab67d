package app.serialization;

import Qc.j0_2;

public final class ByteSerializer implements Mc.a_2 {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final j0_2 DESCRIPTOR = new j0_2("kotlin.Byte", Oc.e_2.c);

    @Override
    public final Object deserialize(Pc.c_2 decoder) {
        return Byte.valueOf(decoder.u());
    }

    @Override
    public final Oc.g_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Pc.d_2 encoder, Object value) {
        // Any Number keeps only its low 8 bits, so 300 is written as 44 and 128 as -128.
        encoder.k(((Number) value).byteValue());
    }
}
