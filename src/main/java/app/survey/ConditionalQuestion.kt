/*
 * Holds a question that carries nested child questions, built by QuestionParser when an entry has
 * a questionIfTrue map.
 */
package app.survey

/**
 * As a data class, equality covers the child Question list, whose random UUIDs make two separate
 * parses of the same map compare unequal.
 */
data class ConditionalQuestion(
    override val label: String,
    override val order: Int,
    override val name: String,
    override val type: String,
    val items: List<Any?>,
    val questions: List<Question>,
    val required: Boolean,
    override val reference: String?,
    val regex: String?,
) : AnswerType {
    override fun isRequired(): Boolean {
        return required
    }

    override fun toString(): String {
        return "Conditional(" +
                "label=$label, " +
                "order=$order, " +
                "name=$name, " +
                "type=$type, " +
                "items=$items, " +
                "questions=$questions, " +
                "required=$required, " +
                "reference=$reference, " +
                "regex=$regex" +
                ")"
    }
}
