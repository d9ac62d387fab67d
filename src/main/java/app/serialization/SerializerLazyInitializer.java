package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.Platform_commonKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Variant picks what is computed from descriptor: 0 gives child serializers, 1 gives
 * type-parameter descriptors, and anything else gives the hash code of the descriptor.
 */
public final class SerializerLazyInitializer implements Function0 {
    public final int variant;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerializerLazyInitializer(PluginGeneratedSerialDescriptor descriptor, int variant) {
        this.variant = variant;
        this.descriptor = descriptor;
    }

    /** The descriptor's private generatedSerializer (Kotlin's synthetic accessor for it is not callable from Java). */
    private static GeneratedSerializer generatedSerializer(PluginGeneratedSerialDescriptor descriptor) {
        try {
            java.lang.reflect.Field field = PluginGeneratedSerialDescriptor.class.getDeclaredField("generatedSerializer");
            field.setAccessible(true);
            return (GeneratedSerializer) field.get(descriptor);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        switch (variant) {
            case 0:
                {
                    GeneratedSerializer genericSerializer = generatedSerializer(descriptor);
                    KSerializer[] serializers;
                    if (genericSerializer != null) {
                        serializers = genericSerializer.childSerializers();
                        if (serializers != null) {
                            return serializers;
                        }
                    }
                    // Falls back to the shared empty array when the descriptor has no serializer or it returns null.
                    serializers = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                    return serializers;
                }
            case 1:
                {
                    GeneratedSerializer genericSerializer2 = generatedSerializer(descriptor);
                    KSerializer[] typeParametersSerializers;
                    ArrayList arrayList;
                    if (genericSerializer2 != null
                            && (typeParametersSerializers = genericSerializer2.typeParametersSerializers()) != null) {
                        // The list is sized to the array. It stays null when there is no
                        // serializer or no array, and compactArray then receives null.
                        arrayList = new ArrayList(typeParametersSerializers.length);
                        for (KSerializer serializer : typeParametersSerializers) {
                            arrayList.add(serializer.getDescriptor());
                        }
                    } else {
                        arrayList = null;
                    }
                    return Platform_commonKt.compactArray(arrayList);
                }
            default:
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.getTypeParameterDescriptors$kotlinx_serialization_core());
        }
    }
}
