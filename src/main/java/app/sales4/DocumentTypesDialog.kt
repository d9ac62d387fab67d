package app.sales4

/**
 * The order detail's name (SwitchLambda 27) for the document list SalesViewModel.loadSeriesDocuments hands on: the same
 * CategoryItem the sales fragments read.
 */
typealias DocumentTypesDialog = CategoryItem
