package app.serialization;

/**
 * The serializer is final and cannot change after construction.
 */
public final class SerializerHolder {
    public final Mc.a_2 serializer;

    public SerializerHolder(Mc.a_2 serializer) {
        this.serializer = serializer;
    }
}
