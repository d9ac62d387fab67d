package app.serialization;

import Qc.j0_2;

public final class DoubleSerializer implements Mc.a_2 {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final j0_2 DESCRIPTOR = new j0_2("kotlin.Double", Oc.e_2.e);

    @Override
    public final Object deserialize(Pc.c_2 decoder) {
        return Double.valueOf(decoder.C());
    }

    @Override
    public final Oc.g_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Pc.d_2 encoder, Object value) {
        // Longs above 2^53 can lose precision: 9007199254740993L is written as 9007199254740992.
        encoder.i(((Number) value).doubleValue());
    }
}
