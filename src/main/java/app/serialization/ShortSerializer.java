package app.serialization;

import Qc.j0_2;

public final class ShortSerializer implements Mc.a_2 {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final j0_2 DESCRIPTOR = new j0_2("kotlin.Short", Oc.e_2.i);

    @Override
    public final Object deserialize(Pc.c_2 decoder) {
        return Short.valueOf(decoder.y());
    }

    @Override
    public final Oc.g_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Pc.d_2 encoder, Object value) {
        // Any Number keeps only its low 16 bits, so 70000 is written as 4464.
        encoder.j(((Number) value).shortValue());
    }
}
