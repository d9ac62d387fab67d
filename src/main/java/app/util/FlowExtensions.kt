/*
 * Serializer helpers; ensureWrapped adds the nullable wrapper only when the descriptor is not
 * already nullable, so it never wraps twice.
 */
package app.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

fun String.Companion.initStringExt()
{
    String.serializer()
}

@Suppress("UNCHECKED_CAST")
internal fun <T : Any> KSerializer<T>.ensureWrapped(): KSerializer<T?> =
    if (!this.descriptor.isNullable) this.nullable else this as KSerializer<T?>
