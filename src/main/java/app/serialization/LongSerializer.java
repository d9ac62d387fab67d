package app.serialization;

import Qc.j0_2;

public final class LongSerializer implements Mc.a_2 {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final j0_2 DESCRIPTOR = new j0_2("kotlin.Long", Oc.e_2.h);

    @Override
    public final Object deserialize(Pc.c_2 decoder) {
        return Long.valueOf(decoder.d());
    }

    @Override
    public final Oc.g_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Pc.d_2 encoder, Object value) {
        // Fractions are truncated toward zero, so Double 2.9 is written as 2 and -2.9 as -2.
        encoder.p(((Number) value).longValue());
    }
}
