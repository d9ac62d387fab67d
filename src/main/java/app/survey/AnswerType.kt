package app.survey

/** A question of a survey: each kind of answer (check, number, date, image, ...) implements it. */
interface AnswerType {
    val label: String
    val order: Int
    val name: String
    val type: String
    val reference: String?

    fun isRequired(): Boolean
}
