package app.survey

/**
 * The surveys an order document may carry. key names the block of the document type's
 * additionalInfo that holds the survey's settings and questions.
 */
enum class SurveyType(val key: String) {
    CONTRACT("contract"),
    PAYMENT("payment"),
    QUESTION("question"),
    SURVEY("survey"),
    SEARCH_SALES("searchSales"),
    FLOW_TABLE("salesTable")
}
