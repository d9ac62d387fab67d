package app.survey

import java.io.Serializable
import java.util.UUID

data class Question(
    val uuid: UUID,
    val value: List<Any?>,
    val question: AnswerType,
    val isValid: Boolean,
) : Serializable {

    /**
     * Each call draws a new random UUID, so two questions built from one AnswerType differ in uuid
     * and compare unequal.
     */
    constructor(question: AnswerType) : this(
        uuid = UUID.randomUUID(),
        value = emptyList(),
        question = question,
        isValid = true,
    )

}
