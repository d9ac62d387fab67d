/*
 * Provides list helpers over SeriesDocument, most of which match on its nullable code field.
 * JvmName pins the Java class name.
 */
@file:JvmName("SeriesDocumentKt")

package com.dorsaren.makipos.data.entity

/**
 * A document with a null code is always kept, since null never equals a non-null String.
 */
fun List<SeriesDocument>.filterNot(code: String): List<SeriesDocument> {
        return this.filter { seriesDocument -> seriesDocument.code != code }
}

/**
 * Returns the first match, or null when no code matches.
 */
fun List<SeriesDocument>.findTypeDocumentByCode(code: String): SeriesDocument? {
    return find { seriesDocument -> seriesDocument.code == code }
}

inline fun List<SeriesDocument>.supportedFilter(predicate: (SeriesDocument) -> Boolean): List<SeriesDocument> {
    return filter { seriesDocument -> predicate(seriesDocument) }
}

/**
 * Null names are kept, so the result has the list's size and order.
 */
fun List<SeriesDocument>.names(): List<String?> = map(SeriesDocument::name)
