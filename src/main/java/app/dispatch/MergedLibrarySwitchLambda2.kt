// Library code that the shrinker merged into app.dispatch.SwitchLambda2, moved here unchanged: kinds 14, 16, 18, 19 and 20
// are kotlinx-serialization internals (descriptor builders of the polymorphic, Triple and enum-like serializers and the
// "name: type" element descriptions). They need that library's private classes: left out of the build (see README).
// SwitchLambda2 keeps the app's kinds.
package app.dispatch

import kotlin.jvm.internal.StringCompanionObject

class MergedLibrarySwitchLambda2(val target: Any?, val caseIndex: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            14 -> {
                val builder = p1 as Oc.a_2
                Nc.a_2.b(StringCompanionObject.INSTANCE)
                Oc.a_2.a(builder, "type", Qc.s0_2.b)
                val serializer = target as Mc.d_2<*>
                Oc.a_2.a(builder, "value",
                    dd.d_2.s("kotlinx.serialization.Polymorphic<" + serializer.a.h() + ">", Oc.k.b, emptyArray<Oc.g_2>()))
                builder.b = serializer.b
                Unit
            }
            16 -> {
                val index = p1 as Int
                val descriptor = target as Oc.h_2
                // The result has the form "name: text" for the given index; an index outside the
                // arrays throws.
                descriptor.f[index] + ": " + descriptor.g[index].b()
            }
            18 -> {
                val builder = p1 as Oc.a_2
                builder.b = (target as Qc.Z_2<*>).b
                Unit
            }
            19 -> {
                val index = p1 as Int
                val descriptor = target as Qc.f0_2
                // The result has the form "name: text" for the given index; an index outside the
                // arrays throws.
                descriptor.e[index] + ": " + descriptor.k(index).b()
            }
            20 -> {
                val builder = p1 as Oc.a_2
                val serializer = target as Qc.t0_2<*, *, *>
                Oc.a_2.a(builder, "first", serializer.a.descriptor)
                Oc.a_2.a(builder, "second", serializer.b.descriptor)
                Oc.a_2.a(builder, "third", serializer.c.descriptor)
                Unit
            }
            else -> Unit
        }
    }
}
