/*
 * Pairs one AnswerType with an id, answer values and a validity flag.
 */
package app.survey

import java.io.Serializable
import java.util.UUID

data class Question(
    val uuid: UUID,
    @JvmField
    val value: List<Any?>,
    @JvmField
    val question: AnswerType,
    @JvmField
    val isValid: Boolean,
) : Serializable {

    /**
     * Starts a fresh question with a new random UUID, no values, and marked valid.
     */
    constructor(question: AnswerType) : this(
        uuid = UUID.randomUUID(),
        value = emptyList(),
        question = question,
        isValid = true,
    )

}
