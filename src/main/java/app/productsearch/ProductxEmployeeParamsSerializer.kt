/*
 * Converts ProductEmployeeParams to and from any kotlinx.serialization format as a structure of
 * nine indexed elements. The descriptor, built once in init, fixes the element names and which of
 * them are optional, and childSerializers gives the serializer for each index. deserialize reads
 * elements by index in any order until the end marker, keeps each value in a local and records
 * every seen index in a bit mask, which it passes to the constructor. serialize always writes
 * employeeId and flagGroupMode and writes each of the other seven only when it is non-null or the
 * format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.productsearch

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * kotlinx.serialization serializer for ProductEmployeeParams with nine elements. The descriptor,
 * childSerializers, deserialize and serialize all rely on the same element order, so indices must
 * stay aligned across all four.
 */
@OptIn(InternalSerializationApi::class)
object ProductxEmployeeParamsSerializer : GeneratedSerializer<ProductEmployeeParams> {
    /**
     * Set once in init and read by every method, so the names and order declared there define the
     * indices used everywhere.
     */
    override val descriptor: SerialDescriptor

    init {
        // The element count of 9 must match the nine addElement calls below.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.dorsaren.makipos.app.productxemployee.list.ProductxEmployeeParams",
            this,
            9
        )
        // The second argument is isOptional: employeeId and flagGroupMode are required, and the
        // other seven are optional.
        pluginGeneratedSerialDescriptor.addElement("employeeId", false)
        pluginGeneratedSerialDescriptor.addElement("flagGroupMode", false)
        pluginGeneratedSerialDescriptor.addElement("startDate", true)
        pluginGeneratedSerialDescriptor.addElement("endDate", true)
        pluginGeneratedSerialDescriptor.addElement("productIds", true)
        pluginGeneratedSerialDescriptor.addElement("brandId", true)
        pluginGeneratedSerialDescriptor.addElement("categoryId", true)
        pluginGeneratedSerialDescriptor.addElement("productId", true)
        pluginGeneratedSerialDescriptor.addElement("unitId", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Aligned by index with the descriptor: element 1 is a nullable Boolean even though it is
     * required, and element 4, productIds, is a nullable Int like the ids after it.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = Int.serializer()
        val nullableBoolean = Boolean.serializer().nullable
        val stringSerializer = String.serializer()
        return arrayOf(
            intSerializer,
            nullableBoolean,
            stringSerializer.nullable,
            stringSerializer.nullable,
            intSerializer.nullable,
            intSerializer.nullable,
            intSerializer.nullable,
            intSerializer.nullable,
            intSerializer.nullable,
        )
    }

    /**
     * Reads elements in whatever order the format reports them, until decodeElementIndex returns
     * -1.
     */
    override fun deserialize(decoder: Decoder): ProductEmployeeParams {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var boolValue: Boolean? = null
        var strP: String? = null
        var strP2: String? = null
        var numP: Int? = null
        var objP: Int? = null
        var objP2: Int? = null
        var objP3: Int? = null
        var objP4: Int? = null
        // iS2 records which indices were seen, bit n for index n; input that holds only employeeId
        // and brandId ends the loop with 1 or 32 = 33. iS holds employeeId and stays 0 if it never
        // arrives.
        var iS2 = 0
        var iS = 0
        var z = true
        while (z) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    z = false
                }
                0 -> {
                    iS = compositeDecoder.decodeIntElement(descriptor, 0)
                    iS2 = iS2 or 1
                }
                1 -> {
                    // The current value is passed as the previous one; for these scalar
                    // serializers a repeated key replaces the earlier value, and its bit stays
                    // set.
                    boolValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), boolValue) as Boolean?
                    iS2 = iS2 or 2
                }
                2 -> {
                    strP = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), strP) as String?
                    iS2 = iS2 or 4
                }
                3 -> {
                    strP2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), strP2) as String?
                    iS2 = iS2 or 8
                }
                4 -> {
                    numP = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), numP) as Int?
                    iS2 = iS2 or 16
                }
                5 -> {
                    objP = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), objP) as Int?
                    iS2 = iS2 or 32
                }
                6 -> {
                    objP2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), objP2) as Int?
                    iS2 = iS2 or 64
                }
                7 -> {
                    objP3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), objP3) as Int?
                    iS2 = iS2 or 128
                }
                8 -> {
                    objP4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, Int.serializer(), objP4) as Int?
                    iS2 = iS2 or 256
                }
                else -> {
                    // Any index other than -1 and 0 to 8 is rejected with UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        // Runs only after the loop has seen -1 and closes the structure that beginStructure
        // opened.
        compositeDecoder.endStructure(descriptor)
        // The seen mask comes first, then the nine values in descriptor order; optional fields
        // that never arrived are passed here as null.
        return ProductEmployeeParams(iS2, iS, boolValue, strP, strP2, numP, objP, objP2, objP3, objP4)
    }

    override fun serialize(encoder: Encoder, value: ProductEmployeeParams) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val elementEncoder = compositeEncoder
        // employeeId and flagGroupMode are written unconditionally, so a null flagGroupMode is
        // still encoded as an explicit null.
        elementEncoder.encodeIntElement(descriptor, 0, value.employeeId)
        elementEncoder.encodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), value.flagGroupMode)
        // Each optional field is skipped when null unless shouldEncodeElementDefault returns true.
        if (elementEncoder.shouldEncodeElementDefault(descriptor, 2) || value.startDate != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.startDate)
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor, 3) || value.endDate != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.endDate)
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor, 4) || value.productIds != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.productIds)
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor, 5) || value.brandId != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.brandId)
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor, 6) || value.categoryId != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.categoryId)
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor, 7) || value.productId != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.productId)
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor, 8) || value.unitId != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 8, Int.serializer(), value.unitId)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The type has no type parameters, so there are no parameter serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
