/*
 * Holds one check question with its list of option items, giving hand-written equality, hashing
 * and text form over all eight properties.
 */
package app.survey

class CheckQuestion(
    override val label: String,
    override val order: Int,
    override val name: String,
    override val type: String,
    @JvmField
    val items: List<Any?>,
    val required: Boolean,
    override val reference: String?,
    val regex: String?,
) : AnswerType {
    override fun isRequired(): Boolean {
        return required
    }

    /**
     * Items are compared as lists, element by element in order, so the same options in a different
     * order make two questions unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckQuestion) return false

        if (label != other.label) return false
        if (order != other.order) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (items != other.items) return false
        if (required != other.required) return false
        if (reference != other.reference) return false
        if (regex != other.regex) return false

        return true
    }

    /**
     * The fold must cover the same fields as equals; items adds its list hash, and required adds
     * the Boolean hash, 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + order
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + required.hashCode()
        result = 31 * result + (reference?.hashCode() ?: 0)
        result = 31 * result + (regex?.hashCode() ?: 0)
        return result
    }

    /**
     * Printed under the name Check, not the class name, with items shown through the list's own
     * toString.
     */
    override fun toString(): String {
        return "Check(" +
                "label=$label, " +
                "order=$order, " +
                "name=$name, " +
                "type=$type, " +
                "items=$items, " +
                "required=$required, " +
                "reference=$reference, " +
                "regex=$regex" +
                ")"
    }
}
