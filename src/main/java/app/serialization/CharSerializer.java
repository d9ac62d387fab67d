package app.serialization;

import Qc.j0_2;

public final class CharSerializer implements Mc.a_2 {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final j0_2 DESCRIPTOR = new j0_2("kotlin.Char", Oc.e_2.d);

    @Override
    public final Object deserialize(Pc.c_2 decoder) {
        return Character.valueOf(decoder.k());
    }

    @Override
    public final Oc.g_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Pc.d_2 encoder, Object value) {
        // Only a Character is accepted; a Number or null throws rather than being converted.
        encoder.q(((Character) value).charValue());
    }
}
