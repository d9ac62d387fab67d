/*
 * Converts an EmployeeDetailRoute to and from a structure with one Int element, employeeId, at
 * index 0. serialize writes that element between beginStructure and endStructure. deserialize
 * reads element indices until DECODE_DONE, records which elements were seen in a bit mask, and
 * builds the route from the mask and the value. The file-level suppression lets it use
 * kotlinx.serialization internals such as IntSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.orders.compose

import app.employee.detail.EmployeeDetailRoute
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object EmployeeDetailRouteSerializer : GeneratedSerializer<EmployeeDetailRoute> {
    /**
     * Declares a single element, employeeId, that is not optional (the false argument).
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.dorsaren.makipos.app.employees.detail.navigation.EmployeeDetailRoute",
            this,
            1
        ).apply { addElement("employeeId", false) }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: EmployeeDetailRoute) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.employeeId)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): EmployeeDetailRoute {
        val input = decoder.beginStructure(descriptor)
        var loop = true
        // Bit 0 is set once employeeId is read, so the mask is 1 when the field was present and 0
        // when it was absent.
        var seen0 = 0
        var employeeId = 0

        while (loop) {
            // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                DECODE_DONE -> loop = false
                0 -> {
                    employeeId = input.decodeIntElement(descriptor, 0)
                    seen0 = seen0 or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // The presence mask and the decoded value go together to the two-argument constructor.
        return EmployeeDetailRoute(seen0, employeeId)
    }
}
