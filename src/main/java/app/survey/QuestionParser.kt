/*
 * Turns one map entry of a survey definition into the matching AnswerType chosen by its type
 * string, recursing into nested maps for conditional questions.
 */
package app.survey

object QuestionParser {

    fun parse(entry: Map.Entry<Any?, Any?>): AnswerType? {

        // An entry whose value is not a map yields null rather than an error.
        val map = entry.value as? Map<String, Any?> ?: return null

        // Type, label and order are mandatory, and a missing or wrongly typed value throws; order
        // must be a Double, so 3.0 later becomes 3 and 2.7 becomes 2 through toInt.
        val type = map["type"] as String
        val label = map["label"] as String
        val order = map["order"] as Double
        val name = entry.key as String
        var required = false

        if (map.containsKey("required")) {
            required = map["required"] as? Boolean ?: false
        }

        var reference: String? = null

        if (map.containsKey("reference")) {
            reference = map["reference"] as? String
        }

        var regex: String? = null

        if (map.containsKey("regex")) {
            regex = map["regex"] as? String
        }

        // Each item must be a String or the cast throws; absent items give an empty list.
        var items = (map["items"] as? List<*>)?.map { it as String } ?: emptyList()

        // questionIfTrue wins over type: children are parsed recursively, dropped when null, and
        // each wrapped with a new UUID.
        return if (map.containsKey("questionIfTrue")) {
            val questions = (map["questionIfTrue"] as Map<String, Any?>).mapNotNull { child ->
                parse(child)?.let { Question(it) }
            }.toMutableList()
            ConditionalQuestion(label, order.toInt(), name, type, items, questions, required, reference, regex)
        } else if (type == "text") {
            TextQuestion(label, order.toInt(), name, type, required, reference, regex)
        } else if (type == "image") {
            ImageQuestion(label, order.toInt(), name, type, required, reference, regex)
        } else if (type == "number") {
            NumberQuestion(label, order.toInt(), name, type, required, reference, regex)
        } else if (type == "calender") {
            CalendarQuestion(label, order.toInt(), name, type, required, reference, regex)
        } else if (type == "radio") {
            RadioQuestion(label, order.toInt(), name, type, items, required, reference, regex)
        } else if (type == "check") {
            CheckQuestion(label, order.toInt(), name, type, items, required, reference, regex)
        } else if (type == "select") {
            SelectQuestion(label, order.toInt(), name, type, items, required, reference, regex)
        } else if (type == "domain") {
            DomainQuestion(label, order.toInt(), name, type, required, reference, regex)
        } else {
            // Unknown type strings yield null.
            null
        }

    }
}
