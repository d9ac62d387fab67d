package app.serialization;

/**
 * Adds access to child and type-parameter serializers on top of Mc.a_2.
 */
public interface GenericSerializer extends Mc.a_2 {
    Mc.a_2[] childSerializers();

    Mc.a_2[] typeParametersSerializers();
}
