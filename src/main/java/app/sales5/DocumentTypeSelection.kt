package app.sales5

/**
 * Carries a whole list of document types as one ProductInventoryAdapter value.
 */
class DocumentTypeSelection(val documentTypes: List<DocumentType>) : ProductInventoryAdapter
