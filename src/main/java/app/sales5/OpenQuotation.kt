/*
 * Dashboard event carrying an untyped map of taxes, used to open a quotation.
 */
package app.sales5

data class OpenQuotation(
    val taxesMap: Map<*, *>,
) : DashboardEvent
