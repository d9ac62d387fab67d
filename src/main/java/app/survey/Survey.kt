/*
 * Serializable root of one survey: a header plus its question list.
 */
package app.survey

import java.io.Serializable

data class Survey(
    val header: SurveyHeader,
    val question: List<Question>,
) : Serializable
