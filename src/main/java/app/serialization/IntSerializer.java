package app.serialization;

import Qc.j0_2;

public final class IntSerializer implements Mc.a_2 {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final j0_2 DESCRIPTOR = new j0_2("kotlin.Int", Oc.e_2.g);

    @Override
    public final Object deserialize(Pc.c_2 decoder) {
        return Integer.valueOf(decoder.r());
    }

    @Override
    public final Oc.g_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Pc.d_2 encoder, Object value) {
        // A Long keeps only its low 32 bits, so 4294967297L is written as 1.
        encoder.m(((Number) value).intValue());
    }
}
