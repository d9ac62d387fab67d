package app.product.create

/**
 * Datos para el reporte de producto.
 */
data class ReportState(
    val isReportSelected: Boolean,
    val isNameSelected: Boolean,
    val isCategorySelected: Boolean,
    val isOtherSelected: Boolean,
    val commentary: String
)
