package app.flow

/**
 * A result held under the key it was asked for (an image picker's content tag, a payment type's uuid): the
 * collectors that read a session's results (CollectorAdapter kinds 6, 9 and 26) take the value only when the key
 * is theirs.
 */
data class KeyedValue(val key: String?, val value: Any?)
