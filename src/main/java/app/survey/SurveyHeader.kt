/*
 * Serializable survey header with a required flag, optional label and role list.
 */
package app.survey

import java.io.Serializable

data class SurveyHeader(
    val required: Boolean,
    val label: String?,
    val role: List<Any?>,
) : Serializable
