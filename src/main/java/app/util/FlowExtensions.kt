package app.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.StringSerializer

fun String.Companion.initStringExt()
{
    StringSerializer
}

/**
 * Wraps only non-nullable serializers; an already nullable one is cast and returned as it is.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> KSerializer<T>.ensureWrapped(): KSerializer<T?> =
    if (!this.descriptor.isNullable) NullableSerializer(this) else this as KSerializer<T?>
