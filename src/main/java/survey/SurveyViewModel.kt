/*
 * Builds the initial survey state from saved-state arguments, holds it in a state flow, and
 * derives a completeness flag from it. With a stored resume and EDITABLE true, it reloads the
 * survey definition and refills answers by label. With a resume but no EDITABLE, it shows the
 * stored fields read-only under a type-based header. Otherwise it uses a saved DATA state, or
 * loads the survey and prefills answers from a PAYLOAD map. The companion's isComplete and
 * updateAnswer are pure functions, and SubmitSurveyLambda writes the submit state flow.
 */
package survey

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsaren.makipos.data.rest.entity.raw.AdditionalField
import app.flow.DocumentSupport.loadSurvey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.survey.Question as AnsweredQuestion
import app.survey.CalendarQuestion
import app.survey.CheckQuestion
import app.survey.ConditionalQuestion
import app.survey.DomainQuestion
import app.survey.SurveyHeader
import app.survey.SurveyType
import ui.async.ResultState
import app.storage.PrefsStore.getUserSession
import ui.singletonListOf
import java.text.SimpleDateFormat
import java.util.UUID

class SurveyViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing SURVEY_TYPE makes construction throw; orderId may be null here, but
     * SubmitSurveyLambda forces it with !!.
     */
    val surveyType = savedStateHandle.get<SurveyType>("SURVEY_TYPE")!!
    val orderId = savedStateHandle.get<Int>("ORDER_ID")

    /**
     * Null until a submit starts, then loading, then data or error.
     */
    val mutableSubmitState =
        MutableStateFlow<ResultState<Unit>?>(null)
    val submitState = mutableSubmitState.asStateFlow()

    private val initialState =
        if (savedStateHandle.contains("SURVEY_RESUME")) {
            val resume = savedStateHandle.get<List<AdditionalField>>("SURVEY_RESUME")!!
            if (savedStateHandle.get<Boolean>("EDITABLE") == true) {
                // Rebuild the editable survey with the answers stored in the response
                val responses = resume.groupBy { it.label }
                val survey =
                    loadSurvey(getUserSession()!!, surveyType)!!
                val questions = survey.question
                    .sortedBy { it.question.order }
                    .map { aq ->
                        val fields = responses[aq.question.label] ?: return@map aq
                        val value = when (aq.question) {
                            is CalendarQuestion -> {
                                // Stored as dd/MM/yyyy, answered as epoch millis
                                val format = SimpleDateFormat("dd/MM/yyyy")
                                // The parsed date becomes a one-element list holding the millis as
                                // a string, in the default time zone; text that fails to parse
                                // yields no answer.
                                try {
                                    format.parse(fields.first().value)?.time
                                        .toString()
                                        .singletonListOf()
                                } catch (e: Exception) {
                                    emptyList()
                                }
                            }

                            else -> fields.first().value.split(",")
                        }
                        val question = when (val q = aq.question) {
                            is ConditionalQuestion -> {
                                // The child map is keyed by sub-question label; a sub-question
                                // with no child entry, or with a null value, gets an empty answer.
                                val child = fields.first().child
                                q.copy(
                                    questions = q.questions
                                        .map {
                                            val childValue = child?.get(it.question.label)?.value
                                            it.copy(
                                                value = if (child?.get(it.question.label) != null && childValue != null) {
                                                    childValue.split(",")
                                                } else {
                                                    emptyList()
                                                }
                                            )
                                        }
                                )
                            }

                            else -> q
                        }
                        aq.copy(
                            question = question,
                            value = value
                        )
                    }
                SurveyState(
                    questions = questions,
                    header = survey.header,
                    editable = true
                )
            } else {
                // Read-only view of the stored response
                val resume = resume.sortedBy { it.order }
                // Only these three types have a label; the others show the header without one.
                val label = when (surveyType) {
                    SurveyType.SURVEY -> "Encuesta"
                    SurveyType.CONTRACT -> "Contrato"
                    SurveyType.PAYMENT -> "Pagos"
                    else -> null
                }
                val header = SurveyHeader(
                    label = label,
                    required = false,
                    role = emptyList()
                )
                // Questions stay empty, so isComplete returns true for this read-only state.
                SurveyState(resume = resume, header = header)
            }
        } else {
            // A saved DATA state takes priority, and no survey is loaded or prefilled when it
            // exists.
            savedStateHandle.get<SurveyState>("DATA") ?: run {
                val survey = loadSurvey(getUserSession()!!, surveyType)!!

                @Suppress("UNCHECKED_CAST")
                val payload = savedStateHandle.get<Map<String, Any>>("PAYLOAD")
                val mappedQuestions = survey.question.map {
                    var question = it
                    // For reference "a.b" and payload {a: {b: "x"}}, the walk moves from payload
                    // to the map under "a", then reads "x" under "b". A missing key, a non-map
                    // value, or a map at the last segment ends the walk with no value, and the
                    // question keeps its default.
                    if (payload != null && it.question.reference != null && it.question.reference!!.isNotEmpty()) {
                        // Follow the dotted reference through the nested payload maps
                        var path = it.question.reference!!.split(".")
                        var node: Map<*, *> = payload
                        var value: String? = null
                        while (true) {
                            val entry = node[path.first()]
                            if (entry is String) {
                                value = entry
                                break
                            }
                            if (entry !is Map<*, *> || path.size == 1) break
                            node = entry
                            path = path.drop(1)
                        }
                        if (value != null) {
                            question = it.copy(value = value.singletonListOf())
                        }

                    }
                    question
                }.sortedBy { it.question.order }
                SurveyState(questions = mappedQuestions, header = survey.header)
            }

        }
    val mutableSurveyState = MutableStateFlow(initialState)
    val surveyState = mutableSurveyState.asStateFlow()
    /**
     * Starts as false until the first state is checked, and stops upstream collection 5 seconds
     * after the last subscriber leaves.
     */
    val uiState = surveyState
        .map { isComplete(it.questions) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /** Whether every required answer is given (see the companion). */
    fun isComplete(questions: List<AnsweredQuestion>): Boolean = Companion.isComplete(questions)

    companion object {
        // A conditional question counts as complete when nothing is selected or when all its
        // sub-questions are complete. Any other question needs a non-empty, valid answer only if
        // it is required. An empty list is complete.
        fun isComplete(questions: List<AnsweredQuestion>): Boolean =
            questions
                .map {
                    when (val q = it.question) {
                        is ConditionalQuestion ->
                            it.value.isEmpty() || isComplete(q.questions)

                        else -> !q.isRequired() || (it.value.isNotEmpty() && it.isValid)
                    }
                }
                .all { it }

        fun updateAnswer(
            aq: AnsweredQuestion,
            uuid: UUID,
            value: String
        ): AnsweredQuestion {
            // Meant to be mapped over the whole list: every question except the one with this uuid
            // is returned unchanged.
            if (aq.uuid != uuid) return aq
            return when (val it = aq.question) {
                is ConditionalQuestion, is CheckQuestion ->
                    when (aq.value.toMutableSet().contains(value)) {
                        true -> aq.value.toMutableSet().apply { remove(value) }
                        false -> aq.value.toMutableSet().apply { add(value) }
                    }.toList().let {
                        aq.copy(value = it)
                    }

                is DomainQuestion -> {
                    val regex = it.regex
                    // Without a regex, isValid keeps its previous value. With one, the whole input
                    // must match.
                    if (regex.isNullOrEmpty()) {
                        aq.copy(value = value.singletonListOf())
                    } else {
                        val valid = Regex(regex).matches(value)
                        aq.copy(value = value.singletonListOf(), isValid = valid)
                    }
                }

                else ->
                    aq.copy(value = value.singletonListOf())
            }
        }
    }
}
