package app.serialization;

import Qc.j0_2;

public final class FloatSerializer implements Mc.a_2 {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final j0_2 DESCRIPTOR = new j0_2("kotlin.Float", Oc.e_2.f);

    @Override
    public final Object deserialize(Pc.c_2 decoder) {
        return Float.valueOf(decoder.A());
    }

    @Override
    public final Oc.g_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Pc.d_2 encoder, Object value) {
        // Any Number is accepted and narrowed, so a Double 0.1 is written as the nearest float
        // rather than exactly 0.1.
        encoder.o(((Number) value).floatValue());
    }
}
