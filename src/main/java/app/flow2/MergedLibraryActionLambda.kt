/*
 * Builds one of two serialization results, chosen by kind, from arg1 as the source and arg2 as the
 * context: an enum-type descriptor with one element per value, or a map from element names and
 * alternative names to element indices. Any other kind returns null.
 */
package app.flow2

import app.json.AlternativeNames
import app.json.JsonSupport
import app.jsonnames.NameIndex
import app.serialization.CameraFlowCollector
import app.serialization.EnumTypeDescriptor
import app.serialization.GeneratedDescriptor
import app.util2.EmptyCollections
import app.descriptors.ShapeDescriptor
import app.descriptors.ShapeKinds
import java.util.LinkedHashMap

// Kinds 17 and 19 of app.flow2.ActionLambda, moved here unchanged: kotlinx.serialization internals that R8 merged into the
// app's lambda (an enum serializer's descriptor, the JSON alternative-names index). Nothing in the app builds them. Left out
// of the build.
class MergedLibraryActionLambda(val kind: Int, val arg1: Any?, val arg2: Any?) {
    fun invoke(): Any? {
        val raw = arg1
        val ctx = arg2
        return when (kind) {
            17 -> {
                val flow = raw as CameraFlowCollector
                val items = flow.values
                val store = ctx as String
                // The descriptor is sized to the number of values and each value's name is added
                // in list order, so element index i is the i-th value.
                val editor: GeneratedDescriptor = EnumTypeDescriptor(store, items.size)
                items.forEach { editor.addElement(it.name, false) }
                editor
            }
            19 -> {
                // Maps element names and their alternative names to element indices
                val matchesMap = LinkedHashMap<String, Int>()
                val lambda = ctx as JsonSupport
                val looseMatching = lambda.config.caseInsensitiveEnums
                val product = raw as ShapeDescriptor
                // Lowercasing applies only when the config enables case-insensitive enums and the
                // descriptor's kind is ENUM. Otherwise plain element names are never indexed and
                // only alternative names are added, unchanged.
                val lowercase = looseMatching && product.kind() == ShapeKinds.ENUM
                NameIndex.validate(product, lambda)
                for (pi in 0 until product.elementCount()) {
                    val coordinates = product.elementAnnotations(pi)
                    val prompt = coordinates.filterIsInstance<AlternativeNames>().singleOrNull()
                    prompt?.names()?.let { names ->
                        for (name in names) {
                            val key = if (lowercase) name.lowercase() else name
                            NameIndex.put(matchesMap, product, key, pi)
                        }
                    }
                    // Example with lowercasing on: element 2 named "Red" with alternative name
                    // "CRIMSON" adds "crimson" and then "red", both mapped to 2.
                    val key = if (lowercase) product.elementName(pi).lowercase() else null
                    if (key != null) {
                        NameIndex.put(matchesMap, product, key, pi)
                    }
                }
                // An empty index is returned as the shared EmptyCollections.emptyMap rather than
                // the new LinkedHashMap.
                if (matchesMap.isEmpty()) EmptyCollections.emptyMap else matchesMap
            }
            else -> null
        }
    }
}
