/*
 * A base for collection serializers. deserialize hands off to deserializeCollection, which creates
 * a builder, opens the structure and reads elements one index at a time into the builder through
 * readElement. It then closes the structure and turns the builder into the result with
 * buildCollection. Subclasses supply the builder, size, iterator and element hooks.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import java.util.Iterator;

public abstract class AbstractCollectionSerializer implements KSerializer {
    @Override
    public Object deserialize(Decoder decoder) {
        return deserializeCollection(decoder);
    }

    public final Object deserializeCollection(Decoder decoder) {
        Object inserter = createBuilder();
        // Decoded indices are shifted by the builder's starting size, so elements land after
        // whatever the new builder already holds. For example, if builderSize returned 2, element
        // index 0 is written at position 2.
        int startIndex = builderSize(inserter);
        CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
        while (true) {
            int n = compositeDecoder.decodeElementIndex(getDescriptor());
            // -1 marks the end of the elements
            if (n == -1) {
                break;
            }
            // Every element is read with strict set to true.
            readElement(compositeDecoder, n + startIndex, inserter, true);
        }
        compositeDecoder.endStructure(getDescriptor());
        return buildCollection(inserter);
    }

    public abstract int builderSize(Object builder);

    public abstract Iterator collectionIterator(Object collection);

    public abstract int collectionSize(Object collection);

    public abstract Object buildCollection(Object builder);

    public abstract Object createBuilder();

    public abstract void readElement(CompositeDecoder compositeDecoder, int index, Object builder, boolean strict);

    public abstract Object toBuilder(Object collection);
}
