/*
 * Maps a cart type to a document code and reads that document's configuration from the user
 * session. It selects the person types allowed for a code, builds sales-table column fields from
 * the document's additionalInfo map, and parses surveys from the same map. loadSurvey always reads
 * the ORDER ("PED") document. isSurveyVisible and isSurveyRequired call it again on each check and
 * read only its header.
 */
package app.flow

import app.repository.CartType
import app.survey.Question
import app.survey.QuestionParser
import app.survey.Survey
import app.survey.SurveyHeader
import app.survey.SurveyType
import com.dorsaren.makipos.data.entity.TypePersonEntity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.DynamicFieldsProperties

object DocumentSupport {

    /**
     * Only ORDER ("PED") and QUOTATION ("COT") have a code; every other cart type gets null, which
     * makes the callers return an empty map or null.
     */
    fun documentCodeFor(cartType: CartType) = when (cartType) {
        CartType.ORDER -> "PED"
        CartType.QUOTATION -> "COT"
        else -> null
    }

    fun typePersons(session: UserSession, code: String): List<TypePersonEntity> = findPersonsForDocument(session, code)

    /**
     * Person types whose configuration lists the code win; only when none do is the fixed id table
     * used, e.g. "FAC" with no configured match keeps only id 2, and an unknown code yields an
     * empty list.
     */
    fun findPersonsForDocument(session: UserSession, code: String): List<TypePersonEntity> {
        return session.typePersons.filter {
            it.configuration.typeDocuments?.contains(code) == true
        }.takeIf { it.isNotEmpty() } ?: session.typePersons.filter {
            when (code) {
                "BOL" -> listOf(1, 3, 4, 6).contains(it.id)
                "NTV" -> listOf(1, 2, 3, 4, 6).contains(it.id)
                "FAC" -> listOf(2).contains(it.id)
                else -> false
            }
        }
    }

    /**
     * Devuelve un Map<keyName, DynamicFieldsProperties> construido a partir de:
     * typeDocuments[?].additionalInformation.additionalInfo.salesTable.columns
     * Según cartType (ORDER vs QUOTATION).
     */
    fun buildDynamicFields(
        session: UserSession,
        cartType: CartType
    ): Map<String, DynamicFieldsProperties> {
        // A cart type with no document code, such as SALES, has no dynamic columns.
        val code = documentCodeFor(cartType) ?: return emptyMap()

        // Documento dentro de session.typeDocuments (lista). Selección por código.
        val typeDoc = session.typeDocuments?.firstOrNull { it.documentType.code == code }
            ?: return emptyMap()

        // Mapa principal "additionalInfo"
        val additionalInfo = typeDoc.additionalInformation?.additionalInfo ?: return emptyMap()

        // -- Desambiguar genérico de salesTable
        val salesTable = additionalInfo["salesTable"] as? Map<*, *> ?: return emptyMap()

        // columns es un Map name->propertiesMap
        val columns = salesTable["columns"] as? Map<*, *> ?: return emptyMap()

        // Each column must have a String key, a map value and String "type" and "label"; a missing
        // or mistyped one throws instead of being skipped, while "modelAssign" and "operation" may
        // be absent.
        return columns.map { (key, value) ->
            val keyName = key as String
            val propsMap = value as Map<*, *>

            // Mapear campos del JSON a DynamicFieldsProperties
            val type = propsMap["type"] as String
            val label = propsMap["label"] as String
            val modelAssign = propsMap["modelAssign"] as? String
            val operation = propsMap["operation"] as? String

            // order viene como Double -> convertir a Int
            val order = (propsMap["order"] as Double).toInt()

            val column = DynamicFieldsProperties(
                type,
                label,
                order,
                0.0f,
                operation,
                modelAssign
            )
            // Keys come from the source map, so toMap never drops a duplicate.
            keyName to column
        }.toMap()
    }

    fun loadSurvey(session: UserSession, surveyType: SurveyType): Survey? {
        val code = documentCodeFor(CartType.ORDER) ?: return null
        val typeDoc = session.typeDocuments?.firstOrNull { it.documentType.code == code } ?: return null
        val additionalInfo = typeDoc.additionalInformation?.additionalInfo ?: return null

        // The survey type's key selects the entry; an absent or non-map entry means no survey.
        val rRaw = additionalInfo[surveyType.key] as? Map<*, *> ?: return null

        // Parse header / settingData
        val settingData = rRaw["settingData"] as? Map<*, *> ?: emptyMap<String, Any>()
        // A missing or non-Boolean "required" counts as required.
        val required = settingData["required"] as? Boolean ?: true
        val label = settingData["label"] as? String
        // A non-String role in the list throws.
        val roles = (settingData["rol"] as? List<*>)?.map { it as String } ?: emptyList()

        val header = SurveyHeader(required = required, label = label, role = roles)

        // Parse questions
        val questions = rRaw.entries.asSequence()
            .filter { it.key != "settingData" }
            .mapNotNull(QuestionParser::parse)
            .map { question -> Question(question) }
            .toList()

        return Survey(header, questions)
    }

    fun isSurveyVisible(session: UserSession, surveyType: SurveyType): Boolean {
        val documentSurvey = loadSurvey(session, surveyType)
        // With no survey the result is false; a QUESTION survey needs the user's role in its role
        // list, while other types also accept an admin (flagAdmin == 1).
        return (documentSurvey != null) && (if(surveyType == SurveyType.QUESTION)
            documentSurvey.header.role.contains(session.roleCode) else session.flagAdmin == 1
                    || documentSurvey.header.role.contains(session.roleCode))
    }

    fun isSurveyRequired(session: UserSession, surveyType: SurveyType): Boolean {
        val documentSurvey = loadSurvey(session, surveyType)
        // A missing survey counts as required.
        val required = documentSurvey?.header?.required ?: true
        return required
    }
}
