package dialogs

/** The content type of a lazy list over a list (app.common.CaseLambda 28): app.common.ItemContentType. */
typealias ListContentType = app.common.ItemContentType
