package app.courier.ui

/**
 * The commerce data could not be loaded, so no courier request can be built from it.
 */
class CommerceNotFoundException : Exception("No se encontro el comercio")
