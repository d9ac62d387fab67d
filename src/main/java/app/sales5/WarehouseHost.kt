package app.sales5

/** The screen that hosts the point of sale's warehouse choice (PointSaleFragment.warehouseHost; no member is called on it). */
interface WarehouseHost
