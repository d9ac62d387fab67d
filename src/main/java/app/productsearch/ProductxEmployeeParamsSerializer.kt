package app.productsearch

import Mc.KSerializer
import Mc.UnknownFieldException
import Oc.SerialDescriptor
import Pc.Decoder
import Pc.Encoder
import Qc.BooleanSerializer
import Qc.GeneratedSerializer
import Qc.IntSerializer
import Qc.PluginGeneratedSerialDescriptor
import Qc.StringSerializer

/**
 * kotlinx.serialization serializer for ProductxEmployeeParams with nine elements. The descriptor,
 * childSerializers, deserialize and serialize all rely on the same element order, so indices must
 * stay aligned across all four.
 */
object ProductxEmployeeParamsSerializer : GeneratedSerializer<ProductxEmployeeParams> {
    override val descriptor: SerialDescriptor

    init {
        // The element count 9 must equal the number of addElement calls below.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.dorsaren.makipos.app.productxemployee.list.ProductxEmployeeParams",
            this,
            9
        )
        // employeeId and flagGroupMode are marked non-optional. The remaining seven are optional.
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

    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = IntSerializer
        // Only employeeId uses a non-null serializer. flagGroupMode is required but nullable, so
        // it may be present as an explicit null.
        val nullableBoolean = Nc.a_2.a(BooleanSerializer)
        val stringSerializer = StringSerializer
        return arrayOf(
            intSerializer,
            nullableBoolean,
            Nc.a_2.a(stringSerializer),
            Nc.a_2.a(stringSerializer),
            Nc.a_2.a(intSerializer),
            Nc.a_2.a(intSerializer),
            Nc.a_2.a(intSerializer),
            Nc.a_2.a(intSerializer),
            Nc.a_2.a(intSerializer),
        )
    }

    override fun deserialize(decoder: Decoder): ProductxEmployeeParams {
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
        // Bit n of iS2 records that element n was read. For example, reading employeeId and
        // endDate gives 1 or 8 = 9. The mask is passed to the constructor along with the values.
        var iS2 = 0
        var iS = 0
        var z = true
        // Loops until decodeElementIndex returns -1, so keys may arrive in any order.
        while (z) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    z = false
                }
                0 -> {
                    iS = compositeDecoder.decodeIntElement(descriptor, 0)
                    // Bits are OR-ed in, so a repeated key leaves the mask unchanged.
                    iS2 = iS2 or 1
                }
                1 -> {
                    boolValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, boolValue) as Boolean?
                    iS2 = iS2 or 2
                }
                2 -> {
                    strP = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, strP) as String?
                    iS2 = iS2 or 4
                }
                3 -> {
                    strP2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, strP2) as String?
                    iS2 = iS2 or 8
                }
                4 -> {
                    numP = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer, numP) as Int?
                    iS2 = iS2 or 16
                }
                5 -> {
                    objP = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, IntSerializer, objP) as Int?
                    iS2 = iS2 or 32
                }
                6 -> {
                    objP2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, IntSerializer, objP2) as Int?
                    iS2 = iS2 or 64
                }
                7 -> {
                    objP3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer, objP3) as Int?
                    iS2 = iS2 or 128
                }
                8 -> {
                    objP4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, IntSerializer, objP4) as Int?
                    iS2 = iS2 or 256
                }
                else -> {
                    // Any index outside 0–8 fails the whole decode.
                    throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Elements that were never read stay null (iS stays 0), and their bits stay clear in iS2.
        return ProductxEmployeeParams(iS2, iS, boolValue, strP, strP2, numP, objP, objP2, objP3, objP4)
    }

    override fun serialize(encoder: Encoder, value: ProductxEmployeeParams) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val elementEncoder = compositeEncoder as B8.d_2
        // employeeId and flagGroupMode are always written, even when flagGroupMode is null.
        elementEncoder.x(descriptor, 0)
        elementEncoder.m(value.employeeId)
        elementEncoder.e(descriptor, 1, BooleanSerializer, value.flagGroupMode)
        // Each optional field is skipped when null unless d(descriptor) returns true.
        if (elementEncoder.d(descriptor) || value.startDate != null) {
            elementEncoder.e(descriptor, 2, StringSerializer, value.startDate)
        }
        if (elementEncoder.d(descriptor) || value.endDate != null) {
            elementEncoder.e(descriptor, 3, StringSerializer, value.endDate)
        }
        if (elementEncoder.d(descriptor) || value.productIds != null) {
            elementEncoder.e(descriptor, 4, IntSerializer, value.productIds)
        }
        if (elementEncoder.d(descriptor) || value.brandId != null) {
            elementEncoder.e(descriptor, 5, IntSerializer, value.brandId)
        }
        if (elementEncoder.d(descriptor) || value.categoryId != null) {
            elementEncoder.e(descriptor, 6, IntSerializer, value.categoryId)
        }
        if (elementEncoder.d(descriptor) || value.productId != null) {
            elementEncoder.e(descriptor, 7, IntSerializer, value.productId)
        }
        if (elementEncoder.d(descriptor) || value.unitId != null) {
            elementEncoder.e(descriptor, 8, IntSerializer, value.unitId)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return Qc.d0_2.b
    }
}
