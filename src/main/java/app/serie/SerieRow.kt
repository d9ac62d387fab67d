package app.serie

/**
 * A row of the series-inventory picker: [itemId] is the warehouse the new series inventory counts
 * (app.popup.TaskRunnable kind 6 passes it to CreateInventoryFastRequest.createInventorySerieRequest).
 */
class SerieRow(val itemId: Int)
