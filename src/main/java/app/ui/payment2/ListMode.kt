package app.ui.payment2

/**
 * What the payment screen's bottom sheet lists: customers (CustomerTypeSelector) or the comment
 * field (SetCommentLambda, ClearCommentLambda), set before the sheet is shown.
 */
enum class ListMode {
    CUSTOMER,
    COMMENT
}
