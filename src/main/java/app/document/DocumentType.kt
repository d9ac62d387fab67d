package app.document

/** The identity documents a customer or supplier is looked up by. */
enum class DocumentType {
    DNI,
    RUC
}
