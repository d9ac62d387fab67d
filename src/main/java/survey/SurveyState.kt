/*
 * Serializable survey screen state, so SurveyViewModel can restore it from its saved "DATA" entry;
 * lists default to empty.
 */
package survey

import com.dorsaren.makipos.data.rest.entity.raw.AdditionalField
import app.survey.Question as AnsweredQuestion
import app.survey.SurveyHeader
import java.io.Serializable

data class SurveyState(
    val questions: List<AnsweredQuestion> = emptyList(),
    val resume: List<AdditionalField> = emptyList(),
    val header: SurveyHeader?,
    val editable: Boolean = false
) : Serializable
