package app.serialization;

import Qc.j0_2;

public final class BooleanSerializer implements Mc.a_2 {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final j0_2 DESCRIPTOR = new j0_2("kotlin.Boolean", Oc.e_2.b);

    @Override
    public final Object deserialize(Pc.c_2 decoder) {
        return Boolean.valueOf(decoder.g());
    }

    @Override
    public final Oc.g_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Pc.d_2 encoder, Object value) {
        // Only a Boolean is accepted; null or any other type throws before anything is written.
        encoder.l(((Boolean) value).booleanValue());
    }
}
