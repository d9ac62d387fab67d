package app.sales5

import com.dorsaren.makipos.data.entity.SeriesDocument

/**
 * Carries a whole list of document types as one DashboardEvent value.
 */
class DocumentTypeSelection(val documentTypes: List<SeriesDocument>) : DashboardEvent
