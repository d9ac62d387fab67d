@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
// Library code that the shrinker merged into app.compose.routes.MultiLambda2, moved here unchanged: kinds 1 and 2
// (kotlinx.serialization's serializer lookup by class and type arguments) and kind 8 (a Compose pointer/animation
// callback that config.SearchParams takes, built by app.ui.payment2.CollectLambda). They need those libraries'
// private classes: left out of the build (see README). MultiLambda2 keeps the app's kinds.
package app.compose.routes

import app.clipboard.ClipEntry
import app.input.keyevent.TypeResolver
import app.serialization.support.TypeFilterPredicate
import app.serialization.types.TypeRegistry
import app.util.ensureWrapped
import kotlin.reflect.KClass

internal class MergedLibraryMultiLambda2(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            1 -> {
                val kClass = first as KClass<*>
                val types = second as List<*>
                // Throws NullPointerException when the types cannot be resolved, so the lookup
                // never receives a null list.
                val resolvedTypes = TypeResolver.resolveTypes(TypeRegistry.DEFAULT, types, true)!!

                // This is the same lookup as kind 2, but with filter flag 0 and the raw result
                // returned unchanged.
                return TypeResolver.lookup(kClass, resolvedTypes, TypeFilterPredicate(types, 0))
            }

            2 -> {
                val kClass = first as KClass<*>
                val types = second as List<*>
                val resolvedTypes = TypeResolver.resolveTypes(TypeRegistry.DEFAULT, types, true)!!

                // A null lookup result stays null; only a found value is wrapped.
                val serialized = TypeResolver.lookup(kClass, resolvedTypes, TypeFilterPredicate(types, 1))?.let {

                    ensureWrapped(it)
                }

                return serialized
            }

            8 -> {
                val from = first as ClipEntry
                val to = second as Float
                from.refresh()
                return Unit

            }

        }
        return Unit
    }
}
