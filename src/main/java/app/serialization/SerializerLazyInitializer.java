package app.serialization;

import Qc.d0_2;
import Qc.f0_2;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Variant picks what is computed from descriptor: 0 gives child serializers, 1 gives
 * type-parameter descriptors, and anything else gives the d0_2.d result.
 */
public final class SerializerLazyInitializer implements Function0 {
    public final int variant;
    public final f0_2 descriptor;

    public SerializerLazyInitializer(f0_2 descriptor, int variant) {
        this.variant = variant;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        f0_2 descriptor = this.descriptor;
        switch (variant) {
            case 0:
                {
                    GenericSerializer genericSerializer = descriptor.b;
                    Mc.a_2[] serializers;
                    if (genericSerializer != null) {
                        serializers = genericSerializer.childSerializers();
                        if (serializers != null) {
                            return serializers;
                        }
                    }
                    // Falls back to the shared d0_2.b when descriptor.b is null or returns null.
                    serializers = d0_2.b;
                    return serializers;
                }
            case 1:
                {
                    GenericSerializer genericSerializer2 = descriptor.b;
                    Mc.a_2[] typeParametersSerializers;
                    ArrayList arrayList;
                    if (genericSerializer2 != null
                            && (typeParametersSerializers = genericSerializer2.typeParametersSerializers()) != null) {
                        // The list is sized to the array. It stays null when there is no
                        // serializer or no array, and d0_2.c then receives null.
                        arrayList = new ArrayList(typeParametersSerializers.length);
                        for (Mc.a_2 serializer : typeParametersSerializers) {
                            arrayList.add(serializer.getDescriptor());
                        }
                    } else {
                        arrayList = null;
                    }
                    return d0_2.c(arrayList);
                }
            default:
                // descriptor.j must be a Lazy that yields Oc.g_2[]; anything else makes a cast
                // throw.
                return d0_2.d(descriptor, (Oc.g_2[]) ((Lazy) descriptor.j).getValue());
        }
    }
}
