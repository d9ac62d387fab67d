/*
 * Turns an answered survey question into a map entry. The key is the question definition's name.
 * The AdditionalField value holds the answer as text and, for a conditional question, the nested
 * answers mapped the same way.
 */
package app.currency

import app.flow.DateFormats
import app.survey.CalendarQuestion
import app.survey.ConditionalQuestion
import app.survey.Question
import com.dorsaren.makipos.data.rest.entity.raw.AdditionalField
import java.util.Date

@JvmName("toPair")
fun Question.toPair(): Pair<String, AdditionalField> {
    val definition = question
    val key = definition.name
    val type = definition.type
    val label = definition.label
    val order = definition.order
    val text = if (definition is CalendarQuestion) {
        // A calendar answer keeps epoch milliseconds in its first value. A missing, non-numeric or
        // non-positive value gives an empty string instead of a date.
        val millis = value.firstOrNull()?.toString()?.toLongOrNull() ?: 0L
        if (millis > 0L) DateFormats.formatDate(Date(millis)) else ""
    } else {
        // Any other answer list is joined with commas, so [a, b] gives "a,b" and an empty list
        // gives "".
        value.joinToString(",")
    }
    // Nested answers are only mapped for a conditional question that has answers
    val nested = (definition as? ConditionalQuestion)
        ?.takeIf { value.isNotEmpty() }
        ?.questions
        ?.associate { it.toPair() }
    val value = AdditionalField(type, label, order, text, nested)
    return key to value
}
